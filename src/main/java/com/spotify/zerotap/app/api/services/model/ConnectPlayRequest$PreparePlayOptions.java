/*
 * Playback preparation settings that Gson writes as skip_to, seek_to and suppressions. skipTo and
 * seekTo are null when ConnectPlayRequest starts a station from its default point; seekTo is a
 * boxed Long so it can be absent.
 */
package com.spotify.zerotap.app.api.services.model;

import com.google.gson.annotations.SerializedName;

public class ConnectPlayRequest$PreparePlayOptions {

	@SerializedName("skip_to")
	public final ConnectPlayRequest$SkipToTrack skipTo;

	@SerializedName("seek_to")
	public final Long seekTo;

	public final ConnectPlayRequest$Suppressions suppressions;

	public ConnectPlayRequest$PreparePlayOptions(ConnectPlayRequest$SkipToTrack skipTo, Long seekTo,
			ConnectPlayRequest$Suppressions suppressions) {
		this.skipTo = skipTo;
		this.seekTo = seekTo;
		this.suppressions = suppressions;
	}

}
