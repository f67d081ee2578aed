/*
 * Holds one interruption track's six values: uri, name, duration, image, title and message. The
 * nested Builder collects them, and build() hands that builder to the private constructor, which
 * copies them into final fields. Each setter stores its argument unchecked and returns the builder
 * for chaining. Fields that were never set stay null, or 0 for duration. equals and hashCode use
 * all six fields.
 */
package unnamed;

import android.graphics.Bitmap;

import com.spotify.zerotap.radio.Metadata;

import java.util.Objects;

/**
 * The value class behind Metadata.Track.InterruptionTrack (what AutoValue would generate: the fields, equals and hashCode,
 * and a builder); null is kept where given.
 */
public final class AutoMetadataInterruptionTrack extends Metadata.Track.InterruptionTrack {
  private final String uri;
  private final String name;
  private final long duration;
  private final Bitmap image;
  private final String title;
  private final String message;

  /**
   * Reads the builder once; changes to the builder after build() do not affect this instance,
   * while the image stays the same Bitmap object.
   */
  private AutoMetadataInterruptionTrack(Builder builder) {
    this.uri = builder.uri;
    this.name = builder.name;
    this.duration = builder.duration;
    this.image = builder.image;
    this.title = builder.title;
    this.message = builder.message;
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
  public String getMessage() {
    return message;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this final class passes, so an equal-valued InterruptionTrack of another implementation
    // is not equal; null is rejected here too.
    if (!(o instanceof AutoMetadataInterruptionTrack)) {
      return false;
    }
    AutoMetadataInterruptionTrack that = (AutoMetadataInterruptionTrack) o;
    // Null title or message on both sides count as equal, because Objects.equals treats two nulls
    // as a match.
    return Objects.equals(uri, that.uri)
        && Objects.equals(name, that.name)
        && duration == that.duration
        && Objects.equals(image, that.image)
        && Objects.equals(title, that.title)
        && Objects.equals(message, that.message);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields equals compares, keeping the equals and hashCode contract; null
    // fields contribute 0 and duration is boxed to a Long.
    return Objects.hash(uri, name, duration, image, title, message);
  }

  public static final class Builder implements Metadata.Track.InterruptionTrack.InterruptionTrackBuilder {
    private String uri;
    private String name;
    private long duration;
    private Bitmap image;
    private String title;
    private String message;

    @Override
    public Metadata.Track.InterruptionTrack.InterruptionTrackBuilder setUri(String uri) {
      this.uri = uri;
      return this;
    }

    @Override
    public Metadata.Track.InterruptionTrack.InterruptionTrackBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Metadata.Track.InterruptionTrack.InterruptionTrackBuilder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public Metadata.Track.InterruptionTrack.InterruptionTrackBuilder setImage(Bitmap image) {
      this.image = image;
      return this;
    }

    @Override
    public Metadata.Track.InterruptionTrack.InterruptionTrackBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public Metadata.Track.InterruptionTrack.InterruptionTrackBuilder setMessage(String message) {
      this.message = message;
      return this;
    }

    /**
     * No required-field check: a builder with only setTitle called still builds, with uri, name,
     * image and message null and duration 0.
     */
    @Override
    public Metadata.Track.InterruptionTrack build() {
      return new AutoMetadataInterruptionTrack(this);
    }
  }
}
