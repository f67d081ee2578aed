/*
 * Gson-serialized request body that asks a Connect device to start playing a context. Both create
 * factories prefix the context with CONTEXT_PREFIX, wrap the excluded device ids in Suppressions,
 * and attach the shared default play origin. Only the second factory fills in a track index and
 * seek position. The nested classes mirror the JSON objects, with @SerializedName giving their
 * snake_case keys.
 */
package com.spotify.zerotap.app.api.services.model.connect;

import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class ConnectPlayRequest {

  /**
   * One instance is shared by every request built here, and its final fields keep it unchanged.
   */
  private static final PlayOrigin DEFAULT_PLAY_ORIGIN = new PlayOrigin("stations", "_-1");

  public final Context context;
  public final PreparePlayOptions options;
  @SerializedName("play_origin")
  public final PlayOrigin playOrigin;

  private ConnectPlayRequest(Context context, PreparePlayOptions options, PlayOrigin playOrigin) {
    this.context = context;
    this.options = options;
    this.playOrigin = playOrigin;
  }

  public static ConnectPlayRequest create(String context, Set<String> deviceIdsToNotPlayback) {
    return new ConnectPlayRequest(new Context(Context.CONTEXT_PREFIX + context),
        new PreparePlayOptions(null, null, new Suppressions(deviceIdsToNotPlayback)),
        DEFAULT_PLAY_ORIGIN);
  }

  /**
   * seekToMillis is boxed into the Long seekTo, and index is sent as track_index inside skip_to.
   */
  public static ConnectPlayRequest create(String context, int index, long seekToMillis,
      Set<String> deviceIdsToNotPlayback) {
    return new ConnectPlayRequest(
        new Context(Context.CONTEXT_PREFIX + context),
        new PreparePlayOptions(
            new SkipToTrack(index),
            seekToMillis,
            new Suppressions(deviceIdsToNotPlayback)),
        DEFAULT_PLAY_ORIGIN);
  }

  public static class Suppressions {
    public final Set<String> providers;

    public Suppressions(Set<String> providers) {
      this.providers = providers;
    }
  }

  public static class SkipToTrack {
    @SerializedName("track_index")
    public final int trackIndex;

    public SkipToTrack(int trackIndex) {
      this.trackIndex = trackIndex;
    }
  }

  public static class PreparePlayOptions {
    @SerializedName("skip_to")
    public final SkipToTrack skipTo;
    @SerializedName("seek_to")
    public final Long seekTo;
    public final Suppressions suppressions;

    public PreparePlayOptions(SkipToTrack skipTo, Long seekTo, Suppressions suppressions) {
      this.skipTo = skipTo;
      this.seekTo = seekTo;
      this.suppressions = suppressions;
    }
  }

  public static class PlayOrigin {
    @SerializedName("feature_identifier")
    public final String featureId;
    @SerializedName("feature_version")
    public final String featureVersion;

    public PlayOrigin(String featureId, String featureVersion) {
      this.featureId = featureId;
      this.featureVersion = featureVersion;
    }
  }

  public static class Context {
    public static final String CONTEXT_PREFIX = "context://";
    public final String url;

    public Context(String url) {
      this.url = url;
    }
  }
}
