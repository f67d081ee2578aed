/*
 * Inflates the existing-station row layout into the given parent and keeps the parent as root
 * together with its title text and face pile. inflate() attaches the layout to the parent first,
 * then looks both children up inside the parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.zerotap.R;
import com.spotify.zerotap.facepile.view.FacePileView;

/**
 * Written for the station picker's list row (inbox/v2/stationpicker/view/stationlist/
 * ExistingStationListItemView): the binding of layout existing_station_list_item_view, inflated
 * into the row itself.
 */
public final class ExistingStationListItemViewBinding {
  public final ViewGroup root;
  public final TextView line1;
  public final FacePileView facepile;

  private ExistingStationListItemViewBinding(ViewGroup root, TextView line1, FacePileView facepile) {
    this.root = root;
    this.line1 = line1;
    this.facepile = facepile;
  }

  public static ExistingStationListItemViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // With a non-null parent the inflated children are attached to it, which is why the lookups
    // below search the parent itself.
    inflater.inflate(R.layout.existing_station_list_item_view, parent);
    TextView line1 = parent.findViewById(R.id.existing_station_line1);
    FacePileView facepile = parent.findViewById(R.id.existing_station_facepile);
    // A layout missing either id fails here at once, so no binding is ever built with a null view.
    if (line1 == null || facepile == null) {
      throw new NullPointerException("Missing required view in existing_station_list_item_view");
    }
    return new ExistingStationListItemViewBinding(parent, line1, facepile);
  }
}
