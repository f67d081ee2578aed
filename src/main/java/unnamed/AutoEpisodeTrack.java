/*
 * Holds the fields of a podcast-style episode track (uri, name, image uri, duration, show name and
 * episode name) as an immutable value. The Builder collects them, build copies them into a new
 * instance, and equals and hashCode cover all six. No field is required, so unset strings stay
 * null and an unset duration is 0.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import com.spotify.zerotap.radio.model.Track;

/**
 * The value class behind Track.EpisodeTrack (what AutoValue would generate for it: the fields, equals and hashCode, and a builder); null is kept where given.
 */
public final class AutoEpisodeTrack extends Track.EpisodeTrack {
  private final String uri;
  private final String name;
  private final String imageUri;
  private final long duration;
  private final String showName;
  private final String episodeName;

  /**
   * Values are copied at build time, so changing the builder afterwards leaves earlier tracks as
   * they were.
   */
  private AutoEpisodeTrack(Builder builder) {
    this.uri = builder.uri;
    this.name = builder.name;
    this.imageUri = builder.imageUri;
    this.duration = builder.duration;
    this.showName = builder.showName;
    this.episodeName = builder.episodeName;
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
  public String getShowName() {
    return showName;
  }

  @Override
  public String getEpisodeName() {
    return episodeName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality holds only between AutoEpisodeTrack instances; another EpisodeTrack implementation
    // with identical values is never equal.
    if (!(o instanceof AutoEpisodeTrack)) {
      return false;
    }
    AutoEpisodeTrack that = (AutoEpisodeTrack) o;
    // Null fields compare equal to null through Objects.equals, and duration is compared as a
    // plain long.
    return Objects.equals(uri, that.uri)
        && Objects.equals(name, that.name)
        && Objects.equals(imageUri, that.imageUri)
        && duration == that.duration
        && Objects.equals(showName, that.showName)
        && Objects.equals(episodeName, that.episodeName);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, in the same roles, so equal tracks hash alike.
    // Arrays.hashCode boxes duration and treats null as 0.
    return Arrays.hashCode(new Object[] {uri, name, imageUri, duration, showName, episodeName});
  }

  /**
   * Setters take null without complaint and return the builder for chaining. Setting a field twice
   * keeps the last value.
   */
  public static final class Builder implements Track.EpisodeTrack.EpisodeTrackBuilder {
    private String uri;
    private String name;
    private String imageUri;
    private long duration;
    private String showName;
    private String episodeName;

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
    public Builder setShowName(String showName) {
      this.showName = showName;
      return this;
    }

    @Override
    public Builder setEpisodeName(String episodeName) {
      this.episodeName = episodeName;
      return this;
    }

    @Override
    public Track.EpisodeTrack build() {
      return new AutoEpisodeTrack(this);
    }
  }
}
