/*
 * Specification of the six event cases, one method per case with that case's fields; its names and
 * the PlayerState parameter match the PlayerEvent case classes.
 */
package com.spotify.zerotap.esdk.bindings;

import com.spotify.dataenum.dataenum_case;

interface PlayerEvent_dataenum {
  dataenum_case PlayerStateChanged(PlayerState playerState);

  dataenum_case PermissionLost();

  dataenum_case AudioFlush();

  dataenum_case ContextPlaybackFinished();

  dataenum_case TrackDeliveryCompleted();

  dataenum_case Unknown();
}
