/*
 * Holds an ad track's uri, name, duration, decoded image, title and subtitle as an immutable
 * value. The Builder gathers them, build copies them into a new instance, and equals and hashCode
 * use all six. No field is checked, so unset references stay null and an unset duration is 0.
 */
package unnamed;

import android.graphics.Bitmap;

import com.spotify.zerotap.radio.Metadata;

import java.util.Objects;

/**
 * The value class behind Metadata.Track.AdTrack (what AutoValue would generate: the fields, equals and hashCode,
 * and a builder); null is kept where given.
 */
public final class AutoMetadataAdTrack extends Metadata.Track.AdTrack {
  private final String uri;
  private final String name;
  private final long duration;
  private final Bitmap image;
  private final String title;
  private final String subtitle;

  /**
   * Takes the builder's values once at build time, so later changes to the builder don't reach
   * tracks already built.
   */
  private AutoMetadataAdTrack(Builder builder) {
    this.uri = builder.uri;
    this.name = builder.name;
    this.duration = builder.duration;
    this.image = builder.image;
    this.title = builder.title;
    this.subtitle = builder.subtitle;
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
  public String getTitle() {
    return title;
  }

  @Override
  public String getSubtitle() {
    return subtitle;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another AutoMetadataAdTrack can be equal; a different Metadata.Track.AdTrack with the
    // same values is not.
    if (!(o instanceof AutoMetadataAdTrack)) {
      return false;
    }
    AutoMetadataAdTrack that = (AutoMetadataAdTrack) o;
    // Bitmap does not override equals, so the image matches only when both tracks hold the same
    // Bitmap object, not merely the same pixels.
    return Objects.equals(uri, that.uri)
        && Objects.equals(name, that.name)
        && duration == that.duration
        && Objects.equals(image, that.image)
        && Objects.equals(title, that.title)
        && Objects.equals(subtitle, that.subtitle);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the duration and counts a null image or string as 0. It uses the same
    // fields as equals, so equal tracks hash alike.
    return Objects.hash(uri, name, duration, image, title, subtitle);
  }

  /**
   * Each setter accepts null, including for the image, and returns this builder so calls can be
   * chained.
   */
  public static final class Builder implements Metadata.Track.AdTrack.AdTrackBuilder {
    private String uri;
    private String name;
    private long duration;
    private Bitmap image;
    private String title;
    private String subtitle;

    @Override
    public Metadata.Track.AdTrack.AdTrackBuilder setUri(String uri) {
      this.uri = uri;
      return this;
    }

    @Override
    public Metadata.Track.AdTrack.AdTrackBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Metadata.Track.AdTrack.AdTrackBuilder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public Metadata.Track.AdTrack.AdTrackBuilder setImage(Bitmap image) {
      this.image = image;
      return this;
    }

    @Override
    public Metadata.Track.AdTrack.AdTrackBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public Metadata.Track.AdTrack.AdTrackBuilder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    @Override
    public Metadata.Track.AdTrack build() {
      return new AutoMetadataAdTrack(this);
    }
  }
}
