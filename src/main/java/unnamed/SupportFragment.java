/*
 * Support screen. It inflates its layout, binds the toolbar to the hosting activity, which must
 * implement NavigationListener, and opens the store through PlayStoreLauncher when the play_store
 * view is tapped.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportFragment extends Fragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final View v = inflater.inflate(R.layout.fragment_support, container, false);

    Toolbar toolbar = v.findViewById(R.id.toolbar);
    ToolbarBinder.bindToolbar(toolbar, (NavigationListener) getActivity());

    v.findViewById(R.id.play_store).setOnClickListener(
        view -> {
          PlayStoreLauncher.openPlayStore(getContext());
        });

    return v;
  }
}
