/*
 * Supplies AndroidLibsRxjava2Properties by handing its parse function reference to the given
 * ConfigurationProvider and returning what it produces.
 */
package com.spotify.remoteconfig

import com.spotify.remoteconfig.runtime.ConfigurationProvider
import unnamed.AndroidLibsRxjava2Properties

public object AndroidLibsRxjava2PropertiesModule {
    fun provideAndroidLibsRxjava2Properties(configProvider: ConfigurationProvider): AndroidLibsRxjava2Properties {
        return configProvider.get(AndroidLibsRxjava2Properties::parse)
    }
}
