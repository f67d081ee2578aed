package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Written for the station details, name-station and artist picker views of another version: shows
 * and hides the soft keyboard for a text field.
 */
public final class KeyboardHelper {

  private KeyboardHelper() {
  }

  public static void show(View view) {
    InputMethodManager imm = inputMethodManager(view);
    if (imm != null) {
      imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  public static void hide(View view) {
    InputMethodManager imm = inputMethodManager(view);
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }

  public static void hideKeyboard(View view) {
    hide(view);
  }

  private static InputMethodManager inputMethodManager(View view) {
    return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
  }

  /** Added for the artist grid: fades the first view out (then GONE) and the second in. */
  public static void crossfade(View out, View in) {
    in.setAlpha(0f);
    in.setVisibility(View.VISIBLE);
    in.animate().alpha(1f);
    out.animate().alpha(0f).withEndAction(() -> out.setVisibility(View.GONE));
  }
}
