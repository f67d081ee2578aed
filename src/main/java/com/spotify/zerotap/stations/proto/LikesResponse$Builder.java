package com.spotify.zerotap.stations.proto;

import java.util.List;

import unnamed.MessageBuilder;
import unnamed.ProtoUtils;

public final class LikesResponse$Builder extends MessageBuilder<LikesResponse, LikesResponse$Builder> {
   public List<String> uris;

   public LikesResponse$Builder() {
      // Empty by default, so an untouched builder never hands build() a null list.
      this.uris = ProtoUtils.newMutableList();
   }

   public LikesResponse$Builder uris(List<String> uris  ) {
      ProtoUtils.checkElementsNotNull(uris);
      // Keeps the caller's list reference; edits before build() are seen.
      this.uris = uris;
      return this ;
   }

   @Override
   public LikesResponse build() {
      return new LikesResponse(this.uris, super.buildUnknownFields());
   }
}
