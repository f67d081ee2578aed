package com.spotify.zerotap.nowplaying.v2

import com.spotify.mobius.Connectable
import com.spotify.zerotap.nowplaying.logic.NowPlayingEffect
import com.spotify.zerotap.nowplaying.logic.NowPlayingEvent
import com.spotify.zerotap.nowplaying.v2.view.NowPlayingBarView

/**
 * Performs the now-playing loop's effects on the bar (snackbars, the out-of-skips dialog ...);
 * [backgroundColor] gives the bar's colour when an effect needs it.
 */
interface NowPlayingBarEffectHandler {
    fun connect(
        backgroundColor: () -> Int,
        view: NowPlayingBarView
    ): Connectable<NowPlayingEffect, NowPlayingEvent>
}
