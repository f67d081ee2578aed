/*
 * Binds the two_lines_and_spinner layout. inflate adds its views to the given parent, and bind
 * then finds line1, line2 and spinner_view beneath it and keeps them in public final fields. root
 * is the parent passed in, not a separate layout root. A missing view stops binding at once with a
 * NullPointerException whose message names that id, and later ids are not searched.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for view/uicomponents/listitems/views/TwoLinesAndSpinnerView: the binding of layout two_lines_and_spinner (a merge
 * layout, inflated into the row view itself).
 */
public final class TwoLinesAndSpinnerBinding {
  public final View root;
  public final TextView line1;
  public final TextView line2;
  public final Spinner spinnerView;

  private TwoLinesAndSpinnerBinding(View root, TextView line1, TextView line2, Spinner spinnerView) {
    this.root = root;
    this.line1 = line1;
    this.line2 = line2;
    this.spinnerView = spinnerView;
  }

  public static TwoLinesAndSpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.two_lines_and_spinner, parent);
    return bind(parent);
  }

  /**
   * bind can also be called alone on a view that already holds these children. Each lookup
   * searches root and all its descendants, so if an id appears more than once there, whichever
   * match findViewById reaches first is kept.
   */
  public static TwoLinesAndSpinnerBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    if (line1 == null) {
      throw new NullPointerException("Missing required view with ID: line1");
    }
    TextView line2 = root.findViewById(R.id.line2);
    if (line2 == null) {
      throw new NullPointerException("Missing required view with ID: line2");
    }
    Spinner spinnerView = root.findViewById(R.id.spinner_view);
    if (spinnerView == null) {
      throw new NullPointerException("Missing required view with ID: spinner_view");
    }
    return new TwoLinesAndSpinnerBinding(root, line1, line2, spinnerView);
  }

  public View getRoot() {
    return root;
  }
}
