/*
 * Immutable protobuf message wrapping a single list of PlayContext entries, with
 * PlayContextItemsAdapter in ADAPTER for encoding and decoding. Instances come from the
 * constructor or PlayContextItems$Builder, and newBuilder() copies the list and unknown fields
 * into a fresh builder.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import unnamed.PlayContextItemsAdapter;
import com.squareup.wire.internal.Internal;

public final class PlayContextItems extends Message<PlayContextItems, PlayContextItems$Builder> {
   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<PlayContextItems> ADAPTER = new PlayContextItemsAdapter();
   public final List<PlayContext> item;

   public PlayContextItems(List<PlayContext> item, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.item = Internal.immutableCopyOf("item", item);
   }

   @Override
   public PlayContextItems$Builder newBuilder() {
      PlayContextItems$Builder builder = new PlayContextItems$Builder();
      builder.item = Internal.copyOf("item", item);
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PlayContextItems)) {
         return false;
      } else {
         PlayContextItems o = (PlayContextItems)other;
         // The unknown fields must match before the lists are compared element by element.
         return !this.unknownFields().equals(o.unknownFields())?false:this.item.equals(o.item);
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
         // An empty list adds 1, and a list [p] adds 31 + p.hashCode().
         result = (37 * this.unknownFields().hashCode()) + this.item.hashCode();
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

      // An empty list prints as PlayContextItems{}, and list [p] prints as
      // PlayContextItems{item=[p]}.
      return b.replace(0, 2, "PlayContextItems{").append('}').toString();
   }
}
