package com.spotify.zerotap.app.sectionlist.model;

import java.util.List;

/**
 * A titled section of playlists in the section list (the program's own unnamed.Section is the
 * stations list's section, another meaning of the name).
 */
public final class Section {
    private final String id;
    private final String title;
    private final List<SectionItem> items;

    public Section(String id, String title, List<SectionItem> items) {
        this.id = id;
        this.title = title;
        this.items = items;
    }

    public String id() {
        return id;
    }

    public String title() {
        return title;
    }

    public List<SectionItem> items() {
        return items;
    }
}
