package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spotify.android.glue.components.toolbar.GlueToolbarLayout;

/**
 * Builds the parts of the uicomponents toolbars.
 */
public final class ToolbarFactory {

  private ToolbarFactory() {
  }

  /**
   * A square, centred icon of the bar's height.
   */
  public static ImageView createIcon(Context context, int size) {
    ImageView icon = new ImageView(context);
    icon.setLayoutParams(new ViewGroup.LayoutParams(size, size));
    icon.setScaleType(ImageView.ScaleType.CENTER);
    return icon;
  }

  /**
   * A Glue toolbar layout of the given height with start and end padding. The bits of
   * {@code defaults} pick the arguments left at their default, 0: bit 4 the start padding, bit 8
   * the end padding ({@code marker} is unused).
   */
  public static GlueToolbarLayout createGlueToolbarLayout(Context context, int height,
      int paddingStart, int paddingEnd, int defaults, Object marker) {
    int start = (defaults & 4) != 0 ? 0 : paddingStart;
    int end = (defaults & 8) != 0 ? 0 : paddingEnd;
    GlueToolbarLayout layout = new GlueToolbarLayout(context);
    layout.setLayoutParams(
        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    layout.setPaddingRelative(start, 0, end, 0);
    return layout;
  }

  /**
   * Added for TitleAndTwoActionsToolbar: a text action as high as the bar.
   */
  public static android.widget.TextView createTextView(Context context, int height) {
    android.widget.TextView textView = new android.widget.TextView(context);
    textView.setLayoutParams(
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height));
    textView.setGravity(android.view.Gravity.CENTER);
    return textView;
  }
}
