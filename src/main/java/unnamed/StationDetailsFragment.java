package unnamed;

/**
 * The details screen of a (show) station.
 */
public class StationDetailsFragment extends BaseFragment {

  private StationDetails details;

  public static StationDetailsFragment newInstance(StationDetails details) {
    StationDetailsFragment fragment = new StationDetailsFragment();
    fragment.details = details;
    return fragment;
  }
}
