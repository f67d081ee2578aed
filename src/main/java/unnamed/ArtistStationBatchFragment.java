/*
 * Shows the artist picker view. Its two factory methods record whether it was opened as the create
 * flow or the onboarding flow.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.app.artistpicker.picker.view.ArtistPickerView;

/**
 * Creates artist stations from a batch of picked artists: the create flow or the onboarding flow.
 */
public class ArtistStationBatchFragment extends BaseFragment {

  /**
   * Set only by the factories. onCreateView does not read it, so both flows show the same view.
   */
  private boolean onboarding;

  /**
   * Both public factories go through here and differ only in this flag.
   */
  private static ArtistStationBatchFragment create(boolean onboarding) {
    ArtistStationBatchFragment fragment = new ArtistStationBatchFragment();
    fragment.onboarding = onboarding;
    return fragment;
  }

  public static ArtistStationBatchFragment newCreateFlow() {
    return create(false);
  }

  public static ArtistStationBatchFragment newOnboardingFlow() {
    return create(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new ArtistPickerView(getContext());
  }
}
