package com.spotify.zerotap.stations.proto;

import java.util.List;

import unnamed.MessageBuilder;
import unnamed.ProtoUtils;

public final class DefaultTracks$Builder extends MessageBuilder<DefaultTracks, DefaultTracks$Builder> {
   public List<Track> items;

   public DefaultTracks$Builder() {
      // Starts with an empty list so build() works even if items() is never called.
      this.items = ProtoUtils.newMutableList();
   }

   public DefaultTracks$Builder items(List<Track> items  ) {
      ProtoUtils.checkElementsNotNull(items);
      // Keeps the caller's list reference, so edits to that list before build() are seen.
      this.items = items;
      return this ;
   }

   @Override
   public DefaultTracks build() {
      return new DefaultTracks(this.items, super.buildUnknownFields());
   }
}
