/*
 * Immutable NowPlayingTrackModel built through TrackModelBuilderImpl, whose build checks that
 * every field is set, while its setters reject null strings. Equality covers all ten fields
 * against any NowPlayingTrackModel, and hashCode mixes the same fields in the same order.
 * toBuilder returns a builder preloaded with these values, so one field can be changed without
 * touching the rest.
 */
package unnamed;

final class NowPlayingTrack extends NowPlayingTrackModel {
    private final boolean paused;
    private final String artist;
    private final String title;
    private final String imageUri;
    private final boolean hearted;
    private final boolean ad;
    private final boolean canHeart;
    /**
     * NowPlayingFeature sets this from the same playback-state object as positionInMs, so the two
     * describe one moment.
     */
    private final long timestamp;
    private final long positionInMs;
    private final long durationInMs;

    NowPlayingTrack(
            boolean paused,
            String artist,
            String title,
            String imageUri,
            boolean hearted,
            boolean ad,
            boolean canHeart,
            long timestamp,
            long positionInMs,
            long durationInMs) {
        this.paused = paused;
        this.artist = artist;
        this.title = title;
        this.imageUri = imageUri;
        this.hearted = hearted;
        this.ad = ad;
        this.canHeart = canHeart;
        this.timestamp = timestamp;
        this.positionInMs = positionInMs;
        this.durationInMs = durationInMs;
    }

    @Override
    public boolean paused() {
        return paused;
    }

    @Override
    public String artist() {
        return artist;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String imageUri() {
        return imageUri;
    }

    @Override
    public boolean hearted() {
        return hearted;
    }

    @Override
    public boolean ad() {
        return ad;
    }

    @Override
    public boolean canHeart() {
        return canHeart;
    }

    @Override
    public long timestamp() {
        return timestamp;
    }

    @Override
    public long positionInMs() {
        return positionInMs;
    }

    @Override
    public long durationInMs() {
        return durationInMs;
    }

    @Override
    public String toString() {
        return "NowPlayingTrackModel{"
                + "paused=" + paused
                + ", artist=" + artist
                + ", title=" + title
                + ", imageUri=" + imageUri
                + ", hearted=" + hearted
                + ", ad=" + ad
                + ", canHeart=" + canHeart
                + ", timestamp=" + timestamp
                + ", positionInMs=" + positionInMs
                + ", durationInMs=" + durationInMs
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any NowPlayingTrackModel implementation can equal this one. Strings are compared with
        // equals and rely on the builder having rejected nulls.
        if (o instanceof NowPlayingTrackModel) {
            NowPlayingTrackModel that = (NowPlayingTrackModel) o;
            return (this.paused == that.paused())
                    && (this.artist.equals(that.artist()))
                    && (this.title.equals(that.title()))
                    && (this.imageUri.equals(that.imageUri()))
                    && (this.hearted == that.hearted())
                    && (this.ad == that.ad())
                    && (this.canHeart == that.canHeart())
                    && (this.timestamp == that.timestamp())
                    && (this.positionInMs == that.positionInMs())
                    && (this.durationInMs == that.durationInMs());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR per field in declaration order; booleans add 1231 or 1237, as
        // Boolean.hashCode does.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= paused ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= artist.hashCode();
        h$ *= 1000003;
        h$ ^= title.hashCode();
        h$ *= 1000003;
        h$ ^= imageUri.hashCode();
        h$ *= 1000003;
        h$ ^= hearted ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= ad ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= canHeart ? 1231 : 1237;
        h$ *= 1000003;
        // Folds the high 32 bits into the low ones, as Long.hashCode does: for timestamp 2^32 + 5
        // the high part is 1 and the low part is 5, giving 1 XOR 5 = 4.
        h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
        h$ *= 1000003;
        h$ ^= (int) ((positionInMs >>> 32) ^ positionInMs);
        h$ *= 1000003;
        h$ ^= (int) ((durationInMs >>> 32) ^ durationInMs);
        return h$;
    }

    @Override
    public TrackModelBuilder toBuilder() {
        // The builder copies every field from this track, so calling one setter and then build
        // gives a track that differs only in that field.
        return new TrackModelBuilderImpl(this);
    }
}
