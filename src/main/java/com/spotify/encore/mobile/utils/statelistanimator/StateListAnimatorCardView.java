/*
 * Wraps a CardView so that a compat state-list animator can follow the view's drawable state, with
 * the work delegated to a helper that holds the animator. Every other constructor ends in the
 * three-argument one, which creates the helper after the CardView constructor returns. The
 * overridden state callbacks then pass each state change or jump on to that helper.
 */
package com.spotify.encore.mobile.utils.statelistanimator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.StateListAnimatorCompat;
import unnamed.StateListAnimatorCompatHelper;
import unnamed.StateListAnimatorCompatHost;

public final class StateListAnimatorCardView extends CardView implements StateListAnimatorCompatHost {
    private StateListAnimatorCompatHelper stateListAnimatorCompatHelper;

    // Bits of i2 select default values for the omitted attribute set and style arguments.
    public StateListAnimatorCardView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, the one-argument constructor passes mask 6, so bits 2 and 4 are both set,
        // giving a null attribute set and style 0; the two-argument constructor passes mask 4,
        // which keeps its attribute set and forces only the style to 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // The super call runs first, so the helper sees the drawable state the view has just
        // computed.
        this.stateListAnimatorCompatHelper.onDrawableStateChanged();
    }

    public StateListAnimatorCompat getStateListAnimatorCompat() {
        // The animator is whatever was last passed to setStateListAnimatorCompat through the
        // helper.
        StateListAnimatorCompat animator = this.stateListAnimatorCompatHelper.getAnimator();
        return animator;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // Lets the helper end any running transition at the same moment the view's drawables snap
        // to their current state.
        this.stateListAnimatorCompatHelper.onJumpDrawablesToCurrentState();
    }

    @Override
    public void setStateListAnimatorCompat(StateListAnimatorCompat stateListAnimatorCompat) {
        this.stateListAnimatorCompatHelper.setAnimator(stateListAnimatorCompat);
    }

    public StateListAnimatorCardView(Context context) {
        this(context, null, 0, 6, null);
    }

    public StateListAnimatorCardView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public StateListAnimatorCardView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Created here, after super, because all constructors pass through this one.
        this.stateListAnimatorCompatHelper = new StateListAnimatorCompatHelper(this);
    }
}
