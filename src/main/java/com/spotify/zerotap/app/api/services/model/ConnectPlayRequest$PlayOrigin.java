/*
 * Identifies the feature that started playback. Gson writes the fields under the SerializedName
 * keys feature_identifier and feature_version.
 */
package com.spotify.zerotap.app.api.services.model;

import com.google.gson.annotations.SerializedName;

public class ConnectPlayRequest$PlayOrigin {

	@SerializedName("feature_identifier")
	public final String featureId;

	@SerializedName("feature_version")
	public final String featureVersion;

	public ConnectPlayRequest$PlayOrigin(String featureId, String featureVersion) {
		this.featureId = featureId;
		this.featureVersion = featureVersion;
	}

}
