package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Stand-in for the maker's glue UI library (not in the tree): the builder its widgets use to apply
 * the glue style of a view (and of its image). The glue theme attributes are not in the tree, so
 * apply() leaves the view as its XML attributes made it.
 */
public final class GlueStyles {
  private final View view;
  private ImageView imageView;

  private GlueStyles(View view) {
    this.view = view;
  }

  public static GlueStyles forView(View view) {
    return new GlueStyles(view);
  }

  public GlueStyles withImageView(ImageView imageView) {
    this.imageView = imageView;
    return this;
  }

  public void apply() {
  }
}
