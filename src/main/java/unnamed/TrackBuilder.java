package unnamed;

/**
 * Fluent builder for PlaybackTrack. Every setter returns the builder so calls chain before
 * build().
 */
public abstract class TrackBuilder {
  public abstract TrackBuilder setId(String id);

  public abstract TrackBuilder setDuration(long duration);

  public abstract TrackBuilder setTitle(String title);

  public abstract TrackBuilder setArtist(String artist);

  public abstract TrackBuilder setImageUrl(String imageUrl);

  public abstract TrackBuilder setTrackNumber(int number);

  public abstract TrackBuilder setAlbum(String album);

  public abstract PlaybackTrack build();
}
