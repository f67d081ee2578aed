/*
 * Holds the shared-preferences file name and key under which the installation id is stored.
 */
package com.spotify.remoteconfig.client;

public final class InstallationIdProviderKt {
   public static final String SHARED_PREFS_NAME = "spotify-identity";
   public static final String SHARED_PREFS_INSTALLATION_ID = "installation-id";
}
