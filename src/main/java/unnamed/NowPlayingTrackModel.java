package unnamed;

/**
 * One now-playing track. The value accessors are implemented by NowPlayingTrack; the getters
 * below give them the names NowPlayingView reads.
 */
public abstract class NowPlayingTrackModel {
    public static TrackModelBuilder builder() {
        return new TrackModelBuilderImpl();
    }

    public abstract boolean paused();

    public abstract String artist();

    public abstract String title();

    public abstract String imageUri();

    public abstract boolean hearted();

    public abstract boolean ad();

    public abstract boolean canHeart();

    /** When the position was saved, on the clock of {@link ElapsedClock}. */
    public abstract long timestamp();

    public abstract long positionInMs();

    public abstract long durationInMs();

    public abstract TrackModelBuilder toBuilder();

    public NowPlayingTrackModel withHearted(boolean hearted) {
        return toBuilder().setHearted(hearted).build();
    }

    public String getTitle() {
        return title();
    }

    public String getArtist() {
        return artist();
    }

    public String getArtworkUrl() {
        return imageUri();
    }

    public boolean isHearted() {
        return hearted();
    }

    /** The heart shows only while it can be used (online). */
    public boolean hasLikeButton() {
        return canHeart();
    }

    /** Paused: the progress is shown as saved, not animated. */
    public boolean isLive() {
        return paused();
    }

    /** An ad: a secondary label instead of the artist, and no heart. */
    public boolean isLiveStation() {
        return ad();
    }

    public long getDuration() {
        return durationInMs();
    }

    public long getProgress() {
        return positionInMs();
    }

    public long getStartTime() {
        return timestamp();
    }
}
