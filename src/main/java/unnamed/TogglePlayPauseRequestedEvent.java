/*
 * Event for a requested play/pause toggle. It carries no data, so all instances are equal and hash
 * to 0, and accept always calls the onTogglePlayPauseRequested mapper.
 */
package unnamed;

public final class TogglePlayPauseRequestedEvent extends NowPlayingEvent {
    TogglePlayPauseRequestedEvent() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof TogglePlayPauseRequestedEvent);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "TogglePlayPauseRequested{}";
    }

    @Override
    public final <R_> R_ accept(Mapper<ToggleHeartEvent,R_>onToggleHeart,Mapper<TogglePlayPauseRequestedEvent,R_>onTogglePlayPauseRequested,Mapper<ModelChangedEvent,R_>onModelChanged) {
        return onTogglePlayPauseRequested.apply(this);
    }
}
