/*
 * Collects the track list for a DefaultTracks message; items starts empty, items() swaps in the
 * caller's list after a null check, and build() passes it with gathered unknown fields to the
 * constructor.
 */
package com.spotify.zerotap.stations.proto;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class DefaultTracks$Builder extends Message.Builder<DefaultTracks, DefaultTracks$Builder> {
   public List<Track> items;

   public DefaultTracks$Builder() {
      this.items = Internal.newMutableList();
   }

   public DefaultTracks$Builder items(List<Track> items  ) {
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this ;
   }

   @Override
   public DefaultTracks build() {
      return new DefaultTracks(this.items, super.buildUnknownFields());
   }
}
