/*
 * Inflates the collapsing toolbar's layout and finds its five child views once, keeping them in
 * public final fields so callers reach them without further lookups. inflate always inflates
 * unattached, adds the root to the parent itself when asked, and then hands that root to bind.
 * bind can also be called alone on a root that was inflated elsewhere.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.zerotap.R;

/**
 * Written for view/uicomponents/toolbars/views/IconTitleAndSubtitleCollapsingToolbar: the binding
 * of layout icon_title_and_subtitle_collapsing (the expanded icon, title and subtitle, and the
 * title shown once collapsed).
 */
public final class IconTitleAndSubtitleCollapsingBinding {
  public final View root;
  public final ViewGroup expandedContent;
  public final ImageView collapsingToolbarIcon;
  public final TextView expandedTitle;
  public final TextView expandedSubtitle;
  public final TextView collapsedTitle;

  private IconTitleAndSubtitleCollapsingBinding(View root, ViewGroup expandedContent,
      ImageView collapsingToolbarIcon, TextView expandedTitle, TextView expandedSubtitle,
      TextView collapsedTitle) {
    this.root = root;
    this.expandedContent = expandedContent;
    this.collapsingToolbarIcon = collapsingToolbarIcon;
    this.expandedTitle = expandedTitle;
    this.expandedSubtitle = expandedSubtitle;
    this.collapsedTitle = collapsedTitle;
  }

  public static IconTitleAndSubtitleCollapsingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent, so bind searches
    // the right view. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.icon_title_and_subtitle_collapsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IconTitleAndSubtitleCollapsingBinding bind(View root) {
    ViewGroup expandedContent = root.findViewById(R.id.expanded_content);
    ImageView collapsingToolbarIcon = root.findViewById(R.id.collapsing_toolbar_icon);
    TextView expandedTitle = root.findViewById(R.id.expanded_title);
    TextView expandedSubtitle = root.findViewById(R.id.expanded_subtitle);
    TextView collapsedTitle = root.findViewById(R.id.collapsed_title);
    // A single missing view fails the whole bind, so every field of a returned binding is
    // non-null.
    if (expandedContent == null || collapsingToolbarIcon == null || expandedTitle == null
        || expandedSubtitle == null || collapsedTitle == null) {
      throw new NullPointerException("Missing required view in icon_title_and_subtitle_collapsing");
    }
    return new IconTitleAndSubtitleCollapsingBinding(root, expandedContent, collapsingToolbarIcon,
        expandedTitle, expandedSubtitle, collapsedTitle);
  }

  public View getRoot() {
    return root;
  }
}
