/*
 * Holds an interruption track's six fields (uri, name, image uri, duration, title and message) as
 * an immutable value. The Builder gathers them in any order, build copies them into a new
 * instance, and equals and hashCode compare all six. No field is checked, so unset strings remain
 * null and an unset duration is 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import com.spotify.zerotap.radio.model.Track;

/**
 * The value class behind Track.InterruptionTrack (what AutoValue would generate for it: the fields, equals and hashCode, and a builder); null is kept where given.
 */
public final class AutoInterruptionTrack extends Track.InterruptionTrack {
  private final String uri;
  private final String name;
  private final String imageUri;
  private final long duration;
  private final String title;
  private final String message;

  /**
   * Reads every field from the builder once here, so an instance never sees the builder's later
   * changes.
   */
  private AutoInterruptionTrack(Builder builder) {
    this.uri = builder.uri;
    this.name = builder.name;
    this.imageUri = builder.imageUri;
    this.duration = builder.duration;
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
  public String getImageUri() {
    return imageUri;
  }

  @Override
  public long getDuration() {
    return duration;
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
    // Only another AutoInterruptionTrack can be equal; a different InterruptionTrack
    // implementation with the same values is not.
    if (!(o instanceof AutoInterruptionTrack)) {
      return false;
    }
    AutoInterruptionTrack that = (AutoInterruptionTrack) o;
    // Objects.equals makes null equal to null, so two tracks with no message and no title can
    // still be equal.
    return Objects.equals(uri, that.uri)
        && Objects.equals(name, that.name)
        && Objects.equals(imageUri, that.imageUri)
        && duration == that.duration
        && Objects.equals(title, that.title)
        && Objects.equals(message, that.message);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal tracks share a hash. The array boxes the
    // duration, and null elements count as 0.
    return Arrays.hashCode(new Object[] {uri, name, imageUri, duration, title, message});
  }

  /**
   * Every setter accepts null and returns this builder; the last value set for a field wins.
   */
  public static final class Builder implements Track.InterruptionTrack.InterruptionTrackBuilder {
    private String uri;
    private String name;
    private String imageUri;
    private long duration;
    private String title;
    private String message;

    public Builder() {
    }

    @Override
    public Builder setUri(String uri) {
      this.uri = uri;
      return this;
    }

    @Override
    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Builder setImageUri(String imageUri) {
      this.imageUri = imageUri;
      return this;
    }

    @Override
    public Builder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }

    @Override
    public Track.InterruptionTrack build() {
      return new AutoInterruptionTrack(this);
    }
  }
}
