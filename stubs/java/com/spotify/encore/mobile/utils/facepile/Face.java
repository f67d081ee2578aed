package com.spotify.encore.mobile.utils.facepile;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the maker's encore mobile-utils library (not in the tree): one face of a face pile,
 * its image address, the initials shown while there is no image and its background colour.
 */
public final class Face {
    private final String faceImageUri;
    private final String initials;
    private final int color;

    public Face(String faceImageUri, String initials, int color) {
        this.faceImageUri = faceImageUri;
        this.initials = initials;
        this.color = color;
    }

    public String getFaceImageUri() {
        return faceImageUri;
    }

    public String getInitials() {
        return initials;
    }

    public int getColor() {
        return color;
    }

    public Drawable getInitialsDrawable(Context context) {
        return new FacelessDrawable(context, initials, color);
    }
}
