/*
 * Raw resource ids of the two Lottie icons chosen by AddToButtonDrawables.
 */
package com.spotify.encore.consumer.elements.addtobutton;

import com.spotify.encore.consumer.elements.R;

public final class AddToButtonDrawablesKt {
    static final int ADD_ICON_JSON = R.raw.save_now_undo_gray70;
    static final int ADDED_ICON_JSON = R.raw.save_now_positive_gray70;
}
