package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for the station picker's list row (inbox/v2/stationpicker/view/stationlist/
 * ExistingStationListItemView): a list row with one line of text. The shared behaviour sits in
 * {@link DefaultImpls}, which the implementing views call.
 */
public interface OneLineItem {

  View getView();

  TextView getLine1();

  final class DefaultImpls {

    private DefaultImpls() {
    }

    public static void setLine1(OneLineItem item, String string) {
      item.getLine1().setText(string);
    }

    public static void setLine1StringRes(OneLineItem item, int res) {
      item.getLine1().setText(res);
    }

    /** The row_item text, when the XML gives one. */
    public static void applyLineAttributes(OneLineItem item, TypedArray typedArray) {
      String line1 = typedArray.getString(R.styleable.RowItem_rowItemLine1);
      if (line1 != null) {
        setLine1(item, line1);
      }
    }
  }
}
