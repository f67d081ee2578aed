/*
 * Immutable protobuf message wrapping a list of MetagenrePlayContext groups, each holding
 * PlayContext entries, with StationsListResponseAdapter in ADAPTER for encoding and decoding.
 * Instances come from the constructor or StationsListResponse$Builder, and newBuilder() copies the
 * list and unknown fields into a fresh builder.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.internal.Internal;
import unnamed.StationsListResponseAdapter;

public final class StationsListResponse extends Message<StationsListResponse, StationsListResponse$Builder> {
   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<StationsListResponse> ADAPTER = new StationsListResponseAdapter();
   public final List<MetagenrePlayContext> items;

   public StationsListResponse(List<MetagenrePlayContext> items, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The list is stored as an immutable copy, so later edits to the builder's list do not
      // change this response.
      this.items = Internal.immutableCopyOf("items", items);
   }

   @Override
   public StationsListResponse$Builder newBuilder() {
      StationsListResponse$Builder builder = new StationsListResponse$Builder();
      builder.items = Internal.copyOf("items", items);
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof StationsListResponse)) {
         return false;
      } else {
         StationsListResponse o = (StationsListResponse)other;
         return !this.unknownFields().equals(o.unknownFields())?false:this.items.equals(o.items);
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // The result is cached, with 0 meaning not yet computed. For items [g], the result is 37
         // times the unknown-fields hash plus 31 + g.hashCode().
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

      // With nothing in items, the output is StationsListResponse{}.
      return b.replace(0, 2, "StationsListResponse{").append('}').toString();
   }
}
