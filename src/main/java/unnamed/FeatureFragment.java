package unnamed;

import androidx.annotation.LayoutRes;

/**
 * Base of a feature's screen (showcase, manage stations): a BaseFragment, optionally inflating
 * the given layout.
 */
public class FeatureFragment extends BaseFragment {

  public FeatureFragment() {
    super();
  }

  public FeatureFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }
}
