/*
 * Wraps RelativeLayout the same way as the other layout wrappers. After the superclass handles
 * them, drawable state changes and jumps are passed to a DrawableStateHelper, which tells any
 * added observers. onCreateDrawableState folds in state_active and a negated state_enabled
 * according to two boolean fields. The constructor and both callbacks each create the helper on
 * first need.
 */
package com.spotify.paste.widgets.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.DrawableStateHelper;
import unnamed.DrawableStateObservable;
import unnamed.DrawableStateObserver;

public class PasteRelativeLayout extends RelativeLayout implements DrawableStateObservable {

    private static final int[] ACTIVE_STATE_SET = {
            android.R.attr.state_active,
    };

    private static final int[] DISABLED_STATE_SET = {
            -android.R.attr.state_enabled,
    };

    /**
     * Null until the first callback or the end of the constructor; every use except
     * addDrawableStateObserver creates it on demand.
     */
    private DrawableStateHelper stateHelper;

    /**
     * Read by onCreateDrawableState through isActive and isDisabled; a change only shows once the
     * drawable state is rebuilt.
     */
    private boolean active;
    private boolean disabled;

    public PasteRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasteRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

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
        // extraSpace + 2 keeps a free slot each for state_active and -state_enabled.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);

        // For example, a base of {state_enabled, 0, 0} with only active set becomes
        // {state_enabled, state_active, 0}, and the disabled branch is skipped.
        if (isActive()) {
            mergeDrawableStates(drawableState, ACTIVE_STATE_SET);
        }

        if (isDisabled()) {
            // Scans the whole array, trailing zero slots included; only exact state_enabled
            // entries are flipped.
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
