/*
 * Shows the artist picker view and keeps the entry point it was opened from, plus whether it runs
 * as the onboarding step. newInstance and newOnboarding set both values and differ only in the
 * flag.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.app.artistpicker.picker.view.ArtistPickerView;

/**
 * Creates an artist station from picked artists, on its own or as the onboarding step.
 */
public class ArtistStationFragment extends BaseFragment {

  /**
   * Both fields are set only by the factories, and onCreateView reads neither, so either factory
   * shows the same picker view.
   */
  private String entryPoint;
  private boolean onboarding;

  private static ArtistStationFragment create(String entryPoint, boolean onboarding) {
    ArtistStationFragment fragment = new ArtistStationFragment();
    fragment.entryPoint = entryPoint;
    fragment.onboarding = onboarding;
    return fragment;
  }

  public static ArtistStationFragment newInstance(String entryPoint) {
    return create(entryPoint, false);
  }

  public static ArtistStationFragment newOnboarding(String entryPoint) {
    return create(entryPoint, true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new ArtistPickerView(getContext());
  }
}
