/*
 * Holds the row, label, button and progress bar of a related-station row. The layout is a merge
 * layout, so inflate adds its children straight into the given parent, and bind then looks the
 * views up under that parent. bind fails at once if any of the three views is not found, so every
 * field is non-null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for stationdetails/related/view/RelatedStationRowView: the binding of layout related_station_row_view (a merge
 * layout, inflated into the row view itself).
 */
public final class RelatedStationRowViewBinding {
  public final View root;
  public final TextView line1;
  public final Button button;
  public final ProgressBar progressBar;

  private RelatedStationRowViewBinding(View root, TextView line1, Button button, ProgressBar progressBar) {
    this.root = root;
    this.line1 = line1;
    this.button = button;
    this.progressBar = progressBar;
  }

  public static RelatedStationRowViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The two-argument inflate attaches the inflated children to the parent, which a merge layout
    // needs; there is no separate root view to return.
    inflater.inflate(R.layout.related_station_row_view, parent);
    return bind(parent);
  }

  /**
   * Works on any view whose tree holds the three ids, either the parent passed to inflate or an
   * already inflated row.
   */
  public static RelatedStationRowViewBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    // Each missing view throws with its id, so a layout change shows up here and not later as a
    // null field.
    if (line1 == null) {
      throw new NullPointerException("Missing required view with ID: line1");
    }
    Button button = root.findViewById(R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: button");
    }
    ProgressBar progressBar = root.findViewById(R.id.progress_bar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: progress_bar");
    }
    return new RelatedStationRowViewBinding(root, line1, button, progressBar);
  }

  public View getRoot() {
    return root;
  }
}
