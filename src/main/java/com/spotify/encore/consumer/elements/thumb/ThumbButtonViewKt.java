/*
 * Resource ids and default values used to build the thumb button view. They cover the styleable
 * array with its type and drawable-size attributes, a default icon-size dimension, and separate
 * layouts for the up and down buttons.
 */
package com.spotify.encore.consumer.elements.thumb;

import com.spotify.encore.consumer.elements.R;

public final class ThumbButtonViewKt {

    /**
     * Typed as Void, so these constants can only ever hold null; they name the absent attribute
     * set and the absent root.
     */
    static final Void NO_ATTRS = null;
    static final Void NO_ROOT = null;

    private static final int DEFAULT_TYPE_INDEX = 0;
    private static final int NO_STYLE = 0;
    static final int DEFAULT_DRAWABLE_SIZE_DIMEN = R.dimen.encore_action_button_icon_size;

    static final int[] STYLE = R.styleable.ThumbButtonView;
    static final int TYPE_ATTR = R.styleable.ThumbButtonView_thumbButton_type;
    static final int DRAWABLE_SIZE_ATTR = R.styleable.ThumbButtonView_thumbButton_drawableSize;
    static final int THUMB_UP_LAYOUT = R.layout.thumb_button_up_layout;
    static final int THUMB_DOWN_LAYOUT = R.layout.thumb_button_down_layout;
    private static final int NO_BACKGROUND = 0;

    private ThumbButtonViewKt() { }
}
