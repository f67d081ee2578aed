/*
 * Binds the plain two_lines layout, the smallest of these bindings. inflate attaches it to parent,
 * and bind finds line1 and line2 beneath it and keeps parent as root. If either id is missing,
 * binding ends with a NullPointerException that names it, with line1 checked first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for view/uicomponents/listitems/views/TwoLineView: the binding of layout two_lines (a merge
 * layout, inflated into the row view itself).
 */
public final class TwoLinesBinding {
  public final View root;
  public final TextView line1;
  public final TextView line2;

  private TwoLinesBinding(View root, TextView line1, TextView line2) {
    this.root = root;
    this.line1 = line1;
    this.line2 = line2;
  }

  public static TwoLinesBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.two_lines, parent);
    return bind(parent);
  }

  public static TwoLinesBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    if (line1 == null) {
      throw new NullPointerException("Missing required view with ID: line1");
    }
    TextView line2 = root.findViewById(R.id.line2);
    if (line2 == null) {
      throw new NullPointerException("Missing required view with ID: line2");
    }
    return new TwoLinesBinding(root, line1, line2);
  }

  /**
   * When built through inflate this is the parent the layout went into; when built through bind it
   * is the view that was passed in.
   */
  public View getRoot() {
    return root;
  }
}
