/*
 * Holds defaults for bell button views: no attrs, no style, no background, and a default drawable
 * size.
 */
package com.spotify.encore.consumer.elements.bellbutton;

import com.spotify.encore.consumer.elements.R;

public final class BellButtonViewKt {
    static final Void NO_ATTRS = null;
    private static final int NO_STYLE = 0;
    private static final int NO_BACKGROUND = 0;
    /**
     * A dimension resource id, not a pixel size; it must be resolved through Resources.
     */
    static final int DEFAULT_DRAWABLE_SIZE_DIMEN;

    static {
        DEFAULT_DRAWABLE_SIZE_DIMEN = R.dimen.encore_bell_button_size;
    }
}
