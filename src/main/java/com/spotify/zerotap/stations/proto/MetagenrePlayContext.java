/*
 * Immutable protobuf message grouping a list of PlayContext entries under an optional title, with
 * MetagenrePlayContextAdapter in ADAPTER for encoding and decoding. StationsListResponse holds a
 * list of these. Instances come from the constructor or MetagenrePlayContext$Builder, and
 * newBuilder() copies the list, the title and the unknown fields back into a fresh builder.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import unnamed.MetagenrePlayContextAdapter;
import com.squareup.wire.internal.Internal;

public final class MetagenrePlayContext extends Message<MetagenrePlayContext, MetagenrePlayContext$Builder> {
   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<MetagenrePlayContext> ADAPTER = new MetagenrePlayContextAdapter();
   /**
    * The constructor does not apply this default, so an unset title stays null.
    */
   public static final String DEFAULT_TITLE = "";
   public final List<PlayContext> item;
   public final String title;

   public MetagenrePlayContext(List<PlayContext> item, String title, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.item = Internal.immutableCopyOf("item", item);
      this.title = title;
   }

   @Override
   public MetagenrePlayContext$Builder newBuilder() {
      MetagenrePlayContext$Builder builder = new MetagenrePlayContext$Builder();
      builder.item = Internal.copyOf("item", item);
      builder.title = title;
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof MetagenrePlayContext)) {
         return false;
      } else {
         MetagenrePlayContext o = (MetagenrePlayContext)other;
         // Checks the unknown fields, then the list, then the title, and stops at the first
         // difference; the title may be null.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.item.equals(o.item)?false:Internal.equals(this.title, o.title));
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = (37 * this.unknownFields().hashCode()) + this.item.hashCode();
         // A null title adds 0; otherwise the list-stage value is multiplied by 37 and
         // title.hashCode() is added.
         result = (37 * result) + (this.title != null?this.title.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder b = new StringBuilder();
      if(!this.item.isEmpty()) {
         b.append(", item=").append(this.item);
      }

      // With an empty list and title t, the output is MetagenrePlayContext{title=t}.
      if(this.title != null) {
         b.append(", title=").append(this.title);
      }

      return b.replace(0, 2, "MetagenrePlayContext{").append('}').toString();
   }
}
