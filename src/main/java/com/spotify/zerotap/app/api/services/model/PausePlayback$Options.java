/*
 * Pause options; override_restrictions is true for every new instance.
 */
package com.spotify.zerotap.app.api.services.model;

import com.google.gson.annotations.SerializedName;

class PausePlayback$Options {

	@SerializedName("override_restrictions")
	public boolean overrideRestrictions = true;

}
