package com.spotify.encore.mobile.utils.roundedcorner;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Stand-in for the maker's encore mobile-utils library (not in the tree): clips a view to a
 * rectangle with rounded corners of a given radius, set up again when the view's size changes.
 */
public final class RoundedCornerTreatment {
    public static final Companion Companion = new Companion();

    private final View view;
    private final float cornerRadius;

    private RoundedCornerTreatment(View view, float cornerRadius) {
        this.view = view;
        this.cornerRadius = cornerRadius;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void onSizeChanged(final int width, final int height) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, width, height, cornerRadius);
            }
        });
        view.setClipToOutline(cornerRadius > 0f);
    }

    public static final class Companion {
        private Companion() {
        }

        public RoundedCornerTreatment create(View view, float cornerRadius) {
            return new RoundedCornerTreatment(view, cornerRadius);
        }
    }
}
