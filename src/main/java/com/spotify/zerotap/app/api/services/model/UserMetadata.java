/*
 * Value type for user metadata; builder() returns a new AutoValue_UserMetadata$Builder on each
 * call.
 */
package com.spotify.zerotap.app.api.services.model;

import org.threeten.bp.LocalDateTime;

public abstract class UserMetadata {

	public static UserMetadata$Builder builder() {
		return new AutoValue_UserMetadata$Builder();
	}

	public abstract LocalDateTime lastTimeEditedStations();

}
