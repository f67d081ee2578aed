package unnamed;

import android.content.Context;

/**
 * A BaseFragment whose fields are filled by Injector when it is attached, before onCreate.
 */
public class InjectableFragment extends BaseFragment {

  @Override
  public void onAttach(Context context) {
    Injector.inject(this, context);
    super.onAttach(context);
  }
}
