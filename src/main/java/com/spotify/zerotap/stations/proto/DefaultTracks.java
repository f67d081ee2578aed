/*
 * Immutable protobuf message carrying a list of Track items, with DefaultTracksAdapter in ADAPTER
 * for encoding and decoding. Instances come from the constructor or DefaultTracks$Builder, and
 * newBuilder() copies the list and unknown fields back into a fresh builder so an altered copy can
 * be built. Unknown fields take part in equals and hashCode.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

import unnamed.DefaultTracksAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.internal.Internal;

public final class DefaultTracks extends Message<DefaultTracks, DefaultTracks$Builder> {
   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<DefaultTracks> ADAPTER = new DefaultTracksAdapter();
   public final List<Track> items;

   public DefaultTracks(List<Track> items, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.items = Internal.immutableCopyOf("items", items);
   }

   @Override
   public DefaultTracks$Builder newBuilder() {
      DefaultTracks$Builder builder = new DefaultTracks$Builder();
      builder.items = Internal.copyOf("items", items);
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof DefaultTracks)) {
         return false;
      } else {
         DefaultTracks o = (DefaultTracks)other;
         return !this.unknownFields().equals(o.unknownFields())?false:this.items.equals(o.items);
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
         // For items [t], the result is 37 times the unknown-fields hash plus 31 + t.hashCode(),
         // following the List hash rule.
         result = (37 * this.unknownFields().hashCode()) + this.items.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder b = new StringBuilder();
      if(!this.items.isEmpty()) {
         b.append(", items=").append(this.items);
      }

      // Each present field is appended after a comma and space, and replace(0, 2, ...) swaps that
      // first separator for the prefix: items [t] gives DefaultTracks{items=[t]}, and an empty
      // list gives DefaultTracks{}.
      return b.replace(0, 2, "DefaultTracks{").append('}').toString();
   }
}
