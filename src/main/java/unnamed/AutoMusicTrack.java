/*
 * Holds one model-layer music track with uri, name, image uri, duration, title and artist name.
 * Values go through the nested Builder, and build() copies them into the private constructor's
 * final fields. Setters return the concrete Builder type and check nothing, so unset strings stay
 * null and duration stays 0. equals and hashCode cover all six fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;
import com.spotify.zerotap.radio.model.Track;

/**
 * The value class behind Track.MusicTrack (what AutoValue would generate for it: the fields, equals and hashCode, and a builder); null is kept where given.
 */
public final class AutoMusicTrack extends Track.MusicTrack {
  private final String uri;
  private final String name;
  private final String imageUri;
  private final long duration;
  private final String title;
  private final String artistName;

  /**
   * Copies the builder's current values; later builder changes leave this track as it is.
   */
  private AutoMusicTrack(Builder builder) {
    this.uri = builder.uri;
    this.name = builder.name;
    this.imageUri = builder.imageUri;
    this.duration = builder.duration;
    this.title = builder.title;
    this.artistName = builder.artistName;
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
  public String getArtistName() {
    return artistName;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Requires this final class, so a MusicTrack from another implementation with the same values
    // is not equal, and null returns false.
    if (!(o instanceof AutoMusicTrack)) {
      return false;
    }
    AutoMusicTrack that = (AutoMusicTrack) o;
    return Objects.equals(uri, that.uri)
        && Objects.equals(name, that.name)
        && Objects.equals(imageUri, that.imageUri)
        && duration == that.duration
        && Objects.equals(title, that.title)
        && Objects.equals(artistName, that.artistName);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode over the boxed fields gives the same value as Objects.hash would; it uses
    // the same six fields as equals, and null elements count as 0.
    return Arrays.hashCode(new Object[] {uri, name, imageUri, duration, title, artistName});
  }

  public static final class Builder implements Track.MusicTrack.MusicTrackBuilder {
    private String uri;
    private String name;
    private String imageUri;
    private long duration;
    private String title;
    private String artistName;

    /**
     * Starts empty: every string null and duration 0 until the setters run.
     */
    public Builder() {
    }

    /**
     * Returning Builder rather than the interface lets a chain keep using this class's own type.
     */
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
    public Builder setArtistName(String artistName) {
      this.artistName = artistName;
      return this;
    }

    /**
     * Builds without checking for missing values and can be called repeatedly, each time producing
     * a new track.
     */
    @Override
    public Track.MusicTrack build() {
      return new AutoMusicTrack(this);
    }
  }
}
