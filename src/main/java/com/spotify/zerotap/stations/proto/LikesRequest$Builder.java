/*
 * Holds the uri for a LikesRequest; build() wraps it, null if never set, with gathered unknown
 * fields.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

public final class LikesRequest$Builder extends Message.Builder<LikesRequest, LikesRequest$Builder> {
   public String uri;

   public LikesRequest$Builder uri(String uri  ) {
      this.uri = uri;
      return this ;
   }

   @Override
   public LikesRequest build() {
      return new LikesRequest(this.uri, super.buildUnknownFields());
   }
}
