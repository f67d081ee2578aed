/*
 * Immutable protobuf message carrying one uri string, with LikesRequestAdapter in ADAPTER for
 * encoding and decoding. It can be made directly, through the one-argument constructor that
 * supplies no unknown fields, or through LikesRequest$Builder, and newBuilder() carries the uri
 * and unknown fields back into a builder.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import okio.ByteString;

import unnamed.LikesRequestAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.internal.Internal;

public final class LikesRequest extends Message<LikesRequest, LikesRequest$Builder> {
   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<LikesRequest> ADAPTER = new LikesRequestAdapter();
   /**
    * The constructors do not apply this default, so a LikesRequest built without a uri keeps null.
    */
   public static final String DEFAULT_URI = "";
   public final String uri;

   public LikesRequest(String uri) {
      this(uri, ByteString.EMPTY);
   }

   public LikesRequest(String uri, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.uri = uri;
   }

   @Override
   public LikesRequest$Builder newBuilder() {
      LikesRequest$Builder builder = new LikesRequest$Builder();
      builder.uri = uri;
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof LikesRequest)) {
         return false;
      } else {
         LikesRequest o = (LikesRequest)other;
         // Unknown fields are compared first, and a null uri equals only another null uri.
         return !this.unknownFields().equals(o.unknownFields())?false:Internal.equals(this.uri, o.uri);
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // A null uri contributes 0 to the hash; equals handles null through Internal.equals.
         result = (37 * this.unknownFields().hashCode()) + (this.uri != null?this.uri.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder b = new StringBuilder();
      // A null uri prints as LikesRequest{}, and uri u prints as LikesRequest{uri=u}.
      if(this.uri != null) {
         b.append(", uri=").append(this.uri);
      }

      return b.replace(0, 2, "LikesRequest{").append('}').toString();
   }
}
