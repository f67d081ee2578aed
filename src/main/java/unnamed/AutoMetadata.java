/*
 * Holds a track's title, artist name, album name and nested track as an immutable value. The
 * Builder collects them, build copies them into a new instance, and equals and hashCode cover all
 * four. Nothing is required, so any unset field is null.
 */
package unnamed;

import android.graphics.Bitmap;

import com.spotify.zerotap.radio.Metadata;

import java.util.Objects;

/**
 * The value class behind Metadata (what AutoValue would generate: the fields, equals and hashCode,
 * and a builder); null is kept where given.
 */
public final class AutoMetadata extends Metadata {
  private final String title;
  private final String artistName;
  private final String albumName;
  private final Metadata.Track track;

  /**
   * Copies the builder's values at build time, so later setter calls leave earlier instances
   * unchanged.
   */
  private AutoMetadata(Builder builder) {
    this.title = builder.title;
    this.artistName = builder.artistName;
    this.albumName = builder.albumName;
    this.track = builder.track;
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
  public String getAlbumName() {
    return albumName;
  }

  @Override
  public Metadata.Track getTrack() {
    return track;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another AutoMetadata can be equal, even if a different Metadata holds the same values.
    if (!(o instanceof AutoMetadata)) {
      return false;
    }
    AutoMetadata that = (AutoMetadata) o;
    // The nested track is compared with its own equals, so equality depends on that type's
    // definition. Null fields compare equal to null.
    return Objects.equals(title, that.title)
        && Objects.equals(artistName, that.artistName)
        && Objects.equals(albumName, that.albumName)
        && Objects.equals(track, that.track);
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same four fields as equals, treating null as 0, so equal instances
    // get equal hashes.
    return Objects.hash(title, artistName, albumName, track);
  }

  /**
   * Setters return the builder for chaining and accept null; the last value set for each field
   * wins.
   */
  public static final class Builder extends Metadata.Builder {
    private String title;
    private String artistName;
    private String albumName;
    private Metadata.Track track;

    @Override
    public Metadata.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public Metadata.Builder setArtistName(String artistName) {
      this.artistName = artistName;
      return this;
    }

    @Override
    public Metadata.Builder setAlbumName(String albumName) {
      this.albumName = albumName;
      return this;
    }

    @Override
    public Metadata.Builder setTrack(Metadata.Track track) {
      this.track = track;
      return this;
    }

    @Override
    public Metadata build() {
      return new AutoMetadata(this);
    }
  }
}
