/*
 * Collects the PlayContext list for PlayContextItems; item starts as an empty mutable list, item()
 * swaps in the caller's list after a null check, and build() hands it with gathered unknown fields
 * to the constructor.
 */
package com.spotify.zerotap.stations.proto;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class PlayContextItems$Builder extends Message.Builder<PlayContextItems, PlayContextItems$Builder> {
   public List<PlayContext> item;

   public PlayContextItems$Builder() {
      this.item = Internal.newMutableList();
   }

   public PlayContextItems$Builder item(List<PlayContext> item  ) {
      Internal.checkElementsNotNull(item);
      this.item = item;
      return this ;
   }

   @Override
   public PlayContextItems build() {
      return new PlayContextItems(this.item, super.buildUnknownFields());
   }
}
