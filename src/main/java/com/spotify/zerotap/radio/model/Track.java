/*
 * Describes a playable item in the model layer by URI, name, image URI and duration, with four
 * concrete kinds that each fix their own Type. Each kind is created through its static builder(),
 * backed by an Auto* implementation, and prints a short two-part label from toString. Callers
 * switch on getType and then use the matching as* method, which downcasts without checking.
 * RadioModel receives these through withCurrentTrackState and withActiveTrackState and stores them
 * inside TrackState values.
 */
package com.spotify.zerotap.radio.model;

import unnamed.AutoAdTrack;
import unnamed.AutoEpisodeTrack;
import unnamed.AutoInterruptionTrack;
import unnamed.AutoMusicTrack;

public abstract class Track {
  public enum Type {
    MUSIC,
    AD,
    EPISODE,
    INTERRUPTION,
  }

  public abstract String getUri();
  public abstract String getName();
  public abstract String getImageUri();
  public abstract long getDuration();
  public abstract Type getType();

  /**
   * This is an unchecked downcast that throws ClassCastException unless this is a MusicTrack, so
   * check getType first. The three methods below follow the same rule.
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

  public abstract static class MusicTrack extends Track {

    public static MusicTrackBuilder builder() {
      return new AutoMusicTrack.Builder();
    }

    @Override
    public String toString() {
      // Joins the title and image URI with one space, and a null part prints as "null".
      return String.format("%s %s", getTitle(), getImageUri());
    }

    @Override
    public Type getType() {
      // The type comes from the subclass rather than a builder field, which is why no builder here
      // has a type setter.
      return Type.MUSIC;
    }

    public abstract String getTitle();

    public abstract String getArtistName();

    /**
     * Setters return the builder so calls chain; nothing here presets a field.
     */
    public interface MusicTrackBuilder {
      MusicTrackBuilder setUri(String uri);
      MusicTrackBuilder setName(String name);
      MusicTrackBuilder setImageUri(String imageUri);
      MusicTrackBuilder setDuration(long duration);
      MusicTrackBuilder setTitle(String title);
      MusicTrackBuilder setArtistName(String artistName);
      MusicTrack build();
    }
  }

  /**
   * An ad.
   */
  public abstract static class AdTrack extends Track {

    public static AdTrackBuilder builder() {
      return new AutoAdTrack.Builder();
    }

    @Override
    public String toString() {
      // Unlike the other kinds, pairs the title with the name instead of the image URI.
      return String.format("%s %s", getTitle(), getName());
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
      AdTrackBuilder setImageUri(String imageUri);
      AdTrackBuilder setDuration(long duration);
      AdTrackBuilder setTitle(String title);
      AdTrackBuilder setSubtitle(String subtitle);
      AdTrack build();
    }
  }

  /**
   * An episode.
   */
  public abstract static class EpisodeTrack extends Track {

    public static EpisodeTrackBuilder builder() {
      return new AutoEpisodeTrack.Builder();
    }

    @Override
    public String toString() {
      return String.format("%s %s", getEpisodeName(), getImageUri());
    }

    @Override
    public Type getType() {
      return Type.EPISODE;
    }

    /**
     * The show and episode names are separate fields, each set by its own builder call, apart from
     * Track's getName.
     */
    public abstract String getShowName();

    public abstract String getEpisodeName();

    public interface EpisodeTrackBuilder {
      EpisodeTrackBuilder setUri(String uri);
      EpisodeTrackBuilder setName(String name);
      EpisodeTrackBuilder setImageUri(String imageUri);
      EpisodeTrackBuilder setDuration(long duration);
      EpisodeTrackBuilder setShowName(String showName);
      EpisodeTrackBuilder setEpisodeName(String episodeName);
      EpisodeTrack build();
    }
  }

  /**
   * Carries a title and message in place of artist or show fields.
   */
  public abstract static class InterruptionTrack extends Track {

    public static InterruptionTrackBuilder builder() {
      return new AutoInterruptionTrack.Builder();
    }

    public abstract String getTitle();

    public abstract String getMessage();

    @Override
    public String toString() {
      // Joins the title and image URI with one space, like MusicTrack.
      return String.format("%s %s", getTitle(), getImageUri());
    }

    @Override
    public Type getType() {
      return Type.INTERRUPTION;
    }

    public interface InterruptionTrackBuilder {
      InterruptionTrackBuilder setUri(String uri);

      InterruptionTrackBuilder setName(String name);

      InterruptionTrackBuilder setImageUri(String imageUri);

      InterruptionTrackBuilder setDuration(long duration);

      InterruptionTrackBuilder setTitle(String title);

      InterruptionTrackBuilder setMessage(String message);

      InterruptionTrack build();
    }
  }
}
