package unnamed;

import com.spotify.zerotap.R;

/**
 * The styleable of the uicomponents toolbars and the indexes of its attributes.
 */
public final class Styleable {

  public static final int[] ToolbarAttrs = R.styleable.UiComponentsToolbar;
  public static final int Icon = R.styleable.UiComponentsToolbar_uicIcon;
  public static final int Title = R.styleable.UiComponentsToolbar_uicTitle;
  public static final int IconSize = R.styleable.UiComponentsToolbar_uicIconSize;

  private Styleable() {
  }
}
