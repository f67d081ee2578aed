package unnamed;

import com.spotify.zerotap.R;

/**
 * Written from its caller (stationdetails/related/view/RelatedStationRowView): the styleable a
 * station row reads, the list rows' ListItemView (res/values/w-views.xml).
 */
public final class StationRowStyleables {

    public static final int[] rowView = R.styleable.ListItemView;

    private StationRowStyleables() {
    }
}
