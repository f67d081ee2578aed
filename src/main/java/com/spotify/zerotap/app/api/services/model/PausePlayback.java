/*
 * Pause command body whose only field is a new options object with override_restrictions set to
 * true.
 */
package com.spotify.zerotap.app.api.services.model;

public class PausePlayback {

	public final PausePlayback$Options options = new PausePlayback$Options();

}
