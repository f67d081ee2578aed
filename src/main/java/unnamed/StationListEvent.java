/*
 * One immutable event type covers every dial action, told apart by kind. The station id and the
 * revived flag are filled in only where the factory sets them.
 */
package unnamed;

/**
 * What happened on the stations dial: a station clicked, revived (swiped back) or focused by its
 * id, or the active station clicked.
 */
public final class StationListEvent {
    public enum Kind {
        STATION_CLICKED, STATION_REVIVED, ACTIVE_STATION_CLICKED, STATION_FOCUSED
    }

    private final Kind kind;
    private final String stationId;
    private final boolean revived;

    private StationListEvent(Kind kind, String stationId, boolean revived) {
        this.kind = kind;
        this.stationId = stationId;
        this.revived = revived;
    }

    public static StationListEvent stationClicked(String stationId) {
        return new StationListEvent(Kind.STATION_CLICKED, stationId, false);
    }

    /**
     * The only factory that passes the caller's revived flag through; the others fix it at false.
     */
    public static StationListEvent stationRevived(String stationId, boolean revived) {
        return new StationListEvent(Kind.STATION_REVIVED, stationId, revived);
    }

    /**
     * Has no station, so stationId() returns null for this kind; revived is false for every kind
     * but STATION_REVIVED.
     */
    public static StationListEvent activeStationClicked() {
        return new StationListEvent(Kind.ACTIVE_STATION_CLICKED, null, false);
    }

    public static StationListEvent stationFocused(String stationId) {
        return new StationListEvent(Kind.STATION_FOCUSED, stationId, false);
    }

    public Kind kind() {
        return kind;
    }

    public String stationId() {
        return stationId;
    }

    public boolean revived() {
        return revived;
    }
}
