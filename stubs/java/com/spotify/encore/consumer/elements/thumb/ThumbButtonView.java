package com.spotify.encore.consumer.elements.thumb;

import android.content.Context;
import android.util.AttributeSet;

import com.spotify.android.glue.internal.StateListAnimatorImageButton;

/**
 * Stand-in for the maker's encore library (not in the tree): the thumb-up / thumb-down image
 * button that thumb_button_up_layout and thumb_button_down_layout hold.
 */
public class ThumbButtonView extends StateListAnimatorImageButton {
    public ThumbButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
