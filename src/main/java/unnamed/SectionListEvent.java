/*
 * One event type for the section list, tagged by Kind. Each factory fills only the fields its kind
 * uses and leaves the rest null, so a reader should check kind before reading sectionId, title or
 * tooltipEvent.
 */
package unnamed;

/**
 * What the user did in the section list: clicked an item (by its section id and title), the
 * tooltip changed, retry or the bottom view was clicked.
 */
public final class SectionListEvent {
    public enum Kind {
        ITEM_CLICKED, TOOLTIP, RETRY_CLICKED, BOTTOM_VIEW_CLICKED
    }

    private final Kind kind;
    private final String sectionId;
    private final String title;
    private final TooltipEvent tooltipEvent;

    private SectionListEvent(Kind kind, String sectionId, String title, TooltipEvent tooltipEvent) {
        this.kind = kind;
        this.sectionId = sectionId;
        this.title = title;
        this.tooltipEvent = tooltipEvent;
    }

    /**
     * Only ITEM_CLICKED carries sectionId and title; its tooltipEvent is null.
     */
    public static SectionListEvent itemClicked(String sectionId, String title) {
        return new SectionListEvent(Kind.ITEM_CLICKED, sectionId, title, null);
    }

    /**
     * TOOLTIP wraps the given TooltipEvent, and its sectionId and title are null.
     */
    public static SectionListEvent tooltip(TooltipEvent event) {
        return new SectionListEvent(Kind.TOOLTIP, null, null, event);
    }

    /**
     * Retry and bottom-view clicks carry no data, so every accessor except kind returns null for
     * them.
     */
    public static SectionListEvent retryClicked() {
        return new SectionListEvent(Kind.RETRY_CLICKED, null, null, null);
    }

    public static SectionListEvent bottomViewClicked() {
        return new SectionListEvent(Kind.BOTTOM_VIEW_CLICKED, null, null, null);
    }

    public Kind kind() {
        return kind;
    }

    public String sectionId() {
        return sectionId;
    }

    public String title() {
        return title;
    }

    public TooltipEvent tooltipEvent() {
        return tooltipEvent;
    }
}
