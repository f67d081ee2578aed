/*
 * Binding for the single_line_with_button layout. inflate attaches the layout's views to the
 * parent and binds against it, so root is that parent. bind looks up line1 and then button by id,
 * and throws on the first one that is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for view/uicomponents/listitems/views/SingleLineAndButtonView: the binding of layout single_line_with_button (a merge
 * layout, inflated into the row view itself).
 */
public final class SingleLineWithButtonBinding {
  public final View root;
  public final TextView line1;
  public final Button button;

  private SingleLineWithButtonBinding(View root, TextView line1, Button button) {
    this.root = root;
    this.line1 = line1;
    this.button = button;
  }

  public static SingleLineWithButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.single_line_with_button, parent);
    return bind(parent);
  }

  public static SingleLineWithButtonBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    if (line1 == null) {
      throw new NullPointerException("Missing required view with ID: line1");
    }
    // The lookup result is assigned to a Button, so a view with this id of another type fails with
    // a ClassCastException before the null check is reached.
    Button button = root.findViewById(R.id.button);
    if (button == null) {
      throw new NullPointerException("Missing required view with ID: button");
    }
    return new SingleLineWithButtonBinding(root, line1, button);
  }

  public View getRoot() {
    return root;
  }
}
