package unnamed;

import com.spotify.zerotap.R;

/**
 * Written from its callers (the list-row views of view/uicomponents/listitems and a toolbar): the styleables they
 * read their attributes from: res/values/w-views.xml ListItemView, and the toolbars' UiComponentsToolbar.
 */
public final class Styleable {

    public static final int[] ListItemView = R.styleable.ListItemView;

    /** The same attributes, under the name the Kotlin-converted rows use. */
    public static final int[] ListItemAttrs = R.styleable.ListItemView;

    /** The toolbars' attributes (res/values UiComponentsToolbar), read by IconTitleAndSubtitleCollapsingToolbar. */
    public static final int[] ToolbarAttrs = R.styleable.UiComponentsToolbar;

    public static final int Title = R.styleable.UiComponentsToolbar_uicTitle;

    private Styleable() {
    }
}
