/*
 * Binds two_lines_two_icons by placing its views into parent, keeping parent as root, and finding
 * line1, line2, icon1 and icon2 below it. Lookups run in that order, and the first missing id
 * stops binding with a NullPointerException that names it. Any binding that exists therefore holds
 * all four views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for view/uicomponents/listitems/views/TwoLineTwoIconView: the binding of layout two_lines_two_icons (a merge
 * layout, inflated into the row view itself).
 */
public final class TwoLinesTwoIconsBinding {
  public final View root;
  public final TextView line1;
  public final TextView line2;
  public final ImageView icon1;
  public final ImageView icon2;

  private TwoLinesTwoIconsBinding(View root, TextView line1, TextView line2, ImageView icon1, ImageView icon2) {
    this.root = root;
    this.line1 = line1;
    this.line2 = line2;
    this.icon1 = icon1;
    this.icon2 = icon2;
  }

  public static TwoLinesTwoIconsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.two_lines_two_icons, parent);
    return bind(parent);
  }

  public static TwoLinesTwoIconsBinding bind(View root) {
    TextView line1 = root.findViewById(R.id.line1);
    if (line1 == null) {
      throw new NullPointerException("Missing required view with ID: line1");
    }
    TextView line2 = root.findViewById(R.id.line2);
    if (line2 == null) {
      throw new NullPointerException("Missing required view with ID: line2");
    }
    // icon1 and icon2 are separate ids. If they were swapped in the layout, binding would still
    // succeed, but each icon's resource, selection and clicks would land on the other view.
    ImageView icon1 = root.findViewById(R.id.icon1);
    if (icon1 == null) {
      throw new NullPointerException("Missing required view with ID: icon1");
    }
    ImageView icon2 = root.findViewById(R.id.icon2);
    if (icon2 == null) {
      throw new NullPointerException("Missing required view with ID: icon2");
    }
    return new TwoLinesTwoIconsBinding(root, line1, line2, icon1, icon2);
  }

  public View getRoot() {
    return root;
  }
}
