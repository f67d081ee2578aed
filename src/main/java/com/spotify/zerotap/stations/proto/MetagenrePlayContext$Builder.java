package com.spotify.zerotap.stations.proto;

import java.util.List;

import unnamed.MessageBuilder;
import unnamed.ProtoUtils;

public final class MetagenrePlayContext$Builder extends MessageBuilder<MetagenrePlayContext, MetagenrePlayContext$Builder> {
   public List<PlayContext> item;
   public String title;

   public MetagenrePlayContext$Builder() {
      // Only the list gets an initial value; title stays null unless title() is called, and
      // DEFAULT_TITLE is never applied.
      this.item = ProtoUtils.newMutableList();
   }

   public MetagenrePlayContext$Builder item(List<PlayContext> item  ) {
      ProtoUtils.checkElementsNotNull(item);
      // Keeps the caller's list reference; edits before build() are seen.
      this.item = item;
      return this ;
   }

   public MetagenrePlayContext$Builder title(String title  ) {
      this.title = title;
      return this ;
   }

   @Override
   public MetagenrePlayContext build() {
      return new MetagenrePlayContext(this.item, this.title, super.buildUnknownFields());
   }
}
