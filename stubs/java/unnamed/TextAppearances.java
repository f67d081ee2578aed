package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Stand-in for the maker's paste UI library (not in the tree): applies a text appearance style to
 * a text view; 0 (no style) leaves it as it is.
 */
public final class TextAppearances {
  private TextAppearances() {
  }

  public static void apply(Context context, TextView textView, int textAppearance) {
    if (textAppearance != 0) {
      TextViewCompat.setTextAppearance(textView, textAppearance);
    }
  }
}
