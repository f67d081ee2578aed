package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Written for the name-station view of another version: finds the station's icon view and name
 * view in a root view. The first two arguments are the swatch colour and icon used when an icon
 * gives none.
 */
public class StationViewBinder {

  private final int defaultColor;
  private final int defaultIcon;
  private final int iconViewId;
  private final int nameViewId;
  private final View root;

  public StationViewBinder(int defaultColor, int defaultIcon, int iconViewId, int nameViewId,
      View root) {
    this.defaultColor = defaultColor;
    this.defaultIcon = defaultIcon;
    this.iconViewId = iconViewId;
    this.nameViewId = nameViewId;
    this.root = root;
  }

  /**
   * The icon view, showing the given drawable (or the default icon for 0).
   */
  public ImageView getIconView(int stationIcon) {
    ImageView iconView = root.findViewById(iconViewId);
    int icon = stationIcon != 0 ? stationIcon : defaultIcon;
    if (icon != 0) {
      iconView.setImageResource(icon);
    }
    return iconView;
  }

  /**
   * The colour at the centre of the icon's bitmap; the default colour for icons that are no
   * bitmap.
   */
  public int getSwatchColor(int iconId) {
    Drawable drawable = iconId != 0 ? ContextCompat.getDrawable(root.getContext(), iconId) : null;
    if (drawable instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
    return defaultColor;
  }
}
