package com.spotify.zerotap.stations.proto;

import unnamed.MessageBuilder;

public final class LikesRequest$Builder extends MessageBuilder<LikesRequest, LikesRequest$Builder> {
   /**
    * Starts null; build() without uri() yields a request whose uri is null.
    */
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
