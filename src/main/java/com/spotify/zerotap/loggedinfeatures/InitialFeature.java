/*
 * Enumerates four fixed constants, each naming one initial feature choice.
 */
package com.spotify.zerotap.loggedinfeatures;

public enum InitialFeature {
    SHOWCASE,
    HOME,
    ARTIST_STATIONS_ONBOARDING,
    SUNSET,
}
