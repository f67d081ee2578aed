package unnamed;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

/**
 * Base of the newer versions' screens: an androidx Fragment, optionally inflating the given
 * layout as its view. Fields are filled from outside (see Injector); this class adds nothing
 * else.
 */
public class BaseFragment extends Fragment {

  public BaseFragment() {
    super();
  }

  public BaseFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }
}
