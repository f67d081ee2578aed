package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.spotify.zerotap.app.features.connect.view.ConnectView;

/**
 * The Connect device picker, shown as a dialog: the Connect device view.
 */
public class ConnectFragment extends DialogFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new ConnectView(getContext());
  }
}
