/*
 * Lists the same six cases as the PlayerEvent classes, with PlayerStateChanged as the only case
 * that carries a field, a PlayerState.
 */
package com.spotify.esdk.bindings;

import com.spotify.dataenum.dataenum_case;

@SuppressWarnings("ALL")
interface PlayerEvent_dataenum {
    dataenum_case AudioFlush();

    dataenum_case ContextPlaybackFinished();

    dataenum_case PermissionLost();

    dataenum_case PlayerStateChanged(PlayerState playerState);

    dataenum_case TrackDeliveryCompleted();

    dataenum_case Unknown();
}
