/*
 * Binds two_lines_and_switch the same way: inflate adds the layout's views to parent, and bind
 * collects line1, line2 and the app's own Switch (from the settings view package, not
 * android.widget.Switch) under that parent. An absent id raises a NullPointerException naming it,
 * checked in the order line1, line2, switch_view, so a binding is never built with a null field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.settings.view.Switch;

/**
 * Written for view/uicomponents/listitems/views/TwoLinesAndSwitchView: the binding of layout two_lines_and_switch (a merge
 * layout, inflated into the row view itself).
 */
public final class TwoLinesAndSwitchBinding {
  public final View root;
  public final TextView line1;
  public final TextView line2;
  public final Switch switchView;

  private TwoLinesAndSwitchBinding(View root, TextView line1, TextView line2, Switch switchView) {
    this.root = root;
    this.line1 = line1;
    this.line2 = line2;
    this.switchView = switchView;
  }

  public static TwoLinesAndSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.two_lines_and_switch, parent);
    return bind(parent);
  }

  public static TwoLinesAndSwitchBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    if (line1 == null) {
      throw new NullPointerException("Missing required view with ID: line1");
    }
    TextView line2 = root.findViewById(R.id.line2);
    if (line2 == null) {
      throw new NullPointerException("Missing required view with ID: line2");
    }
    // The assignment fixes the type, so a view with id switch_view that is not this Switch class
    // fails here with a ClassCastException rather than with the NullPointerException below.
    Switch switchView = root.findViewById(R.id.switch_view);
    if (switchView == null) {
      throw new NullPointerException("Missing required view with ID: switch_view");
    }
    return new TwoLinesAndSwitchBinding(root, line1, line2, switchView);
  }

  public View getRoot() {
    return root;
  }
}
