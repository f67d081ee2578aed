/*
 * Immutable protobuf message carrying a name, an id, a description, three colour strings, a
 * preview URL, lock and new flags, a metagenre string and a locked description, plus lists of uris
 * and Track objects. PlayContextAdapter in ADAPTER encodes and decodes it, and HomeResponse,
 * MetagenrePlayContext and PlayContextItems each hold lists of it. Instances come from the
 * constructor or PlayContext$Builder, and newBuilder() copies every field and the unknown fields
 * back into a builder. equals, hashCode and toString all walk the fields in the same declaration
 * order.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import unnamed.PlayContextAdapter;
import com.squareup.wire.internal.Internal;

public final class PlayContext extends Message<PlayContext, PlayContext$Builder> {
   private static final long serialVersionUID = 0L;
   public static final ProtoAdapter<PlayContext> ADAPTER = new PlayContextAdapter();
   /**
    * Neither the constructor nor the builder applies these defaults, so any scalar field left
    * unset stays null, even though DEFAULT_LOCKED and DEFAULT_NEW_ are false.
    */
   public static final String DEFAULT_NAME = "";
   public static final String DEFAULT_BACKGROUNDCOLOR = "";
   public static final String DEFAULT_FABCOLOR = "";
   public static final String DEFAULT_NPBCOLOR = "";
   public static final String DEFAULT_PREVIEWURL = "";
   public static final Boolean DEFAULT_LOCKED = false;
   public static final Boolean DEFAULT_NEW_ = false;
   public static final String DEFAULT_DESCRIPTION = "";
   public static final String DEFAULT_ID = "";
   public static final String DEFAULT_METAGENRE = "";
   public static final String DEFAULT_LOCKEDDESCRIPTION = "";
   public final String name;
   public final List<String> uris;
   public final String backgroundColor;
   public final String fabColor;
   public final String npbColor;
   public final String previewUrl;
   public final List<Track> tracks;
   public final Boolean locked;
   public final Boolean new_;
   public final String description;
   public final String id;
   public final String metagenre;
   public final String lockedDescription;

   /**
    * Scalars are stored as given, null included, while the two lists are replaced by immutable
    * copies, so later changes to the passed lists do not show here.
    */
   public PlayContext(String name, List<String> uris, String backgroundColor, String fabColor, String npbColor, String previewUrl, List<Track> tracks, Boolean locked, Boolean new_, String description, String id, String metagenre, String lockedDescription, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.name = name;
      this.uris = Internal.immutableCopyOf("uris", uris);
      this.backgroundColor = backgroundColor;
      this.fabColor = fabColor;
      this.npbColor = npbColor;
      this.previewUrl = previewUrl;
      this.tracks = Internal.immutableCopyOf("tracks", tracks);
      this.locked = locked;
      this.new_ = new_;
      this.description = description;
      this.id = id;
      this.metagenre = metagenre;
      this.lockedDescription = lockedDescription;
   }

   @Override
   public PlayContext$Builder newBuilder() {
      // The builder gets mutable copies of both lists, so editing them through the builder leaves
      // this message unchanged.
      PlayContext$Builder builder = new PlayContext$Builder();
      builder.name = name;
      builder.uris = Internal.copyOf("uris", uris);
      builder.backgroundColor = backgroundColor;
      builder.fabColor = fabColor;
      builder.npbColor = npbColor;
      builder.previewUrl = previewUrl;
      builder.tracks = Internal.copyOf("tracks", tracks);
      builder.locked = locked;
      builder.new_ = new_;
      builder.description = description;
      builder.id = id;
      builder.metagenre = metagenre;
      builder.lockedDescription = lockedDescription;
      builder.addUnknownFields(unknownFields());
      return builder;
   }

   @Override
   public boolean equals(Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof PlayContext)) {
         // PlayContext is final, so instanceof here accepts only PlayContext itself.
         return false;
      } else {
         PlayContext o = (PlayContext)other;
         // Compares a() first, then each field in declaration order, stopping at the first
         // mismatch; lists use List.equals and the rest Internal.equals because they may be
         // null.
         return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.name, o.name)?false:(!this.uris.equals(o.uris)?false:(!Internal.equals(this.backgroundColor, o.backgroundColor)?false:(!Internal.equals(this.fabColor, o.fabColor)?false:(!Internal.equals(this.npbColor, o.npbColor)?false:(!Internal.equals(this.previewUrl, o.previewUrl)?false:(!this.tracks.equals(o.tracks)?false:(!Internal.equals(this.locked, o.locked)?false:(!Internal.equals(this.new_, o.new_)?false:(!Internal.equals(this.description, o.description)?false:(!Internal.equals(this.id, o.id)?false:(!Internal.equals(this.metagenre, o.metagenre)?false:Internal.equals(this.lockedDescription, o.lockedDescription)))))))))))));
      }
   }

   @Override
   public int hashCode() {
      int result = this.hashCode;
      if(result == 0) {
         // The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
         // Each step multiplies the running value by 37 and adds the next field's hash, and null
         // fields add 0. If the final value happens to be 0, it is recomputed on every call.
         result = (37 * this.unknownFields().hashCode()) + (this.name != null?this.name.hashCode():0);
         result = (37 * result) + this.uris.hashCode();
         result = (37 * result) + (this.backgroundColor != null?this.backgroundColor.hashCode():0);
         result = (37 * result) + (this.fabColor != null?this.fabColor.hashCode():0);
         result = (37 * result) + (this.npbColor != null?this.npbColor.hashCode():0);
         result = (37 * result) + (this.previewUrl != null?this.previewUrl.hashCode():0);
         result = (37 * result) + this.tracks.hashCode();
         // Boolean.hashCode gives 1231 for true and 1237 for false, so locked false and locked
         // null hash differently, and equals tells them apart as well.
         result = (37 * result) + (this.locked != null?this.locked.hashCode():0);
         result = (37 * result) + (this.new_ != null?this.new_.hashCode():0);
         result = (37 * result) + (this.description != null?this.description.hashCode():0);
         result = (37 * result) + (this.id != null?this.id.hashCode():0);
         result = (37 * result) + (this.metagenre != null?this.metagenre.hashCode():0);
         result = (37 * result) + (this.lockedDescription != null?this.lockedDescription.hashCode():0);
         this.hashCode = result;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder b = new StringBuilder();
      // Null scalars and empty lists are skipped, so only set fields appear.
      if(this.name != null) {
         b.append(", name=").append(this.name);
      }

      if(!this.uris.isEmpty()) {
         b.append(", uris=").append(this.uris);
      }

      if(this.backgroundColor != null) {
         b.append(", backgroundColor=").append(this.backgroundColor);
      }

      if(this.fabColor != null) {
         b.append(", fabColor=").append(this.fabColor);
      }

      if(this.npbColor != null) {
         b.append(", npbColor=").append(this.npbColor);
      }

      if(this.previewUrl != null) {
         b.append(", previewUrl=").append(this.previewUrl);
      }

      if(!this.tracks.isEmpty()) {
         b.append(", tracks=").append(this.tracks);
      }

      if(this.locked != null) {
         b.append(", locked=").append(this.locked);
      }

      // Prints the field new_ under the label new=.
      if(this.new_ != null) {
         b.append(", new=").append(this.new_);
      }

      if(this.description != null) {
         b.append(", description=").append(this.description);
      }

      if(this.id != null) {
         b.append(", id=").append(this.id);
      }

      if(this.metagenre != null) {
         b.append(", metagenre=").append(this.metagenre);
      }

      if(this.lockedDescription != null) {
         b.append(", lockedDescription=").append(this.lockedDescription);
      }

      // The first field's leading comma and space are replaced by the prefix. With only name n and
      // locked true, the result is PlayContext{name=n, locked=true}; with nothing set, it is
      // PlayContext{}.
      return b.replace(0, 2, "PlayContext{").append('}').toString();
   }
}
