package unnamed;

/**
 * Creates an artist station from picked artists, on its own or as the onboarding step.
 */
public class ArtistStationFragment extends BaseFragment {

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
}
