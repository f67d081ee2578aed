/*
 * Collects a PlayContext list and an optional start index for HomeResponse; homeList starts as an
 * empty mutable list, startIndex stays null until set, and build() passes both with gathered
 * unknown fields to the constructor.
 */
package com.spotify.zerotap.stations.proto;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class HomeResponse$Builder extends Message.Builder<HomeResponse, HomeResponse$Builder> {
   public List<PlayContext> homeList;
   public Integer startIndex;

   public HomeResponse$Builder() {
      this.homeList = Internal.newMutableList();
   }

   public HomeResponse$Builder homeList(List<PlayContext> homeList  ) {
      Internal.checkElementsNotNull(homeList);
      this.homeList = homeList;
      return this ;
   }

   public HomeResponse$Builder startIndex(Integer startIndex  ) {
      this.startIndex = startIndex;
      return this ;
   }

   @Override
   public HomeResponse build() {
      return new HomeResponse(this.homeList, this.startIndex, super.buildUnknownFields());
   }
}
