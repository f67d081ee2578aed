package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.spotify.android.glue.internal.StateListAnimatorImageButton;
import com.spotify.android.glue.internal.StateListAnimatorImageView;
import com.spotify.android.glue.internal.StateListAnimatorRadioButton;
import com.spotify.android.glue.internal.StateListAnimatorTextView;
import com.spotify.paste.widgets.internal.StateListAnimatorButton;

/**
 * Stand-in for the maker's paste UI library (not in the tree): creates the paste widget for a plain
 * layout tag (the state-animated button, image button, image view, radio button and text view), or
 * returns null where paste has none, so the caller falls back to its default.
 */
public final class PasteViewFactory {
  private PasteViewFactory() {
  }

  public static View createView(Context context, String name, AttributeSet attrs) {
    switch (name) {
      case "Button":
        return new StateListAnimatorButton(context, attrs, android.R.attr.buttonStyle);
      case "ImageButton":
        return new StateListAnimatorImageButton(context, attrs);
      case "ImageView":
        return new StateListAnimatorImageView(context, attrs);
      case "RadioButton":
        return new StateListAnimatorRadioButton(context, attrs);
      case "TextView":
        return new StateListAnimatorTextView(context, attrs);
      default:
        return null;
    }
  }
}
