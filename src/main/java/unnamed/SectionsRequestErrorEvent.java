/*
 * Event marking a failed sections request; the reducer handles it by setting the model's error
 * flag.
 */
package unnamed;

public final class SectionsRequestErrorEvent extends EditStationsEvent {
    private SectionsRequestErrorEvent() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        // Carries no data, so all instances are equal and hash to 0.
        return o instanceof SectionsRequestErrorEvent;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "SectionsRequestError{}";
    }

    @Override
    public final <R_> R_ match(
            Mapper<InternetStateChangedEvent, R_> onInternetStateChanged,
            Mapper<SectionsLoadedEvent, R_> onStationsLoaded,
            Mapper<SectionsRequestErrorEvent, R_> onStationsRequestError,
            Mapper<StationClickedEvent, R_> onStationClicked) {
        // Third mapper, by position.
        return onStationsRequestError.apply(this);
    }
}
