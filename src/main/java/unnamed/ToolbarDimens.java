package unnamed;

import com.spotify.zerotap.R;

/**
 * The ids under which the uicomponents toolbars place their views in a Glue toolbar layout.
 */
public final class ToolbarDimens {

  public static final int IconStart = R.id.toolbar_icon_start;

  private ToolbarDimens() {
  }
}
