package com.spotify.zerotap.app.sectionlist.model;

/**
 * One playlist entry of a section in the section list (the program's own unnamed.SectionItem is a
 * station entry, another meaning of the name).
 */
public final class SectionItem {
    private final String id;
    private final Playlist playlist;
    private final String subtitle;
    private final String description;
    private final String imageUri;
    private final int color;

    public SectionItem(String id, Playlist playlist, String subtitle, String description,
            String imageUri, int color) {
        this.id = id;
        this.playlist = playlist;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUri = imageUri;
        this.color = color;
    }

    public String id() {
        return id;
    }

    public Playlist playlist() {
        return playlist;
    }

    public String subtitle() {
        return subtitle;
    }

    public String description() {
        return description;
    }

    public String imageUri() {
        return imageUri;
    }

    public int color() {
        return color;
    }

    /**
     * The playlist an entry plays: its id (e.g. "discoverweekly") and title.
     */
    public static final class Playlist {
        private final String id;
        private final String title;

        public Playlist(String id, String title) {
            this.id = id;
            this.title = title;
        }

        public String id() {
            return id;
        }

        public String title() {
            return title;
        }
    }
}
