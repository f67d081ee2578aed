package unnamed;

/**
 * The screen that offers premium. It grants nothing itself.
 */
public class GoPremiumFragment extends BaseFragment {
}
