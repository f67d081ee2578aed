/*
 * Collects a list of uri strings for LikesResponse; uris starts as an empty mutable list, uris()
 * swaps in the caller's list after a null check, and build() hands it on with gathered unknown
 * fields.
 */
package com.spotify.zerotap.stations.proto;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class LikesResponse$Builder extends Message.Builder<LikesResponse, LikesResponse$Builder> {
   public List<String> uris;

   public LikesResponse$Builder() {
      this.uris = Internal.newMutableList();
   }

   public LikesResponse$Builder uris(List<String> uris  ) {
      Internal.checkElementsNotNull(uris);
      this.uris = uris;
      return this ;
   }

   @Override
   public LikesResponse build() {
      return new LikesResponse(this.uris, super.buildUnknownFields());
   }
}
