package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import com.spotify.zerotap.R;

/**
 * Written for the station picker's list row (inbox/v2/stationpicker/view/stationlist/
 * ExistingStationListItemView): a list row with a coloured background. The shared behaviour sits in
 * {@link DefaultImpls}, which the implementing views call.
 */
public interface BackgroundItem {

  View getView();

  void setBackgroundAlpha(int color, float alpha);

  final class DefaultImpls {

    private DefaultImpls() {
    }

    /** The colour, with its alpha replaced by the given one (0 to 1). */
    public static void setBackgroundAlpha(BackgroundItem item, int color, float alpha) {
      setBackgroundDrawableColor(item, ColorMath.withAlpha(color, alpha));
    }

    public static void setBackgroundDrawableColor(BackgroundItem item, int color) {
      item.getView().setBackgroundColor(color);
    }

    /** The row_item background colour, when the XML gives one. */
    public static void applyBackgroundAttributes(BackgroundItem item, TypedArray typedArray) {
      if (typedArray.hasValue(R.styleable.RowItem_rowItemBackgroundColor)) {
        setBackgroundDrawableColor(item, typedArray.getColor(R.styleable.RowItem_rowItemBackgroundColor, 0));
      }
    }
  }
}
