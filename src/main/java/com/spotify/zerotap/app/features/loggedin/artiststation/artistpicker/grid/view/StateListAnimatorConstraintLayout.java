/*
 * A ConstraintLayout that acts as a StateListAnimatorHost, passing drawable state changes and
 * state jumps to a StateListAnimatorHelper bound to this view. At construction it applies the
 * animator built by StateListAnimators.create, and setAnimator lets callers hand a different one
 * to the same helper. ArtistView builds on this for grid cells.
 */
package com.spotify.zerotap.app.features.loggedin.artiststation.artistpicker.grid.view;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;

import unnamed.StateListAnimatorHelper;
import unnamed.StateListAnimatorHost;
import unnamed.StateListAnimators;
import unnamed.bz;

public class StateListAnimatorConstraintLayout extends ConstraintLayout implements StateListAnimatorHost {
    /**
     * A field initializer, so it exists before the constructor body applies the default animator.
     */
    private StateListAnimatorHelper animatorHelper = new StateListAnimatorHelper(this);

    public StateListAnimatorConstraintLayout(Context context) {
        this(context, null);
    }

    public StateListAnimatorConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateListAnimatorConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attach the default state list animator to this view
        StateListAnimators.create(this).apply();
    }

    @Override
    public void setAnimator(bz animator) {
        animatorHelper.setAnimator(animator);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Called after super so the helper sees the drawable state that has already been updated.
        animatorHelper.onDrawableStateChanged();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // Runs after super, so the helper acts after the layout's own drawables have jumped to
        // their current state.
        animatorHelper.jumpToCurrentState();
    }
}
