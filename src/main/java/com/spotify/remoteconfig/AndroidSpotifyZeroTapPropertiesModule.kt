/*
 * Supplies AndroidSpotifyZeroTapProperties by passing its parse function reference to the given
 * ConfigurationProvider and returning the resulting properties object.
 */
package com.spotify.remoteconfig

import com.spotify.remoteconfig.runtime.ConfigurationProvider

public object AndroidSpotifyZeroTapPropertiesModule {
    fun provideAndroidSpotifyZeroTapProperties(configProvider: ConfigurationProvider):
        com.spotify.remoteconfig.AndroidSpotifyZeroTapProperties {
        return configProvider.get(AndroidSpotifyZeroTapProperties::parse)
    }
}
