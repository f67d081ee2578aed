/*
 * NowPlayingEvent variant carrying a new non-null TrackState. accept always calls the
 * onModelChanged mapper, and equality and hash follow the wrapped state.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class ModelChangedEvent extends NowPlayingEvent {
    private final TrackState model;

    ModelChangedEvent(TrackState model) {
        super();
        // Rejecting null here lets equals and hashCode dereference model without checks.
        this.model = Preconditions.checkNotNull(model);
    }

    public final TrackState model() {
        return this.model;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ModelChangedEvent)) {
            return false;
        }
        ModelChangedEvent that = (ModelChangedEvent) o;
        // Delegates to TrackState equality, so two events wrapping NoTrack states are equal.
        return that.model.equals(this.model);
    }

    @Override
    public int hashCode() {
        return  0 + model.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ModelChanged{");
        builder.append("model=").append(model);
        return builder.append('}').toString();
    }

    @Override
    public final <R_> R_ accept(Mapper<ToggleHeartEvent,R_>onToggleHeart,Mapper<TogglePlayPauseRequestedEvent,R_>onTogglePlayPauseRequested,Mapper<ModelChangedEvent,R_>onModelChanged) {
        return onModelChanged.apply(this);
    }
}
