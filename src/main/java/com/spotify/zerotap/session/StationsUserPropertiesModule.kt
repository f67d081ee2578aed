/*
 * Turns a stream of radio models into a stream of stations user properties, and offers boolean
 * checks on a properties value plus a getter that reads from an observer.
 */
package com.spotify.zerotap.session

import com.spotify.zerotap.radio.model.RadioModel
import io.reactivex.Observable
import unnamed.StationsUserProperties

object StationsUserPropertiesModule {
    fun provideStationsUserPropertiesObservable(
            radioModelObservable: Observable<RadioModel>
    ): Observable<StationsUserProperties> {
        // Only models whose stateLoaded is true pass through. distinctUntilChanged then drops any
        // properties value equal to the one emitted just before it, so subscribers see each change
        // once.
        return radioModelObservable
                .filter(RadioModel::stateLoaded)
                .map(RadioModel::userProperties)
                .distinctUntilChanged()
    }

    fun isUserPropertiesReady(
        stationsUserProperties: StationsUserProperties
    ): Boolean {
        return stationsUserProperties.isLoaded()
    }

    fun isUserPropertiesLoaded(
        stationsUserProperties: StationsUserProperties
    ): Boolean {
        return stationsUserProperties.isLoaded()
    }

    fun isUserPropertiesEnabled(
        stationsUserProperties: StationsUserProperties
    ): Boolean {
        return stationsUserProperties.isEnabled()
    }

    fun getUserProperties(
        stationsUserPropertiesObserver: StationsUserPropertiesObserver
    ): StationsUserProperties {
        return stationsUserPropertiesObserver.getUserProperties()
    }
}
