package com.spotify.zerotap.app.api.services.model;

import unnamed.JsonKey;

class PausePlayback$Options {

	/**
	 * Set to true by default, so every new PausePlayback sends it as true.
	 */
	@JsonKey(name = "override_restrictions")
	public boolean overrideRestrictions = true;

}
