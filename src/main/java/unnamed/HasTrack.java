/*
 * Variant of TrackState that carries a non-null track. Equality and hash come from the track
 * alone, and map and consume always take the hasTrack branch.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class HasTrack extends TrackState {
    private final NowPlayingTrackModel track;

    HasTrack(NowPlayingTrackModel track) {
        super();
        // Guava's checkNotNull throws NullPointerException on null, so a HasTrack never holds null
        // and equals and hashCode can use the track directly.
        this.track = Preconditions.checkNotNull(track);
    }

    public final NowPlayingTrackModel track() {
        return this.track;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HasTrack)) {
            return false;
        }
        HasTrack that = (HasTrack) o;
        return that.track.equals(this.track);
    }

    @Override
    public int hashCode() {
        return  0 + track.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("HasTrack{");
        builder.append("track=").append(track);
        return builder.append('}').toString();
    }

    @Override
    public final void consume(Consumer<NoTrack> noTrack, Consumer<HasTrack> hasTrack) {
        hasTrack.accept(this);
    }

    @Override
    public final <R_> R_ map(Mapper<NoTrack,R_>noTrack,Mapper<HasTrack,R_>hasTrack) {
        return hasTrack.apply(this);
    }
}
