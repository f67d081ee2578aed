/*
 * Holds one music track's ten values, including the playable, explicit and liked flags, as final
 * fields. The fields are filled from the nested Builder when build() calls the private
 * constructor. Each setter stores its argument unchecked and returns the builder, so calls chain
 * in any order. Anything not set stays at its Java default: null for the strings and image, 0 for
 * duration, and false for the three flags. equals and hashCode use all ten fields.
 */
package unnamed;

import android.graphics.Bitmap;

import com.spotify.zerotap.radio.Metadata;

import java.util.Objects;

/**
 * The value class behind Metadata.Track.MusicTrack (what AutoValue would generate: the fields, equals and hashCode,
 * and a builder); null is kept where given.
 */
public final class AutoMetadataMusicTrack extends Metadata.Track.MusicTrack {
  private final String uri;
  private final String name;
  private final long duration;
  private final Bitmap image;
  /**
   * False unless setPlayable(true) was called, because the builder's boolean starts as false.
   */
  private final boolean playable;
  private final String title;
  private final boolean explicit;
  private final String artistName;
  private final String albumUri;
  /**
   * Like playable and explicit, defaults to false when the builder never set it.
   */
  private final boolean liked;

  /**
   * Single copy of builder state; the built track ignores later setter calls, but the Bitmap
   * object is shared rather than duplicated.
   */
  private AutoMetadataMusicTrack(Builder builder) {
    this.uri = builder.uri;
    this.name = builder.name;
    this.duration = builder.duration;
    this.image = builder.image;
    this.playable = builder.playable;
    this.title = builder.title;
    this.explicit = builder.explicit;
    this.artistName = builder.artistName;
    this.albumUri = builder.albumUri;
    this.liked = builder.liked;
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
  public boolean isPlayable() {
    return playable;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public boolean isExplicit() {
    return explicit;
  }

  @Override
  public String getArtistName() {
    return artistName;
  }

  @Override
  public String getAlbumUri() {
    return albumUri;
  }

  @Override
  public boolean isLiked() {
    return liked;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Instances of other MusicTrack implementations never match here, even with identical values,
    // because the check needs this final class.
    if (!(o instanceof AutoMetadataMusicTrack)) {
      return false;
    }
    AutoMetadataMusicTrack that = (AutoMetadataMusicTrack) o;
    // Booleans and duration compare with ==, the object fields with Objects.equals, so for example
    // two tracks that differ only in liked (true versus false) are not equal.
    return Objects.equals(uri, that.uri)
        && Objects.equals(name, that.name)
        && duration == that.duration
        && Objects.equals(image, that.image)
        && playable == that.playable
        && Objects.equals(title, that.title)
        && explicit == that.explicit
        && Objects.equals(artistName, that.artistName)
        && Objects.equals(albumUri, that.albumUri)
        && liked == that.liked;
  }

  @Override
  public int hashCode() {
    // Covers the same ten fields as equals; Objects.hash boxes duration and the three booleans,
    // and a null field adds 0.
    return Objects.hash(uri, name, duration, image, playable, title, explicit, artistName, albumUri, liked);
  }

  /**
   * Every setter returns the MusicTrackBuilder interface, so chained calls see only the
   * interface's methods.
   */
  public static final class Builder implements Metadata.Track.MusicTrack.MusicTrackBuilder {
    private String uri;
    private String name;
    private long duration;
    private Bitmap image;
    private boolean playable;
    private String title;
    private boolean explicit;
    private String artistName;
    private String albumUri;
    private boolean liked;

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setUri(String uri) {
      this.uri = uri;
      return this;
    }

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setImage(Bitmap image) {
      this.image = image;
      return this;
    }

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setPlayable(boolean playable) {
      this.playable = playable;
      return this;
    }

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setExplicit(boolean explicit) {
      this.explicit = explicit;
      return this;
    }

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setArtistName(String artistName) {
      this.artistName = artistName;
      return this;
    }

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setAlbumUri(String albumUri) {
      this.albumUri = albumUri;
      return this;
    }

    @Override
    public Metadata.Track.MusicTrack.MusicTrackBuilder setLiked(boolean liked) {
      this.liked = liked;
      return this;
    }

    /**
     * Performs no validation; each call makes a fresh track from whatever the builder holds at
     * that moment.
     */
    @Override
    public Metadata.Track.MusicTrack build() {
      return new AutoMetadataMusicTrack(this);
    }
  }
}
