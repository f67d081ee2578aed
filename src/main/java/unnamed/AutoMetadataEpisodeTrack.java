/*
 * Holds one episode track's seven values: uri, name, duration, image, show name, episode name and
 * show uri. The nested Builder collects them, and build() passes the builder to the private
 * constructor, which freezes them into final fields. Each setter stores its argument and returns
 * the builder for chaining. build() makes no checks, so strings and the image that were never set
 * stay null and duration stays 0. equals and hashCode use every field, and only instances of this
 * exact class can compare equal.
 */
package unnamed;

import android.graphics.Bitmap;

import com.spotify.zerotap.radio.Metadata;

import java.util.Objects;

/**
 * The value class behind Metadata.Track.EpisodeTrack (what AutoValue would generate: the fields, equals and hashCode,
 * and a builder); null is kept where given.
 */
public final class AutoMetadataEpisodeTrack extends Metadata.Track.EpisodeTrack {
  private final String uri;
  private final String name;
  private final long duration;
  private final Bitmap image;
  private final String showName;
  private final String episodeName;
  private final String showUri;

  /**
   * Copies each builder field once, so setter calls made on the same builder afterwards do not
   * reach this instance; the Bitmap is held by reference.
   */
  private AutoMetadataEpisodeTrack(Builder builder) {
    this.uri = builder.uri;
    this.name = builder.name;
    this.duration = builder.duration;
    this.image = builder.image;
    this.showName = builder.showName;
    this.episodeName = builder.episodeName;
    this.showUri = builder.showUri;
  }

  @Override
  public String getUri() {
    return uri;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public long getDuration() {
    return duration;
  }

  @Override
  public Bitmap getImage() {
    return image;
  }

  @Override
  public String getShowName() {
    return showName;
  }

  @Override
  public String getEpisodeName() {
    return episodeName;
  }

  @Override
  public String getShowUri() {
    return showUri;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The class is final, so only this exact class passes this test: another EpisodeTrack
    // implementation with identical values is not equal, and null fails here as well.
    if (!(o instanceof AutoMetadataEpisodeTrack)) {
      return false;
    }
    AutoMetadataEpisodeTrack that = (AutoMetadataEpisodeTrack) o;
    // Objects.equals makes two null fields match, so two tracks built with no show uri are still
    // equal if everything else agrees.
    return Objects.equals(uri, that.uri)
        && Objects.equals(name, that.name)
        && duration == that.duration
        && Objects.equals(image, that.image)
        && Objects.equals(showName, that.showName)
        && Objects.equals(episodeName, that.episodeName)
        && Objects.equals(showUri, that.showUri);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, so equal tracks hash alike; Objects.hash counts null
    // as 0 and boxes duration into a Long.
    return Objects.hash(uri, name, duration, image, showName, episodeName, showUri);
  }

  /**
   * Setters return the interface type, so a chain keeps only the EpisodeTrackBuilder methods.
   */
  public static final class Builder implements Metadata.Track.EpisodeTrack.EpisodeTrackBuilder {
    private String uri;
    private String name;
    private long duration;
    private Bitmap image;
    private String showName;
    private String episodeName;
    private String showUri;

    @Override
    public Metadata.Track.EpisodeTrack.EpisodeTrackBuilder setUri(String uri) {
      this.uri = uri;
      return this;
    }

    @Override
    public Metadata.Track.EpisodeTrack.EpisodeTrackBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Metadata.Track.EpisodeTrack.EpisodeTrackBuilder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public Metadata.Track.EpisodeTrack.EpisodeTrackBuilder setImage(Bitmap image) {
      this.image = image;
      return this;
    }

    @Override
    public Metadata.Track.EpisodeTrack.EpisodeTrackBuilder setShowName(String showName) {
      this.showName = showName;
      return this;
    }

    @Override
    public Metadata.Track.EpisodeTrack.EpisodeTrackBuilder setEpisodeName(String episodeName) {
      this.episodeName = episodeName;
      return this;
    }

    @Override
    public Metadata.Track.EpisodeTrack.EpisodeTrackBuilder setShowUri(String showUri) {
      this.showUri = showUri;
      return this;
    }

    @Override
    public Metadata.Track.EpisodeTrack build() {
      return new AutoMetadataEpisodeTrack(this);
    }
  }
}
