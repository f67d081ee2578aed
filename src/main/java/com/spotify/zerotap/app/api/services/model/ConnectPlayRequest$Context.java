/*
 * Holds the play context URL; ConnectPlayRequest.create prepends CONTEXT_PREFIX to a station URN
 * to build it.
 */
package com.spotify.zerotap.app.api.services.model;

public class ConnectPlayRequest$Context {

	public static final String CONTEXT_PREFIX = "context://";

	public final String url;

	public ConnectPlayRequest$Context(String url) {
		this.url = url;
	}

}
