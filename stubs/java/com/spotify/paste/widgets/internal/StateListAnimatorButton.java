package com.spotify.paste.widgets.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for the maker's Paste widgets library (not fetched; written from its one caller,
 * inbox/v2/stationpicker/view/PreviewButton): a button whose state-list animator (the platform's
 * android:stateListAnimator, from its style or XML) follows its drawable state.
 */
public class StateListAnimatorButton extends AppCompatButton {

    public StateListAnimatorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
