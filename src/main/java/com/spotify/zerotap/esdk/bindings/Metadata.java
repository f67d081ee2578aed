/*
 * Immutable snapshot of what is playing: the context's name and URI, the current, next and
 * previous tracks, and the playback restrictions. Each is a value class built by its static
 * create. The generated AutoValue_ classes supply field-by-field equals and hashCode, which
 * distinctUntilChanged in EsdkNativePlayer.getMetadata relies on. Since no Parcelable methods
 * appear here, those generated classes also supply the parcelling code.
 */
package com.spotify.zerotap.esdk.bindings;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Metadata implements Parcelable {

  public static Metadata create(String contextName,
                                String contextUri,
                                Track currentTrack,
                                Track nextTrack,
                                Track prevTrack,
                                Restrictions restrictions) {
    // AutoValue's generated constructor rejects null for these non-@Nullable properties with a
    // NullPointerException, so every argument must be present.
    return new AutoValue_Metadata(contextName, contextUri, currentTrack, nextTrack, prevTrack, restrictions);
  }

  public abstract String contextName();

  public abstract String contextUri();

  public abstract Track currentTrack();

  public abstract Track nextTrack();

  public abstract Track prevTrack();

  public abstract Restrictions restrictions();

  /**
   * Fields are stored exactly as passed, with no conversion of the long values.
   */
  @AutoValue
  public abstract static class Track implements Parcelable {
    public static Track create(String albumCoverWebUrl,
                                 String albumName,
                                 String albumUri,
                                 String artistName,
                                 String artistUri,
                                 String name,
                                 long bitrate,
                                 long durationMs,
                                 long indexInContext,
                                 long originalIndexInContext,
                                 String uri) {
      // The generated constructor takes properties in the order the accessors are declared, so
      // this call must follow that order. Most of them are same-typed Strings or longs that would
      // swap silently if the order drifted.
      return new AutoValue_Metadata_Track(
          albumCoverWebUrl,
          albumName,
          albumUri,
          artistName,
          artistUri,
          name,
          bitrate,
          durationMs,
          indexInContext,
          originalIndexInContext,
          uri);
    }

    public abstract String albumCoverWebUrl();

    public abstract String albumName();

    public abstract String albumUri();

    public abstract String artistName();

    public abstract String artistUri();

    public abstract String name();

    public abstract long bitrate();

    public abstract long durationMs();

    public abstract long indexInContext();

    public abstract long originalIndexInContext();

    public abstract String uri();
  }

  /**
   * Seven long reason values, one per restricted action, kept exactly as passed to create.
   */
  @AutoValue
  public abstract static class Restrictions implements Parcelable {

    public static Restrictions create(long disallowPausingReasons,
                                        long disallowPeekingNextReasons,
                                        long disallowPeekingPrevReasons,
                                        long disallowResumingReasons,
                                        long disallowSeekingReasons,
                                        long disallowSkippingNextReasons,
                                        long disallowSkippingPrevReasons) {
      // The same positional rule as Track.create applies: the seven longs must follow accessor
      // order, or they swap without a compile error.
      return new AutoValue_Metadata_Restrictions(disallowPausingReasons,
          disallowPeekingNextReasons,
          disallowPeekingPrevReasons,
          disallowResumingReasons,
          disallowSeekingReasons,
          disallowSkippingNextReasons,
          disallowSkippingPrevReasons);
    }

    public abstract long disallowPausingReasons();

    public abstract long disallowPeekingNextReasons();

    public abstract long disallowPeekingPrevReasons();

    public abstract long disallowResumingReasons();

    public abstract long disallowSeekingReasons();

    public abstract long disallowSkippingNextReasons();

    public abstract long disallowSkippingPrevReasons();
  }
}
