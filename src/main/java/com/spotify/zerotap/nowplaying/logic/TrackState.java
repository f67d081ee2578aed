/*
 * Holds one immutable snapshot of the track now playing, built field by field through the nested
 * Builder and compared by value. Callers get a Builder from builder(), set only the fields they
 * know, and call build(), which copies the builder's current values into a new instance. Fields
 * left unset stay at Java defaults (null, false, 0). forOnDemand is a shortcut that fills only
 * title and artist name. equals and hashCode both cover all 22 fields, so two snapshots that
 * differ in any one field, even progressMs alone, are unequal.
 */
package com.spotify.zerotap.nowplaying.logic;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.spotify.zerotap.R;

import java.util.Objects;

/**
 * The track now playing as the now-playing loop sees it: what to show (title, artist, album,
 * description, image), its progress, and what may be done with it (skips, seek). The program's
 * own {@code unnamed.TrackState} (its MVI union) and the radio model's TrackState are other things.
 */
public final class TrackState {
  /**
   * All fields are final and set once from the Builder, so an instance never changes after
   * build(). The Bitmap is held by reference, exactly as the builder had it.
   */
  private final String stationId;
  private final boolean playing;
  private final String title;
  private final boolean liked;
  private final String uri;
  private final boolean explicit;
  private final boolean adOrInterruption;
  private final String trackName;
  private final String artistName;
  /**
   * duration and durationMs are two separate fields: each has its own setter and is compared on
   * its own, and nothing here derives one from the other.
   */
  private final long duration;
  private final long progressMs;
  private final long durationMs;
  private final boolean seekable;
  private final boolean shuffling;
  private final boolean episode;
  private final boolean canSkipForward;
  private final boolean canSkipBack;
  private final boolean canSkipTrack;
  private final Bitmap imageUri;
  private final String albumName;
  private final String albumUri;
  private final String description;

  /**
   * The constructor is private, so build() is the only way to make an instance. It reads every
   * builder field at this moment, so later setter calls on the same builder do not reach an
   * instance already built.
   */
  private TrackState(Builder builder) {
    stationId = builder.stationId;
    playing = builder.playing;
    title = builder.title;
    liked = builder.liked;
    uri = builder.uri;
    explicit = builder.explicit;
    adOrInterruption = builder.adOrInterruption;
    trackName = builder.trackName;
    artistName = builder.artistName;
    duration = builder.duration;
    progressMs = builder.progressMs;
    durationMs = builder.durationMs;
    seekable = builder.seekable;
    shuffling = builder.shuffling;
    episode = builder.episode;
    canSkipForward = builder.canSkipForward;
    canSkipBack = builder.canSkipBack;
    canSkipTrack = builder.canSkipTrack;
    imageUri = builder.imageUri;
    albumName = builder.albumName;
    albumUri = builder.albumUri;
    description = builder.description;
  }

  /**
   * Each call returns a fresh Builder with all fields at their defaults, so callers never share a
   * builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * An on-demand station plays what the user picks: it shows the station's name over a fixed
   * subtitle, and nothing of a track.
   */
  public static TrackState forOnDemand(String stationName, Resources resources) {
    // Only title and artist name are set; every other field keeps its default. The result has a
    // null uri and stationId, playing false, every skip flag false and zero durations. Because
    // equals covers all fields, two calls with the same station name and the same subtitle string
    // give equal states.
    return builder()
        .setTitle(stationName)
        .setArtistName(resources.getString(R.string.now_playing_on_demand_subtitle))
        .build();
  }

  public String getStationId() {
    return stationId;
  }

  public boolean isPlaying() {
    return playing;
  }

  public String getTitle() {
    return title;
  }

  public boolean isLiked() {
    return liked;
  }

  public String getUri() {
    return uri;
  }

  public boolean isExplicit() {
    return explicit;
  }

  public boolean isAdOrInterruption() {
    return adOrInterruption;
  }

  public String getTrackName() {
    return trackName;
  }

  public String getArtistName() {
    return artistName;
  }

  public long getDuration() {
    return duration;
  }

  public long getProgressMs() {
    return progressMs;
  }

  public long getDurationMs() {
    return durationMs;
  }

  public boolean isSeekable() {
    return seekable;
  }

  public boolean isShuffling() {
    return shuffling;
  }

  public boolean isEpisode() {
    return episode;
  }

  public boolean isCanSkipForward() {
    return canSkipForward;
  }

  public boolean isCanSkipBack() {
    return canSkipBack;
  }

  public boolean isCanSkipTrack() {
    return canSkipTrack;
  }

  public Bitmap getImageUri() {
    return imageUri;
  }

  public String getAlbumName() {
    return albumName;
  }

