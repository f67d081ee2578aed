package unnamed;

/**
 * The screen for adding a station.
 */
public class AddStationFragment extends BaseFragment {

  public static AddStationFragment newInstance() {
    return new AddStationFragment();
  }
}
