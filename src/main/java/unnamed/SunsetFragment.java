package unnamed;

/**
 * The screen shown once the service has been sunset.
 */
public class SunsetFragment extends BaseFragment {
}
