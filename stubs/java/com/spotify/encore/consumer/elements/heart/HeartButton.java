package com.spotify.encore.consumer.elements.heart;

import android.content.Context;
import android.util.AttributeSet;

import com.spotify.android.glue.internal.StateListAnimatorImageButton;

/**
 * Stand-in for the maker's encore library (not in the tree): the heart (like) image button that heart_button_layout holds.
 */
public class HeartButton extends StateListAnimatorImageButton {
    public HeartButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
