/*
 * TrackState variant with no data: all instances are equal and hash to 0, and map and consume
 * always take the noTrack branch.
 */
package unnamed;

public final class NoTrack extends TrackState {
    NoTrack() {
        super();
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof NoTrack);
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "NoTrack{}";
    }

    @Override
    public final void consume(Consumer<NoTrack> noTrack, Consumer<HasTrack> hasTrack) {
        noTrack.accept(this);
    }

    @Override
    public final <R_> R_ map(Mapper<NoTrack,R_>noTrack,Mapper<HasTrack,R_>hasTrack) {
        return noTrack.apply(this);
    }
}
