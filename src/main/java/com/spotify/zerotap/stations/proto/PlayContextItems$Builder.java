package com.spotify.zerotap.stations.proto;

import java.util.List;

import unnamed.MessageBuilder;
import unnamed.ProtoUtils;

public final class PlayContextItems$Builder extends MessageBuilder<PlayContextItems, PlayContextItems$Builder> {
   public List<PlayContext> item;

   public PlayContextItems$Builder() {
      // Starts empty, so calling build() right away gives an empty item list.
      this.item = ProtoUtils.newMutableList();
   }

   public PlayContextItems$Builder item(List<PlayContext> item  ) {
      ProtoUtils.checkElementsNotNull(item);
      // Keeps the caller's list reference; edits before build() are seen.
      this.item = item;
      return this ;
   }

   @Override
   public PlayContextItems build() {
      return new PlayContextItems(this.item, super.buildUnknownFields());
   }
}
