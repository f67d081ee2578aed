/*
 * Binding for the single_line_with_icon layout. inflate attaches the layout's views to the parent
 * and binds against it, so root is that parent. bind looks up line1 and then icon by id, and
 * throws on the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for view/uicomponents/listitems/views/SingleLineAndIconView: the binding of layout single_line_with_icon (a merge
 * layout, inflated into the row view itself).
 */
public final class SingleLineWithIconBinding {
  public final View root;
  public final TextView line1;
  public final ImageView icon;

  private SingleLineWithIconBinding(View root, TextView line1, ImageView icon) {
    this.root = root;
    this.line1 = line1;
    this.icon = icon;
  }

  public static SingleLineWithIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.single_line_with_icon, parent);
    return bind(parent);
  }

  public static SingleLineWithIconBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    if (line1 == null) {
      throw new NullPointerException("Missing required view with ID: line1");
    }
    // The result is assigned to an ImageView, so a view with this id of another type throws a
    // ClassCastException rather than reaching the null check.
    ImageView icon = root.findViewById(R.id.icon);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: icon");
    }
    return new SingleLineWithIconBinding(root, line1, icon);
  }

  public View getRoot() {
    return root;
  }
}
