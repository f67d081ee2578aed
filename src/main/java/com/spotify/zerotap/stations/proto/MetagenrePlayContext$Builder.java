/*
 * Collects the PlayContext list and the title for MetagenrePlayContext; item starts as an empty
 * mutable list, title stays null until set, and build() passes both with gathered unknown fields
 * to the constructor.
 */
package com.spotify.zerotap.stations.proto;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class MetagenrePlayContext$Builder extends Message.Builder<MetagenrePlayContext, MetagenrePlayContext$Builder> {
   public List<PlayContext> item;
   public String title;

   public MetagenrePlayContext$Builder() {
      this.item = Internal.newMutableList();
   }

   public MetagenrePlayContext$Builder item(List<PlayContext> item  ) {
      Internal.checkElementsNotNull(item);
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
