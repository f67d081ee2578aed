/*
 * Override states for the artist stations feature. ALL_MODES caches values() in declaration order.
 */
package com.spotify.zerotap.app.features.debug.store;

public enum ArtistStationsMode {

	NOT_OVERRIDDEN,
	FORCE_ENABLED,
	FORCE_DISABLED;

	public static final ArtistStationsMode[] ALL_MODES = ArtistStationsMode.values();

}
