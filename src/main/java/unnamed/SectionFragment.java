package unnamed;

/**
 * Shows one section of browsable content.
 */
public class SectionFragment extends BaseFragment {

  private FeatureSection section;

  public static SectionFragment newInstance(FeatureSection section) {
    SectionFragment fragment = new SectionFragment();
    fragment.section = section;
    return fragment;
  }
}
