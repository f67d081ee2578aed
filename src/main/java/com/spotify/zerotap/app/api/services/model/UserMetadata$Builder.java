/*
 * Abstract builder for UserMetadata; the setter returns the builder so calls chain before build.
 */
package com.spotify.zerotap.app.api.services.model;

import org.threeten.bp.LocalDateTime;

public abstract class UserMetadata$Builder {

	public abstract UserMetadata$Builder lastTimeEditedStations(LocalDateTime value);

	public abstract UserMetadata build();

}
