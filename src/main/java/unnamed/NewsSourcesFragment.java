package unnamed;

/**
 * The screen for adding news sources.
 */
public class NewsSourcesFragment extends BaseFragment {
}
