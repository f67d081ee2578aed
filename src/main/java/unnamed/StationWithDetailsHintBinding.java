package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.spotify.zerotap.R;
import com.spotify.zerotap.stationslist.view.station.StationView;

/**
 * View binding of layout station_with_details_hint (a merge layout): the station and its details
 * hint.
 */
public final class StationWithDetailsHintBinding {
  private final ViewGroup root;
  public final StationView stationView;
  public final ImageView stationDetailsHint;

  private StationWithDetailsHintBinding(ViewGroup root, StationView stationView,
      ImageView stationDetailsHint) {
    this.root = root;
    this.stationView = stationView;
    this.stationDetailsHint = stationDetailsHint;
  }

  /** Inflates the layout into the parent, which becomes the root. */
  public static StationWithDetailsHintBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.station_with_details_hint, parent);
    return new StationWithDetailsHintBinding(parent,
        ViewCompat.requireViewById(parent, R.id.station_view),
        ViewCompat.requireViewById(parent, R.id.station_details_hint));
  }

  public ViewGroup getRoot() {
    return root;
  }
}
