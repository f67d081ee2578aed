/*
 * Binding for the single_line layout. inflate attaches the layout's views to the given parent and
 * binds against that parent, so root is the parent itself. bind requires a TextView with id line1
 * and throws a NullPointerException naming that id when it is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for view/uicomponents/listitems/views/SingleLineView: the binding of layout single_line (a merge
 * layout, inflated into the row view itself).
 */
public final class SingleLineBinding {
  public final View root;
  public final TextView line1;

  private SingleLineBinding(View root, TextView line1) {
    this.root = root;
    this.line1 = line1;
  }

  public static SingleLineBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.single_line, parent);
    return bind(parent);
  }

  public static SingleLineBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    if (line1 == null) {
      throw new NullPointerException("Missing required view with ID: line1");
    }
    return new SingleLineBinding(root, line1);
  }

  public View getRoot() {
    return root;
  }
}
