/*
 * Declares a chainable builder for PlaybackTrack. Each setter returns the builder and build
 * produces the track. The duration is a long in milliseconds, and the original index in its
 * context is an int.
 */
package unnamed;

public abstract class TrackBuilder {
  public abstract TrackBuilder setArtist(String artist);

  public abstract TrackBuilder setDurationInMs(long durationInMs);

  public abstract TrackBuilder setTitle(String title);

  public abstract TrackBuilder setImageUri(String imageUri);

  public abstract TrackBuilder setSourceContextUri(String sourceContextUri);

  public abstract TrackBuilder setOriginalIndexInContext(int originalIndexInContext);

  public abstract TrackBuilder setUri(String uri);

  public abstract PlaybackTrack build();
}
