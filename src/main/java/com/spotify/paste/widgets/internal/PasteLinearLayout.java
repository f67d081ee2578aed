/*
 * A LinearLayout that tells registered DrawableStateObserver instances, through a
 * DrawableStateHelper, whenever its drawable state changes or its drawables jump to their current
 * state. It also shapes that state from its active and disabled fields. ensureStateHelper runs in
 * the constructor and in both callbacks, so the helper exists by whichever path comes first.
 */
package com.spotify.paste.widgets.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.DrawableStateHelper;
import unnamed.DrawableStateObservable;
import unnamed.DrawableStateObserver;

public class PasteLinearLayout extends LinearLayout implements DrawableStateObservable {

    private static final int[] ACTIVE_STATE_SET = {
            android.R.attr.state_active,
    };

    /**
     * Negated state_enabled, merged in so the set carries "not enabled" even when the base state
     * had no enabled entry to flip.
     */
    private static final int[] DISABLED_STATE_SET = {
            -android.R.attr.state_enabled,
    };

    private DrawableStateHelper stateHelper;

    private boolean active;
    private boolean disabled;

    public PasteLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasteLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Guarantees addDrawableStateObserver a non-null helper once construction ends.
        ensureStateHelper();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        ensureStateHelper();
        stateHelper.onDrawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();

        ensureStateHelper();
        // Follows super so observers see drawables already snapped to their current state without
        // a transition.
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
        // Reserves room for both entries that may be merged; mergeDrawableStates writes after the
        // last non-zero slot and needs that space.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);

        if (isActive()) {
            mergeDrawableStates(drawableState, ACTIVE_STATE_SET);
        }

        // When disabled, every state_enabled entry is replaced by its negation before the negated
        // entry is also appended, so the final array can list it twice.
        if (isDisabled()) {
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
