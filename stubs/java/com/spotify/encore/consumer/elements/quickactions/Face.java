package com.spotify.encore.consumer.elements.quickactions;

/**
 * Stand-in for the maker's encore library (not in the tree): the model of a face button, the
 * image address and the initials (with their background colour) shown while there is no image.
 */
public final class Face {
    private final String imageUrl;
    private final Initials initials;

    public Face(String imageUrl, Initials initials) {
        this.imageUrl = imageUrl;
        this.initials = initials;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Initials getInitials() {
        return initials;
    }

    public static final class Initials {
        private final String initials;
        private final int color;

        public Initials(String initials, int color) {
            this.initials = initials;
            this.color = color;
        }

        public String getInitials() {
            return initials;
        }

        public int getColor() {
            return color;
        }
    }
}
