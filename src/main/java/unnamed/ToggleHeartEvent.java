/*
 * Event for a heart toggle request. It carries no data, so all instances are equal, and accept
 * always calls the onToggleHeart mapper.
 */
package unnamed;

public final class ToggleHeartEvent extends NowPlayingEvent {
    ToggleHeartEvent() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof ToggleHeartEvent);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ToggleHeart{}";
    }

    @Override
    public final <R_> R_ accept(Mapper<ToggleHeartEvent,R_>onToggleHeart,Mapper<TogglePlayPauseRequestedEvent,R_>onTogglePlayPauseRequested,Mapper<ModelChangedEvent,R_>onModelChanged) {
        return onToggleHeart.apply(this);
    }
}
