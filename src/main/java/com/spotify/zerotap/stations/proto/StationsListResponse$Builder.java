/*
 * Collects the MetagenrePlayContext list for StationsListResponse; items starts as an empty
 * mutable list, items() swaps in the caller's list after a null check on it and each element, and
 * build() hands it on with gathered unknown fields.
 */
package com.spotify.zerotap.stations.proto;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class StationsListResponse$Builder extends Message.Builder<StationsListResponse, StationsListResponse$Builder> {
   public List<MetagenrePlayContext> items;

   public StationsListResponse$Builder() {
      this.items = Internal.newMutableList();
   }

   public StationsListResponse$Builder items(List<MetagenrePlayContext> items  ) {
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this ;
   }

   @Override
   public StationsListResponse build() {
      return new StationsListResponse(this.items, super.buildUnknownFields());
   }
}
