/*
 * Event carrying freshly loaded sections and the station the radio model reports as playing. The
 * reducer copies both into the model and clears the error flag.
 */
package unnamed;

import java.util.List;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

public final class SectionsLoadedEvent extends EditStationsEvent {
    private final List<Section> sections;
    private final RadioStation playingStation;

    SectionsLoadedEvent(List<Section> sections, RadioStation playingStation) {
        super();
        // Sections must be non-null; a NullPointerException is thrown here otherwise.
        this.sections = Preconditions.checkNotNull(sections);
        // May be null when nothing is playing; equals and hashCode handle that.
        this.playingStation = playingStation;
    }

    public final List<Section> getSections() {
        return sections;
    }

    public final RadioStation getPlayingStation() {
        return playingStation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SectionsLoadedEvent)) {
            return false;
        }
        SectionsLoadedEvent that = (SectionsLoadedEvent) o;
        // Objects.equal treats two null playing stations as equal.
        return that.sections.equals(sections) && Objects.equal(that.playingStation, playingStation);
    }

    @Override
    public int hashCode() {
        // Example: hash = sections.hashCode() * 31, plus 0 when playingStation is null.
        int result = sections.hashCode() * 31;
        return (playingStation != null ? playingStation.hashCode() : 0) + result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("SectionsLoaded{sections=").append(sections);
        builder.append(", playingStation=").append(playingStation);
        return builder.append('}').toString();
    }

    @Override
    public final <R_> R_ match(
            Mapper<InternetStateChangedEvent, R_> onInternetStateChanged,
            Mapper<SectionsLoadedEvent, R_> onStationsLoaded,
            Mapper<SectionsRequestErrorEvent, R_> onStationsRequestError,
            Mapper<StationClickedEvent, R_> onStationClicked) {
        // Second mapper, by position; the names of these parameters differ from the base class but
        // that has no effect.
        return onStationsLoaded.apply(this);
    }
}
