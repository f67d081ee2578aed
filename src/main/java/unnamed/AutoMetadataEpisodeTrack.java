package unnamed;

import android.graphics.Bitmap;

import com.spotify.zerotap.radio.Metadata;

import java.util.Objects;

/**
 * The value class behind {@link Metadata.Track.EpisodeTrack#builder()} (what AutoValue would generate):
 * equal fields, equal tracks.
 */
public final class AutoMetadataEpisodeTrack extends Metadata.Track.EpisodeTrack {

  private final String uri;
  private final String name;
  private final long duration;
  private final Bitmap image;
  private final String showName;
  private final String episodeName;

  AutoMetadataEpisodeTrack(String uri, String name, long duration, Bitmap image, String showName, String episodeName) {
    this.uri = uri;
    this.name = name;
    this.duration = duration;
    this.image = image;
    this.showName = showName;
    this.episodeName = episodeName;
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
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AutoMetadataEpisodeTrack)) {
      return false;
    }
    AutoMetadataEpisodeTrack that = (AutoMetadataEpisodeTrack) o;
    return Objects.equals(uri, that.uri)
        && Objects.equals(name, that.name)
        && duration == that.duration
        && Objects.equals(image, that.image)
        && Objects.equals(showName, that.showName)
        && Objects.equals(episodeName, that.episodeName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uri, name, duration, image, showName, episodeName);
  }

  public static final class Builder implements Metadata.Track.EpisodeTrack.EpisodeTrackBuilder {
    private String uri;
    private String name;
    private long duration;
    private Bitmap image;
    private String showName;
    private String episodeName;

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
    public Metadata.Track.EpisodeTrack build() {
      return new AutoMetadataEpisodeTrack(uri, name, duration, image, showName, episodeName);
    }
  }
}
