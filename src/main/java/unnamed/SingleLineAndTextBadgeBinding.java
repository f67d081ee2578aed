/*
 * Holds the views of the single_line_and_text_badge layout. inflate adds the layout's children to
 * the parent and then binds against that parent, so root is the parent view itself. bind looks up
 * line1 and then text_badge, and stops at the first one that is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for view/uicomponents/listitems/views/SingleLineAndTextBadgeView: the binding of layout single_line_and_text_badge (a merge
 * layout, inflated into the row view itself).
 */
public final class SingleLineAndTextBadgeBinding {
  public final View root;
  public final TextView line1;
  public final TextView textBadge;

  private SingleLineAndTextBadgeBinding(View root, TextView line1, TextView textBadge) {
    this.root = root;
    this.line1 = line1;
    this.textBadge = textBadge;
  }

  public static SingleLineAndTextBadgeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent, which is the view that bind
    // searches next.
    inflater.inflate(R.layout.single_line_and_text_badge, parent);
    return bind(parent);
  }

  public static SingleLineAndTextBadgeBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    if (line1 == null) {
      // A missing id fails here with its name in the message, not later when the field is first
      // used.
      throw new NullPointerException("Missing required view with ID: line1");
    }
    TextView textBadge = root.findViewById(R.id.text_badge);
    if (textBadge == null) {
      throw new NullPointerException("Missing required view with ID: text_badge");
    }
    return new SingleLineAndTextBadgeBinding(root, line1, textBadge);
  }

  public View getRoot() {
    return root;
  }
}
