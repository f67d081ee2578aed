package com.spotify.encore.mobile.utils.facepile;

import java.util.List;

/**
 * Stand-in for the maker's encore mobile-utils library (not in the tree): the faces of a face pile.
 */
public final class FacePile {
    private final List<Face> faces;

    public FacePile(List<Face> faces) {
        this.faces = faces;
    }

    public List<Face> getFaces() {
        return faces;
    }
}
