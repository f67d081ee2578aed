/*
 * Fluent builder contract for NowPlayingTrackModel. Setters may be called in any order and each
 * returns the builder; the implementation's build rejects any of the ten properties left unset.
 */
package unnamed;

public abstract class TrackModelBuilder {
    public abstract NowPlayingTrackModel build();

    public abstract TrackModelBuilder setTimestamp(long timestamp);

    public abstract TrackModelBuilder setArtist(String artist);

    public abstract TrackModelBuilder setPaused(boolean paused);

    public abstract TrackModelBuilder setPositionInMs(long positionInMs);

    public abstract TrackModelBuilder setTitle(String title);

    public abstract TrackModelBuilder setHearted(boolean hearted);

    public abstract TrackModelBuilder setImageUri(String imageUri);

    public abstract TrackModelBuilder setAd(boolean ad);

    public abstract TrackModelBuilder setDurationInMs(long durationInMs);

    public abstract TrackModelBuilder setCanHeart(boolean canHeart);
}
