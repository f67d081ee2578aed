/*
 * Adapts a ToolbarWidget to the ToolbarView interface and disposes the held ToolbarDisposable when
 * an observed lifecycle reaches destroy. The public fields are assigned from outside and must be
 * non-null before the methods that use them run.
 */
package com.spotify.android.glue.patterns.toolbarmenu;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.ToolbarDisposable;
import unnamed.ToolbarView;
import unnamed.ToolbarWidget;

public class ToolbarManager implements ToolbarView, LifecycleObserver {

    public ToolbarWidget toolbar;
    public Drawable background;
    public boolean transparent;
    public ToolbarDisposable disposable;

    @Override
    public void setTitle(final String title) {
        // Each title update reapplies the background alpha: 0 hides it when transparent, and 255
        // makes it fully opaque.
        this.background.setAlpha(transparent ? 0 : 255);
        this.toolbar.setTitle(title != null ? title : "");
    }

    @Override
    public void setElevation(final float dimensionPixelSize) {
        this.toolbar.setElevation(dimensionPixelSize);
    }

    /**
     * Listen on {@link androidx.lifecycle.Lifecycle.Event#ON_DESTROY} and dispose the disposable
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void cleanup() {
        this.disposable.dispose();
    }
}
