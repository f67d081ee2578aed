/*
 * Immutable message describing a track: uri, title, images, artist and artist names, album,
 * duration in milliseconds and genre, with ADAPTER as its codec. Track$Builder.build and
 * newBuilder move values between this form and the editable builder. Scalar fields may be null,
 * while artistNames is copied into an immutable list.
 */
package com.spotify.zerotap.stations.proto;

import com.squareup.wire.Message;

import java.util.List;

import okio.ByteString;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.internal.Internal;
import unnamed.TrackAdapter;

public final class Track
  extends Message<Track, Track$Builder>
{
  /**
   * Default values for each field; the constructor stores nulls as given and does not fill these
   * in.
   */
  public static final String DEFAULT_ALBUMNAME = "";
  public static final String DEFAULT_ARTIST = "";
  public static final Integer DEFAULT_DURATIONMS = Integer.valueOf(0);
  public static final String DEFAULT_GENRE = "";
  public static final String DEFAULT_IMAGEURI = "";
  public static final String DEFAULT_IMAGEURL = "";
  public static final String DEFAULT_TITLE = "";
  public static final String DEFAULT_URI = "";
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<Track> ADAPTER = new TrackAdapter();
  public final String albumName;
  public final String artist;
  public final List<String> artistNames;
  public final Integer durationMs;
  public final String genre;
  public final String imageUri;
  public final String imageUrl;
  public final String title;
  public final String uri;

  /**
   * Positional parameters in the order uri, title, imageUri, artist, artistNames, albumName,
   * durationMs, imageUrl, genre, then unknown fields; the builder and any other caller must pass
   * them in exactly this order.
   */
  public Track(String paramString1, String paramString2, String paramString3, String paramString4, List<String> paramList, String paramString5, Integer paramInteger, String paramString6, String paramString7, ByteString paramByteString)
  {
    super(ADAPTER, paramByteString);
    this.uri = paramString1;
    this.title = paramString2;
    this.imageUri = paramString3;
    this.artist = paramString4;
    // Copied into an immutable list so later changes to the caller's list cannot reach this
    // message.
    this.artistNames = Internal.immutableCopyOf("artistNames", paramList);
    this.albumName = paramString5;
    this.durationMs = paramInteger;
    this.imageUrl = paramString6;
    this.genre = paramString7;
  }

  @Override
  public Track$Builder newBuilder() {
    Track$Builder builder = new Track$Builder();
    builder.albumName = albumName;
    builder.artist = artist;
    // A mutable copy for the builder, so editing it leaves this instance unchanged; unknown fields
    // are added so they survive a rebuild.
    builder.artistNames = Internal.copyOf("artistNames", artistNames);
    builder.durationMs = durationMs;
    builder.genre = genre;
    builder.imageUri = imageUri;
    builder.imageUrl = imageUrl;
    builder.title = title;
    builder.uri = uri;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof Track)) {
      return false;
    }
    Track localTrack = (Track)paramObject;
    // Nullable fields go through Internal.equals. artistNames uses equals directly, just as
    // hashCode and toString use it without a null check.
    return (unknownFields().equals(localTrack.unknownFields())) && (Internal.equals(this.uri, localTrack.uri)) && (Internal.equals(this.title, localTrack.title)) && (Internal.equals(this.imageUri, localTrack.imageUri)) && (Internal.equals(this.artist, localTrack.artist)) && (this.artistNames.equals(localTrack.artistNames)) && (Internal.equals(this.albumName, localTrack.albumName)) && (Internal.equals(this.durationMs, localTrack.durationMs)) && (Internal.equals(this.imageUrl, localTrack.imageUrl)) && (Internal.equals(this.genre, localTrack.genre));
  }

  @Override
  public int hashCode()
  {
    int i = this.hashCode;
    if (i == 0)
    {
      // A cached value of 0 means not yet computed. Each field adds its hash, or 0 when null, and
      // the sum is then multiplied by 37, so field order matters and int overflow simply wraps.
      i = unknownFields().hashCode() * 37;
      i = (i + (this.uri != null ? this.uri.hashCode() : 0)) * 37;
      i = (i + (this.title != null ? this.title.hashCode() : 0)) * 37;
      i = (i + (this.imageUri != null ? this.imageUri.hashCode() : 0)) * 37;
      // artistNames is folded in between artist and albumName, matching the constructor order, and
      // is not null-checked.
      i = ((i + (this.artist != null ? this.artist.hashCode() : 0)) * 37 + this.artistNames.hashCode()) * 37;
      i = (i + (this.albumName != null ? this.albumName.hashCode() : 0)) * 37;
      i = (i + (this.durationMs != null ? this.durationMs.hashCode() : 0)) * 37;
      // genre is added last without a further multiply.
      i = (i + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 37 + (this.genre != null ? this.genre.hashCode() : 0);
      this.hashCode = i;
    }
    return i;
  }

  @Override
  public String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    // Only null fields are skipped, so an empty-string field still appears, e.g. as ", title="
    // with nothing after it.
    if (this.uri != null) {
      localStringBuilder.append(", uri=").append(this.uri);
    }
    if (this.title != null) {
      localStringBuilder.append(", title=").append(this.title);
    }
    if (this.imageUri != null) {
      localStringBuilder.append(", imageUri=").append(this.imageUri);
    }
    if (this.artist != null) {
      localStringBuilder.append(", artist=").append(this.artist);
    }
    if (!this.artistNames.isEmpty()) {
      localStringBuilder.append(", artistNames=").append(this.artistNames);
    }
    if (this.albumName != null) {
      localStringBuilder.append(", albumName=").append(this.albumName);
    }
    if (this.durationMs != null) {
      localStringBuilder.append(", durationMs=").append(this.durationMs);
    }
    if (this.imageUrl != null) {
      localStringBuilder.append(", imageUrl=").append(this.imageUrl);
    }
    if (this.genre != null) {
      localStringBuilder.append(", genre=").append(this.genre);
    }
    // Replaces the leading ", " with the prefix: uri "u" and durationMs 5 alone give Track{uri=u,
    // durationMs=5}; with nothing set it gives Track{}.
    return localStringBuilder.replace(0, 2, "Track{").append('}').toString();
  }
}
