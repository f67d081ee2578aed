/*
 * Base of the two track states; map and consume call exactly one branch function, chosen by
 * whether the instance is NoTrack or HasTrack.
 */
package unnamed;

public abstract class TrackState {
    TrackState() {
    }

    public static TrackState noTrack() {
        return new NoTrack();
    }

    public static TrackState hasTrack(NowPlayingTrackModel track) {
        return new HasTrack(track);
    }

    public abstract <R_> R_ map(Mapper<NoTrack, R_> noTrack, Mapper<HasTrack, R_> hasTrack);

    public abstract void consume(Consumer<NoTrack> noTrack, Consumer<HasTrack> hasTrack);
}
