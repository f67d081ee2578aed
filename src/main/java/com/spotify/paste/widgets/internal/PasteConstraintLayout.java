/*
 * Relays this ConstraintLayout's drawable state changes and drawable jumps to a
 * DrawableStateHelper built around it, so observers registered through addDrawableStateObserver
 * hear of both. Each callback first lets the superclass update its own drawables, then notifies
 * the helper.
 */
package com.spotify.paste.widgets.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.DrawableStateHelper;
import unnamed.DrawableStateObservable;
import unnamed.DrawableStateObserver;

public class PasteConstraintLayout extends ConstraintLayout implements DrawableStateObservable {

    private DrawableStateHelper stateHelper;

    public PasteConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasteConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Also created here, so addDrawableStateObserver, which does not check for null, finds the
        // helper even if no state callback fired during construction.
        ensureStateHelper();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        ensureStateHelper();
        // Runs after super so observers see the already-updated state.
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

}
