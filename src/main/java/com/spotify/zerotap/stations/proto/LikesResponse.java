/*
 * Immutable protobuf message carrying a list of uri strings, with LikesResponseAdapter in ADAPTER
 * for encoding and decoding. Instances come from the constructor or LikesResponse$Builder, and
 * newBuilder() copies the list and unknown fields into a fresh builder.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

import unnamed.LikesResponseAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.internal.Internal;

public final class LikesResponse extends Message<LikesResponse, LikesResponse$Builder> {
   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<LikesResponse> ADAPTER = new LikesResponseAdapter();
   public final List<String> uris;

   public LikesResponse(List<String> uris, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // The list is stored as an immutable copy, so later changes to the caller's or the builder's
      // list do not reach this message.
      this.uris = Internal.immutableCopyOf("uris", uris);
   }

   @Override
   public LikesResponse$Builder newBuilder() {
      LikesResponse$Builder builder = new LikesResponse$Builder();
      builder.uris = Internal.copyOf("uris", uris);
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LikesResponse)) {
         return false;
      } else {
         LikesResponse o = (LikesResponse)other;
         return !this.unknownFields().equals(o.unknownFields())?false:this.uris.equals(o.uris);
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
         // For uris [s], the result is 37 times the unknown-fields hash plus 31 + s.hashCode().
         result = (37 * this.unknownFields().hashCode()) + this.uris.hashCode();
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder b = new StringBuilder();
      if(!this.uris.isEmpty()) {
         b.append(", uris=").append(this.uris);
      }

      return b.replace(0, 2, "LikesResponse{").append('}').toString();
   }
}
