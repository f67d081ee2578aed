package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The "try the music app" page, as SupportFragment shows it, for the androidx hosts: its button
 * opens the store page.
 */
public class SpotifyMusicUpsellFragment extends BaseFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_support, container, false);
    view.findViewById(R.id.play_store).setOnClickListener(
        v -> PlayStoreLauncher.openPlayStore(getContext()));
    return view;
  }
}
