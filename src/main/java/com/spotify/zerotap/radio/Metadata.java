/*
 * Describes what is now playing as a Metadata value: title, artist and album names plus one Track,
 * built through the abstract Builder that AutoMetadata implements. Track has four kinds, and each
 * reports a fixed Type from getType and is created through its own static builder(). Callers read
 * getType and then call the matching as* method, which casts without checking, so a mismatched
 * call throws ClassCastException. Unlike model.Track, these tracks carry their artwork as a Bitmap
 * rather than an image URI.
 */
package com.spotify.zerotap.radio;

import android.graphics.Bitmap;

import unnamed.AutoMetadata;
import unnamed.AutoMetadataAdTrack;
import unnamed.AutoMetadataEpisodeTrack;
import unnamed.AutoMetadataInterruptionTrack;
import unnamed.AutoMetadataMusicTrack;

public abstract class Metadata {

  /**
   * Unlike MusicTrack.builder, this presets no fields, so any default for an unset field comes
   * from AutoMetadata's builder.
   */
  public static Builder newBuilder() {
    return new AutoMetadata.Builder();
  }

  public abstract String getTitle();

  public abstract String getArtistName();

  public abstract String getAlbumName();

  /**
   * Check getType on the returned track before using one of its as* casts.
   */
  public abstract Track getTrack();

  public static abstract class Builder {
    public abstract Builder setTrack(Track track);
    public abstract Builder setTitle(String title);
    public abstract Builder setAlbumName(String albumName);
    public abstract Builder setArtistName(String artistName);
    public abstract Metadata build();
  }

  /**
   * There is no type setter on any builder below: the Type comes from which subclass is built,
   * because each one overrides getType with a constant.
   */
  public abstract static class Track {
    public enum Type {
      MUSIC,
      AD,
      EPISODE,
      INTERRUPTION
    }

    public abstract String getUri();
    public abstract String getName();
    public abstract long getDuration();
    public abstract Type getType();
    public abstract Bitmap getImage();

    /**
     * This is an unchecked downcast that throws ClassCastException unless this is a MusicTrack, so
     * test getType() == Type.MUSIC first. The three methods below follow the same rule for their
     * own types.
     */
    public MusicTrack asMusicTrack() {
      return (MusicTrack) this;
    }

    public AdTrack asAdTrack() {
      return (AdTrack) this;
    }

    public EpisodeTrack asEpisodeTrack() {
      return (EpisodeTrack) this;
    }

    public InterruptionTrack asInterruptionTrack() {
      return (InterruptionTrack) this;
    }

    public static abstract class MusicTrack extends Track {
      public static MusicTrackBuilder builder() {
        // Presets playable and explicit to false, so a track built without those calls reads as
        // neither playable nor explicit. Liked is not preset here.
        return new AutoMetadataMusicTrack.Builder().setPlayable(false).setExplicit(false);
      }

      @Override
      public Type getType() {
        return Type.MUSIC;
      }

      public abstract boolean isPlayable();

      public abstract String getTitle();

      public abstract boolean isExplicit();

      public abstract String getArtistName();

      public abstract String getAlbumUri();

      public abstract boolean isLiked();

      /**
       * Setters return the builder so calls chain. Uri, name, duration and image are the fields
       * shared by every Track, and the rest are music-only.
       */
      public interface MusicTrackBuilder {
        MusicTrackBuilder setUri(String uri);
        MusicTrackBuilder setName(String name);
        MusicTrackBuilder setDuration(long duration);
        MusicTrackBuilder setImage(Bitmap image);
        MusicTrackBuilder setPlayable(boolean playable);
        MusicTrackBuilder setTitle(String title);
        MusicTrackBuilder setExplicit(boolean explicit);
        MusicTrackBuilder setArtistName(String artistName);
        MusicTrackBuilder setAlbumUri(String albumUri);
        MusicTrackBuilder setLiked(boolean liked);
        MusicTrack build();
      }
    }

    public static abstract class AdTrack extends Track {
      public static AdTrackBuilder builder() {
        return new AutoMetadataAdTrack.Builder();
      }

      @Override
      public Type getType() {
        return Type.AD;
      }

      public abstract String getTitle();

      public abstract String getSubtitle();

      public interface AdTrackBuilder {
        AdTrackBuilder setUri(String uri);
        AdTrackBuilder setName(String name);
        AdTrackBuilder setDuration(long duration);
        AdTrackBuilder setImage(Bitmap image);
        AdTrackBuilder setTitle(String title);
        AdTrackBuilder setSubtitle(String subtitle);
        AdTrack build();
      }
    }

    /**
     * Keeps getName from Track and its own getEpisodeName as separate fields, each set by its own
     * builder call, so the two may differ.
     */
    public static abstract class EpisodeTrack extends Track {
      public static EpisodeTrackBuilder builder() {
        return new AutoMetadataEpisodeTrack.Builder();
      }

      @Override
      public Type getType() {
        return Type.EPISODE;
      }

      public abstract String getShowName();
      public abstract String getEpisodeName();

      public abstract String getShowUri();

      public interface EpisodeTrackBuilder {
        EpisodeTrackBuilder setUri(String uri);
        EpisodeTrackBuilder setName(String name);
        EpisodeTrackBuilder setDuration(long duration);
        EpisodeTrackBuilder setImage(Bitmap image);
        EpisodeTrackBuilder setShowName(String showName);
        EpisodeTrackBuilder setEpisodeName(String name);
        EpisodeTrackBuilder setShowUri(String showUri);
        EpisodeTrack build();
      }
    }

    /**
     * Carries a title and message instead of artist or show fields.
     */
    public static abstract class InterruptionTrack extends Track {
      public static InterruptionTrackBuilder builder() {
        return new AutoMetadataInterruptionTrack.Builder();
      }

      @Override
      public Type getType() {
        return Type.INTERRUPTION;
      }

      public abstract String getTitle();

      public abstract String getMessage();

      public interface InterruptionTrackBuilder {
        InterruptionTrackBuilder setUri(String uri);
        InterruptionTrackBuilder setName(String name);
        InterruptionTrackBuilder setDuration(long duration);
        InterruptionTrackBuilder setImage(Bitmap image);
        InterruptionTrackBuilder setTitle(String title);
        InterruptionTrackBuilder setMessage(String message);
        InterruptionTrack build();
      }
    }
  }
}
