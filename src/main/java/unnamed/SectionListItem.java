/*
 * A closed, two-case row type. The private constructor lets only the nested Header and Item extend
 * it. Callers tell the cases apart through match, which calls exactly one of the two functions
 * with the row itself. The factories build rows, and asItem narrows a row to Item for callers that
 * already know its kind.
 */
package unnamed;

import com.google.common.base.Function;

/**
 * A row of the section list: a section header or a playlist item.
 */
public abstract class SectionListItem {

    /**
     * Private, so nothing outside this class can add a third case, and every match covers all
     * rows.
     */
    private SectionListItem() {
    }

    /**
     * Takes title first and then id, the reverse of item, which takes id first.
     */
    public static SectionListItem header(String title, String id) {
        return new Header(title, id);
    }

    public static SectionListItem item(String id, String title, String sectionId, String subtitle,
            boolean selected, String imageUri, int color, boolean active) {
        return new Item(id, title, sectionId, subtitle, selected, imageUri, color, active);
    }

    /**
     * Each subclass calls only its own function and returns that result; the other function is
     * never invoked.
     */
    public abstract <R> R match(Function<Header, R> header, Function<Item, R> item);

    /**
     * This row as an item; a header throws IllegalStateException.
     */
    public Item asItem() {
        // The header branch throws instead of returning, so the lambda still fits R = Item. The
        // message names the header's id.
        return match(header -> {
            throw new IllegalStateException("Not an item: " + header.id());
        }, item -> item);
    }

    /**
     * A header row holds a display title and an id; asItem reports that id when a header is
     * misused as an item.
     */
    public static final class Header extends SectionListItem {
        private final String title;
        private final String id;

        Header(String title, String id) {
            this.title = title;
            this.id = id;
        }

        public String title() {
            return title;
        }

        public String id() {
            return id;
        }

        @Override
        public <R> R match(Function<Header, R> header, Function<Item, R> item) {
            return header.apply(this);
        }
    }

    /**
     * An item row. Its selected and active flags are independent, and the adapter maps them onto
     * the view's selected and activated states.
     */
    public static final class Item extends SectionListItem {
        private final String id;
        private final String title;
        private final String sectionId;
        private final String subtitle;
        private final boolean selected;
        private final String imageUri;
        private final int color;
        private final boolean active;

        Item(String id, String title, String sectionId, String subtitle, boolean selected,
                String imageUri, int color, boolean active) {
            this.id = id;
            this.title = title;
            this.sectionId = sectionId;
            this.subtitle = subtitle;
            this.selected = selected;
            this.imageUri = imageUri;
            this.color = color;
            this.active = active;
        }

        public String id() {
            return id;
        }

        public String title() {
            return title;
        }

        public String sectionId() {
            return sectionId;
        }

        public String subtitle() {
            return subtitle;
        }

        public boolean selected() {
            return selected;
        }

        public String imageUri() {
            return imageUri;
        }

        public int color() {
            return color;
        }

        public boolean active() {
            return active;
        }

        @Override
        public <R> R match(Function<Header, R> header, Function<Item, R> item) {
            return item.apply(this);
        }
    }
}
