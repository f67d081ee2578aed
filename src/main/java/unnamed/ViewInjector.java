package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

/**
 * Fills the injectable fields of the fragment that owns the view, with the view's Context (see
 * Injector). Throws IllegalStateException if the view belongs to no fragment.
 */
public final class ViewInjector {

  private ViewInjector() {
  }

  public static void inject(View view) {
    Injector.inject(FragmentManager.findFragment(view), view.getContext());
  }
}
