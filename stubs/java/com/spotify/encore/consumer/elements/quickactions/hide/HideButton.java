package com.spotify.encore.consumer.elements.quickactions.hide;

import android.content.Context;
import android.util.AttributeSet;

import com.spotify.android.glue.internal.StateListAnimatorImageButton;

/**
 * Stand-in for the maker's encore library (not in the tree): the hide image button that hide_button_layout holds.
 */
public class HideButton extends StateListAnimatorImageButton {
    public HideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
