/*
 * Provides a clock that returns the current local date-time each call.
 */
package com.spotify.zerotap.nowplaying.v2

import org.threeten.bp.LocalDateTime

interface NowPlayingBarFeatureModule {

    companion object {
        fun provideCurrentTime(): () -> LocalDateTime = { LocalDateTime.now() }
    }
}
