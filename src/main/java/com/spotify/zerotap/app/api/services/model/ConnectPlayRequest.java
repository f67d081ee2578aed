/*
 * Builds the JSON body for a remote play command. The body holds a context URL made from a station
 * URN, play options carrying provider suppressions, and one fixed play origin.
 */
package com.spotify.zerotap.app.api.services.model;

import java.util.Set;

import com.google.gson.annotations.SerializedName;

public class ConnectPlayRequest {

	/**
	 * A single instance is reused by every request built here; its fields are final.
	 */
	private static final ConnectPlayRequest$PlayOrigin DEFAULT_PLAY_ORIGIN =
		new ConnectPlayRequest$PlayOrigin("stations", "0.0.24_174");

	public final ConnectPlayRequest$Context context;

	public final ConnectPlayRequest$PreparePlayOptions options;

	@SerializedName("play_origin")
	public final ConnectPlayRequest$PlayOrigin playOrigin;

	/**
	 * Private, so instances come only from the two create factories.
	 */
	private ConnectPlayRequest(ConnectPlayRequest$Context context, ConnectPlayRequest$PreparePlayOptions options,
			ConnectPlayRequest$PlayOrigin playOrigin) {
		this.context = context;
		this.options = options;
		this.playOrigin = playOrigin;
	}

	public static ConnectPlayRequest create(String stationUrn, Set<String> suppressedProviders) {
		return new ConnectPlayRequest(
				new ConnectPlayRequest$Context(ConnectPlayRequest$Context.CONTEXT_PREFIX + stationUrn),
				new ConnectPlayRequest$PreparePlayOptions(null, null, new ConnectPlayRequest$Suppressions(suppressedProviders)),
				DEFAULT_PLAY_ORIGIN);
	}

	/**
	 * Resumes at a given track index and position; playbackPosition is autoboxed into the Long
	 * seekTo.
	 */
	public static ConnectPlayRequest create(String stationUrn, int trackIndex, long playbackPosition, Set<String> suppressedProviders) {
		return new ConnectPlayRequest(
				new ConnectPlayRequest$Context(ConnectPlayRequest$Context.CONTEXT_PREFIX + stationUrn),
				new ConnectPlayRequest$PreparePlayOptions(new ConnectPlayRequest$SkipToTrack(trackIndex),
						playbackPosition, new ConnectPlayRequest$Suppressions(suppressedProviders)),
				DEFAULT_PLAY_ORIGIN);
	}

}
