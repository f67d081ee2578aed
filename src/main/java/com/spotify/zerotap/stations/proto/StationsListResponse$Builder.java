package com.spotify.zerotap.stations.proto;

import java.util.List;

import unnamed.MessageBuilder;
import unnamed.ProtoUtils;

public final class StationsListResponse$Builder extends MessageBuilder<StationsListResponse, StationsListResponse$Builder> {
   public List<MetagenrePlayContext> items;

   public StationsListResponse$Builder() {
      // Empty by default, so an untouched builder builds a response with no items.
      this.items = ProtoUtils.newMutableList();
   }

   public StationsListResponse$Builder items(List<MetagenrePlayContext> items  ) {
      ProtoUtils.checkElementsNotNull(items);
      // Stores the caller's list itself after passing it to checkElementsNotNull.
      this.items = items;
      return this ;
   }

   @Override
   public StationsListResponse build() {
      return new StationsListResponse(this.items, super.buildUnknownFields());
   }
}
