/*
 * Base of the three now-playing events, all in this package. accept calls exactly one of the three
 * mappers, the one matching the event's class.
 */
package unnamed;

public abstract class NowPlayingEvent {
    NowPlayingEvent() {
    }

    public static NowPlayingEvent toggleHeart() {
        return new ToggleHeartEvent();
    }

    public static NowPlayingEvent togglePlayPauseRequested() {
        return new TogglePlayPauseRequestedEvent();
    }

    public static NowPlayingEvent modelChanged(TrackState model) {
        return new ModelChangedEvent(model);
    }

    public abstract <R_> R_ accept(Mapper<ToggleHeartEvent,R_>onToggleHeart,Mapper<TogglePlayPauseRequestedEvent,R_>onTogglePlayPauseRequested,Mapper<ModelChangedEvent,R_>onModelChanged);
}
