package unnamed;

import android.graphics.Bitmap;

import com.spotify.zerotap.radio.Metadata;

import java.util.Objects;

/**
 * The value class behind {@link Metadata.Track.MusicTrack#builder()} (what AutoValue would generate):
 * equal fields, equal tracks.
 */
public final class AutoMetadataMusicTrack extends Metadata.Track.MusicTrack {

  private final String uri;
  private final String name;
  private final long duration;
  private final Bitmap image;
  private final boolean playable;
  private final String title;
  private final boolean explicit;
  private final String artistName;

  AutoMetadataMusicTrack(String uri, String name, long duration, Bitmap image, boolean playable, String title, boolean explicit, String artistName) {
    this.uri = uri;
    this.name = name;
    this.duration = duration;
    this.image = image;
    this.playable = playable;
    this.title = title;
    this.explicit = explicit;
    this.artistName = artistName;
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AutoMetadataMusicTrack)) {
      return false;
    }
    AutoMetadataMusicTrack that = (AutoMetadataMusicTrack) o;
    return Objects.equals(uri, that.uri)
        && Objects.equals(name, that.name)
        && duration == that.duration
        && Objects.equals(image, that.image)
        && playable == that.playable
        && Objects.equals(title, that.title)
        && explicit == that.explicit
        && Objects.equals(artistName, that.artistName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uri, name, duration, image, playable, title, explicit, artistName);
  }

  public static final class Builder implements Metadata.Track.MusicTrack.MusicTrackBuilder {
    private String uri;
    private String name;
    private long duration;
    private Bitmap image;
    private boolean playable;
    private String title;
    private boolean explicit;
    private String artistName;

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
    public Metadata.Track.MusicTrack build() {
      return new AutoMetadataMusicTrack(uri, name, duration, image, playable, title, explicit, artistName);
    }
  }
}
