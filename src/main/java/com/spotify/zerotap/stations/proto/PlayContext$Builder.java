/*
 * Collects the thirteen fields of a PlayContext, and each setter stores its value and returns this
 * so calls can be chained. build() passes every field, in constructor order, with the gathered
 * unknown fields to the PlayContext constructor, which copies both lists.
 */
package com.spotify.zerotap.stations.proto;

import java.util.List;

import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

public final class PlayContext$Builder extends Message.Builder<PlayContext, PlayContext$Builder> {
   public String name;
   public List<String> uris;
   public String backgroundColor;
   public String fabColor;
   public String npbColor;
   public String previewUrl;
   public List<Track> tracks;
   public Boolean locked;
   public Boolean new_;
   public String description;
   public String id;
   public String metagenre;
   public String lockedDescription;

   /**
    * The two list fields start as empty mutable lists, so build() gets a list even when uris() or
    * tracks() is never called; every other field starts null.
    */
   public PlayContext$Builder() {
      this.uris = Internal.newMutableList();
      this.tracks = Internal.newMutableList();
   }

   public PlayContext$Builder name(String name  ) {
      this.name = name;
      return this ;
   }

   /**
    * Checks the list and its elements for null, then keeps the caller's list itself until build(),
    * so changes the caller makes before build() are included.
    */
   public PlayContext$Builder uris(List<String> uris  ) {
      Internal.checkElementsNotNull(uris);
      this.uris = uris;
      return this ;
   }

   public PlayContext$Builder backgroundColor(String backgroundColor  ) {
      this.backgroundColor = backgroundColor;
      return this ;
   }

   public PlayContext$Builder fabColor(String fabColor  ) {
      this.fabColor = fabColor;
      return this ;
   }

   public PlayContext$Builder npbColor(String npbColor  ) {
      this.npbColor = npbColor;
      return this ;
   }

   public PlayContext$Builder previewUrl(String previewUrl  ) {
      this.previewUrl = previewUrl;
      return this ;
   }

   public PlayContext$Builder tracks(List<Track> tracks  ) {
      Internal.checkElementsNotNull(tracks);
      this.tracks = tracks;
      return this ;
   }

   public PlayContext$Builder locked(Boolean locked  ) {
      this.locked = locked;
      return this ;
   }

   /**
    * Named new_ because new is a Java keyword; PlayContext.toString prints it as new=.
    */
   public PlayContext$Builder new_(Boolean new_  ) {
      this.new_ = new_;
      return this ;
   }

   public PlayContext$Builder description(String description  ) {
      this.description = description;
      return this ;
   }

   public PlayContext$Builder id(String id  ) {
      this.id = id;
      return this ;
   }

   public PlayContext$Builder metagenre(String metagenre  ) {
      this.metagenre = metagenre;
      return this ;
   }

   public PlayContext$Builder lockedDescription(String lockedDescription  ) {
      this.lockedDescription = lockedDescription;
      return this ;
   }

   @Override
   public PlayContext build() {
      // The argument order must match the PlayContext constructor exactly, and because most
      // neighbouring parameters are Strings, a swap would still compile.
      return new PlayContext(this.name, this.uris, this.backgroundColor, this.fabColor, this.npbColor, this.previewUrl, this.tracks, this.locked, this.new_, this.description, this.id, this.metagenre, this.lockedDescription, super.buildUnknownFields());
   }
}
