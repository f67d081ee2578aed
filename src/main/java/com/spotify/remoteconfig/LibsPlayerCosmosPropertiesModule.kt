/*
 * Supplies LibsPlayerCosmosProperties by handing its parse function reference to the given
 * ConfigurationProvider and returning what that provider produces.
 */
package com.spotify.remoteconfig

import com.spotify.remoteconfig.runtime.ConfigurationProvider
import unnamed.LibsPlayerCosmosProperties

public object LibsPlayerCosmosPropertiesModule {
    fun provideLibsPlayerCosmosProperties(configProvider: ConfigurationProvider): LibsPlayerCosmosProperties
        {
        return configProvider.get(LibsPlayerCosmosProperties::parse)
    }
}
