package unnamed;

/**
 * Creates artist stations from a batch of picked artists: the create flow or the onboarding flow.
 */
public class ArtistStationBatchFragment extends BaseFragment {

  private boolean onboarding;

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
}
