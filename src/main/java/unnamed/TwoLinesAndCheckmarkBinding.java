/*
 * Holds typed references to the views of the two_lines_and_checkmark layout once it sits inside a
 * parent. inflate attaches the layout to the parent, then bind looks up the three views under that
 * parent, so root is the parent itself. bind fails at once with a NullPointerException naming the
 * first missing id, checking line1, then line2, then check_mark.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for view/uicomponents/listitems/views/TwoLinesAndCheckmarkView: the binding of layout two_lines_and_checkmark (a merge
 * layout, inflated into the row view itself).
 */
public final class TwoLinesAndCheckmarkBinding {
  public final View root;
  public final TextView line1;
  public final TextView line2;
  public final ImageView checkMark;

  private TwoLinesAndCheckmarkBinding(View root, TextView line1, TextView line2, ImageView checkMark) {
    this.root = root;
    this.line1 = line1;
    this.line2 = line2;
    this.checkMark = checkMark;
  }

  public static TwoLinesAndCheckmarkBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing a parent with no attach flag attaches the inflated views to parent, which is why the
    // lookup runs on parent rather than on the returned view.
    inflater.inflate(R.layout.two_lines_and_checkmark, parent);
    return bind(parent);
  }

  public static TwoLinesAndCheckmarkBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    if (line1 == null) {
      throw new NullPointerException("Missing required view with ID: line1");
    }
    TextView line2 = root.findViewById(R.id.line2);
    if (line2 == null) {
      throw new NullPointerException("Missing required view with ID: line2");
    }
    ImageView checkMark = root.findViewById(R.id.check_mark);
    if (checkMark == null) {
      throw new NullPointerException("Missing required view with ID: check_mark");
    }
    return new TwoLinesAndCheckmarkBinding(root, line1, line2, checkMark);
  }

  public View getRoot() {
    return root;
  }
}
