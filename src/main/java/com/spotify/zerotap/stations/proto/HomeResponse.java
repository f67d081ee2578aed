/*
 * Immutable protobuf message holding a list of PlayContext entries and an optional Integer start
 * index, with HomeResponseAdapter in ADAPTER for encoding and decoding. It is made through
 * HomeResponse$Builder or the constructor, and newBuilder() copies the list, the index and the
 * unknown fields back into a fresh builder.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

import unnamed.HomeResponseAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.internal.Internal;

public final class HomeResponse extends Message<HomeResponse, HomeResponse$Builder> {
   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<HomeResponse> ADAPTER = new HomeResponseAdapter();
   /**
    * The constructor does not apply this default, so an unset startIndex stays null rather than 0.
    */
   public static final Integer DEFAULT_STARTINDEX = 0;
   public final List<PlayContext> homeList;
   public final Integer startIndex;

   public HomeResponse(List<PlayContext> homeList, Integer startIndex, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.homeList = Internal.immutableCopyOf("homeList", homeList);
      this.startIndex = startIndex;
   }

   @Override
   public HomeResponse$Builder newBuilder() {
      HomeResponse$Builder builder = new HomeResponse$Builder();
      builder.homeList = Internal.copyOf("homeList", homeList);
      builder.startIndex = startIndex;
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof HomeResponse)) {
         return false;
      } else {
         HomeResponse o = (HomeResponse)other;
         // startIndex goes through Internal.equals because it can be null; homeList is compared
         // directly with List.equals.
         return !this.unknownFields().equals(o.unknownFields())?false:(!this.homeList.equals(o.homeList)?false:Internal.equals(this.startIndex, o.startIndex));
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         result = (37 * this.unknownFields().hashCode()) + this.homeList.hashCode();
         // Integer.hashCode is the value itself, so startIndex 3 adds 3 after the list stage is
         // multiplied by 37. Null and 0 both add 0 and hash alike, while equals still tells them
         // apart.
         result = (37 * result) + (this.startIndex != null?this.startIndex.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder b = new StringBuilder();
      if(!this.homeList.isEmpty()) {
         b.append(", homeList=").append(this.homeList);
      }

      // A null startIndex is left out, so a response with an empty list and startIndex 2 prints
      // HomeResponse{startIndex=2}.
      if(this.startIndex != null) {
         b.append(", startIndex=").append(this.startIndex);
      }

      return b.replace(0, 2, "HomeResponse{").append('}').toString();
   }
}
