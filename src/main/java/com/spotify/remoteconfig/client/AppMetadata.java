/*
 * Exposes the client id, property-set id and client version of the app.
 */
package com.spotify.remoteconfig.client;

public interface AppMetadata {

    String getClientId();

    String getPropertySetId();

    String getClientVersion();
}
