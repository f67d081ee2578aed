package unnamed;

/**
 * A track as the player reports it.
 */
public abstract class PlaybackTrack {
    public static TrackBuilder builder() {
        return new TrackInfoBuilder();
    }

    public abstract String getArtist();

    public abstract String getTitle();

    public abstract String getImageUri();

    public abstract long getDurationInMs();

    public abstract String getUri();

    public abstract String getSourceContextUri();

    public abstract int getOriginalIndexInContext();

    /**
     * A track is identified by its uri.
     */
    public String getId() {
        return getUri();
    }

    public int getIndex() {
        return getOriginalIndexInContext();
    }

    public boolean isAd() {
        return getUri().startsWith("spotify:ad:");
    }

    /**
     * While an ad plays, the stations can't be changed.
     */
    public boolean isLocked() {
        return isAd();
    }
}
