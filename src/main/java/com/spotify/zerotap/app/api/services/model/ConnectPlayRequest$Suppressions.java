/*
 * Carries the set of provider names to suppress; the constructor stores the given set reference as
 * it is.
 */
package com.spotify.zerotap.app.api.services.model;

import java.util.Set;

public class ConnectPlayRequest$Suppressions {

	public final Set<String> providers;

	public ConnectPlayRequest$Suppressions(Set<String> providersSuppressions) {
		this.providers = providersSuppressions;
	}

}