  public String getAlbumUri() {
    return albumUri;
  }

  public String getDescription() {
    return description;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TrackState)) {
      return false;
    }
    TrackState that = (TrackState) o;
    // Compares every field in declaration order: reference fields through Objects.equals, which
    // treats two nulls as equal, and primitives with ==. The instanceof check rejects null and,
    // since the class is final, any other type.
    return Objects.equals(stationId, that.stationId)
        && playing == that.playing
        && Objects.equals(title, that.title)
        && liked == that.liked
        && Objects.equals(uri, that.uri)
        && explicit == that.explicit
        && adOrInterruption == that.adOrInterruption
        && Objects.equals(trackName, that.trackName)
        && Objects.equals(artistName, that.artistName)
        && duration == that.duration
        && progressMs == that.progressMs
        && durationMs == that.durationMs
        && seekable == that.seekable
        && shuffling == that.shuffling
        && episode == that.episode
        && canSkipForward == that.canSkipForward
        && canSkipBack == that.canSkipBack
        && canSkipTrack == that.canSkipTrack
        && Objects.equals(imageUri, that.imageUri)
        && Objects.equals(albumName, that.albumName)
        && Objects.equals(albumUri, that.albumUri)
        && Objects.equals(description, that.description);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal states get equal hashes. Each call boxes
    // the primitives into a fresh varargs array rather than caching the result.
    return Objects.hash(stationId, playing, title, liked, uri, explicit, adOrInterruption, trackName, artistName, duration, progressMs, durationMs, seekable, shuffling, episode, canSkipForward, canSkipBack, canSkipTrack, imageUri, albumName, albumUri, description);
  }

  /**
   * The builder is mutable and reusable: after build() it keeps its values, so one builder can
   * produce a series of states that differ only in the fields set between calls. It does no
   * validation; nulls, negative times and any combination of flags pass through as given.
   */
  public static final class Builder {
    private String stationId;
    private boolean playing;
    private String title;
    private boolean liked;
    private String uri;
    private boolean explicit;
    private boolean adOrInterruption;
    private String trackName;
    private String artistName;
    private long duration;
    private long progressMs;
    private long durationMs;
    private boolean seekable;
    private boolean shuffling;
    private boolean episode;
    private boolean canSkipForward;
    private boolean canSkipBack;
    private boolean canSkipTrack;
    private Bitmap imageUri;
    private String albumName;
    private String albumUri;
    private String description;

    public Builder setStationId(String stationId) {
      this.stationId = stationId;
      return this;
    }

    public Builder setPlaying(boolean playing) {
      this.playing = playing;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setLiked(boolean liked) {
      this.liked = liked;
      return this;
    }

    public Builder setUri(String uri) {
      this.uri = uri;
      return this;
    }

    public Builder setExplicit(boolean explicit) {
      this.explicit = explicit;
      return this;
    }

    public Builder setAdOrInterruption(boolean adOrInterruption) {
      this.adOrInterruption = adOrInterruption;
      return this;
    }

    public Builder setTrackName(String trackName) {
      this.trackName = trackName;
      return this;
    }

    public Builder setArtistName(String artistName) {
      this.artistName = artistName;
      return this;
    }

    public Builder setDuration(long duration) {
      this.duration = duration;
      return this;
    }

    public Builder setProgressMs(long progressMs) {
      this.progressMs = progressMs;
      return this;
    }

    public Builder setDurationMs(long durationMs) {
      this.durationMs = durationMs;
      return this;
    }

    public Builder setSeekable(boolean seekable) {
      this.seekable = seekable;
      return this;
    }

    public Builder setShuffling(boolean shuffling) {
      this.shuffling = shuffling;
      return this;
    }

    public Builder setEpisode(boolean episode) {
      this.episode = episode;
      return this;
    }

    public Builder setCanSkipForward(boolean canSkipForward) {
      this.canSkipForward = canSkipForward;
      return this;
    }

    public Builder setCanSkipBack(boolean canSkipBack) {
      this.canSkipBack = canSkipBack;
      return this;
    }

    public Builder setCanSkipTrack(boolean canSkipTrack) {
      this.canSkipTrack = canSkipTrack;
      return this;
    }

    public Builder setImageUri(Bitmap imageUri) {
      this.imageUri = imageUri;
      return this;
    }

    public Builder setAlbumName(String albumName) {
      this.albumName = albumName;
      return this;
    }

    public Builder setAlbumUri(String albumUri) {
      this.albumUri = albumUri;
      return this;
    }

    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    /**
     * Each call makes a new instance, so two builds with no changes in between give equal but
     * distinct objects.
     */
    public TrackState build() {
      return new TrackState(this);
    }
  }
}
