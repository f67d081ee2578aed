/*
 * Binds two_lines_image_with_icon into a parent. Unlike the other bindings it offers only inflate,
 * keeps the parent as a ViewGroup root and has no getRoot. It looks up all four two_lines_ ids
 * before checking any of them, and then one combined test throws a NullPointerException that does
 * not say which view was missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for the list row TwoLinesImageAndIconView (view/uicomponents/listitems): the binding of
 * layout two_lines_image_with_icon, inflated into the row itself.
 */
public final class TwoLinesImageWithIconBinding {
  public final ViewGroup root;
  public final ImageView image;
  public final TextView line1;
  public final TextView line2;
  public final ImageView icon;

  private TwoLinesImageWithIconBinding(ViewGroup root, ImageView image, TextView line1, TextView line2,
      ImageView icon) {
    this.root = root;
    this.image = image;
    this.line1 = line1;
    this.line2 = line2;
    this.icon = icon;
  }

  public static TwoLinesImageWithIconBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    inflater.inflate(R.layout.two_lines_image_with_icon, parent);
    // Every lookup searches all of parent, so if views that parent already held share these ids,
    // an earlier match may be returned instead of the newly inflated one.
    ImageView image = parent.findViewById(R.id.two_lines_image);
    TextView line1 = parent.findViewById(R.id.two_lines_line1);
    TextView line2 = parent.findViewById(R.id.two_lines_line2);
    ImageView icon = parent.findViewById(R.id.two_lines_icon);
    if (image == null || line1 == null || line2 == null || icon == null) {
      throw new NullPointerException("Missing required view in two_lines_image_with_icon");
    }
    return new TwoLinesImageWithIconBinding(parent, image, line1, line2, icon);
  }
}
