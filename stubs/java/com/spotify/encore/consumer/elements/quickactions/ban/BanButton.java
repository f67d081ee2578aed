package com.spotify.encore.consumer.elements.quickactions.ban;

import android.content.Context;
import android.util.AttributeSet;

import com.spotify.android.glue.internal.StateListAnimatorImageButton;

/**
 * Stand-in for the maker's encore library (not in the tree): the ban image button that ban_button_layout holds.
 */
public class BanButton extends StateListAnimatorImageButton {
    public BanButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
