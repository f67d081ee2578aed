/*
 * Extends FrameLayout with two jobs: forwarding drawable state changes and jumps to a
 * DrawableStateHelper for registered observers, and rewriting its drawable state from active and
 * disabled flags. The helper is created by whichever comes first, a callback or the constructor.
 * onCreateDrawableState adds state_active when active. When disabled, it marks the view as not
 * enabled regardless of its real enabled flag.
 */
package com.spotify.paste.widgets.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.DrawableStateHelper;
import unnamed.DrawableStateObservable;
import unnamed.DrawableStateObserver;

public class PasteFrameLayout extends FrameLayout implements DrawableStateObservable {

    private static final int[] ACTIVE_STATE_SET = {
            android.R.attr.state_active,
    };

    /**
     * A negative id in a state set stands for the absence of that state.
     */
    private static final int[] DISABLED_STATE_SET = {
            -android.R.attr.state_enabled,
    };
    private DrawableStateHelper stateHelper;

    private boolean active;
    private boolean disabled;

    public PasteFrameLayout(Context context) {
        this(context, null);
    }

    public PasteFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasteFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Ensures the helper exists before any observer can be added, since
        // addDrawableStateObserver uses the field directly.
        ensureStateHelper();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        ensureStateHelper();
        // Called after super, so observers act on the state the view has already applied.
        stateHelper.onDrawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        ensureStateHelper();
        stateHelper.onJumpDrawablesToCurrentState();
    }

    // Lazily created, since the super constructor may trigger drawable state callbacks
    private void ensureStateHelper() {
        if (stateHelper == null) {
            stateHelper = new DrawableStateHelper(this);
        }
    }

    @Override
    public void addDrawableStateObserver(DrawableStateObserver observer) {
        stateHelper.addObserver(observer);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Two spare slots, one for each set that may be merged below.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);

        if (isActive()) {
            mergeDrawableStates(drawableState, ACTIVE_STATE_SET);
        }

        // Worked case with both flags set: a base state of {state_enabled, state_pressed, 0, 0}
        // first becomes {state_enabled, state_pressed, state_active, 0}. The loop then turns it
        // into {-state_enabled, state_pressed, state_active, 0}, and the merge ends with
        // {-state_enabled, state_pressed, state_active, -state_enabled}.
        if (isDisabled()) {
            // Negates in place so selectors that require state_enabled stop matching, even though
            // View.isEnabled is unchanged.
            for (int i = 0; i < drawableState.length; ++i) {
                if (drawableState[i] == android.R.attr.state_enabled) {
                    drawableState[i] = -android.R.attr.state_enabled;
                }
            }
            mergeDrawableStates(drawableState, DISABLED_STATE_SET);
        }

        return drawableState;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDisabled() {
        return disabled;
    }
}
