package unnamed;

import androidx.annotation.LayoutRes;

/**
 * Base of a screen whose view a Mobius loop drives: a BaseFragment inflating the given layout.
 * The subclass ties its loop to the view with ControllerBinder.
 */
public class MobiusFragment extends BaseFragment {

  public MobiusFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }
}
