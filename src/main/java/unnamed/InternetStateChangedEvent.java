/*
 * Event carrying the latest connectivity state. The reducer reloads sections when it is true, and
 * all instances with the same flag are equal.
 */
package unnamed;

public final class InternetStateChangedEvent extends EditStationsEvent {
    private final boolean connected;

    InternetStateChangedEvent(boolean connected) {
        super();
        this.connected = connected;
    }

    /**
     * True means connected; the reducer then adds a LoadSections action.
     */
    public final boolean isConnected() {
        return connected;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof InternetStateChangedEvent)) {
            return false;
        }
        // Only the flag is compared, so two events reporting the same state are equal.
        return ((InternetStateChangedEvent) o).connected == connected;
    }

    @Override
    public int hashCode() {
        // Gives 1231 for true and 1237 for false.
        return Boolean.valueOf(connected).hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("InternetStateChanged{connected=").append(connected);
        return builder.append('}').toString();
    }

    @Override
    public final <R_> R_ match(
            Mapper<InternetStateChangedEvent, R_> onInternetStateChanged,
            Mapper<SectionsLoadedEvent, R_> onSectionsLoaded,
            Mapper<SectionsRequestErrorEvent, R_> onSectionsRequestError,
            Mapper<StationClickedEvent, R_> onStationClicked) {
        // First mapper, by position.
        return onInternetStateChanged.apply(this);
    }
}
