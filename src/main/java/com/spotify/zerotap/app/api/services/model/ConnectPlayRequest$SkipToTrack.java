/*
 * Wraps the index of the track to start from, sent as track_index.
 */
package com.spotify.zerotap.app.api.services.model;

import com.google.gson.annotations.SerializedName;

public class ConnectPlayRequest$SkipToTrack {

	@SerializedName("track_index")
	public final int trackIndex;

	public ConnectPlayRequest$SkipToTrack(int trackIndex) {
		this.trackIndex = trackIndex;
	}

}
