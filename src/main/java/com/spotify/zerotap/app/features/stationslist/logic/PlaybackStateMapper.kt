package com.spotify.zerotap.app.features.stationslist.logic

import com.spotify.cosmos.connect.model.ConnectState
import com.spotify.zerotap.stationslist.logic.PlaybackState
import io.reactivex.functions.Function

object PlaybackStateMapper : Function<ConnectState, PlaybackState> {
    override fun apply(connectState: ConnectState): PlaybackState {
        // Any state that does not call for local playback is reported as remote.
        return if (connectState.shouldUseLocalPlayback()) {
            PlaybackState.LOCAL_PLAYBACK
        } else {
            PlaybackState.REMOTE_PLAYBACK
        }
    }
}
