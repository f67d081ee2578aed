/*
 * Holds eleven track properties, seven strings and four longs, and carries them across a Parcel.
 * The constructor throws NullPointerException for any null string, including one that comes from a
 * Parcel read. The longs are taken as they are. equals and hashCode follow accessor order and
 * treat any Metadata.Track with the same values as equal.
 */
package com.spotify.zerotap.esdk.bindings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value class of Metadata.Track: fields in accessor order, value equality, and the Parcelable
 * part. Strings may not be null.
 */
final class AutoValue_Metadata_Track extends Metadata.Track {

  /**
   * Reads six strings, then four longs, then the uri string, the exact order writeToParcel writes;
   * the uri sits last, after the longs, in both places, so reordering either side breaks the
   * other.
   */
  public static final Parcelable.Creator<AutoValue_Metadata_Track> CREATOR = new Parcelable.Creator<AutoValue_Metadata_Track>() {
    @Override
    public AutoValue_Metadata_Track createFromParcel(Parcel in) {
      return new AutoValue_Metadata_Track(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readLong(),
          in.readLong(),
          in.readLong(),
          in.readLong(),
          in.readString());
    }

    @Override
    public AutoValue_Metadata_Track[] newArray(int size) {
      return new AutoValue_Metadata_Track[size];
    }
  };

  private final String albumCoverWebUrl;
  private final String albumName;
  private final String albumUri;
  private final String artistName;
  private final String artistUri;
  private final String name;
  private final long bitrate;
  private final long durationMs;
  private final long indexInContext;
  private final long originalIndexInContext;
  private final String uri;

  AutoValue_Metadata_Track(
      String albumCoverWebUrl,
      String albumName,
      String albumUri,
      String artistName,
      String artistUri,
      String name,
      long bitrate,
      long durationMs,
      long indexInContext,
      long originalIndexInContext,
      String uri) {
    // The checks run in parameter order, so with several nulls only the first is named in the
    // message.
    if (albumCoverWebUrl == null) {
      throw new NullPointerException("Null albumCoverWebUrl");
    }
    this.albumCoverWebUrl = albumCoverWebUrl;
    if (albumName == null) {
      throw new NullPointerException("Null albumName");
    }
    this.albumName = albumName;
    if (albumUri == null) {
      throw new NullPointerException("Null albumUri");
    }
    this.albumUri = albumUri;
    if (artistName == null) {
      throw new NullPointerException("Null artistName");
    }
    this.artistName = artistName;
    if (artistUri == null) {
      throw new NullPointerException("Null artistUri");
    }
    this.artistUri = artistUri;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // The four longs are stored without range checks, so zero or negative values pass through
    // unchanged.
    this.bitrate = bitrate;
    this.durationMs = durationMs;
    this.indexInContext = indexInContext;
    this.originalIndexInContext = originalIndexInContext;
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
  }

  @Override
  public String albumCoverWebUrl() {
    return albumCoverWebUrl;
  }

  @Override
  public String albumName() {
    return albumName;
  }

  @Override
  public String albumUri() {
    return albumUri;
  }

  @Override
  public String artistName() {
    return artistName;
  }

  @Override
  public String artistUri() {
    return artistUri;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public long bitrate() {
    return bitrate;
  }

  @Override
  public long durationMs() {
    return durationMs;
  }

  @Override
  public long indexInContext() {
    return indexInContext;
  }

  @Override
  public long originalIndexInContext() {
    return originalIndexInContext;
  }

  @Override
  public String uri() {
    return uri;
  }

  @Override
  public String toString() {
    return "Track{"
        + "albumCoverWebUrl=" + albumCoverWebUrl + ", "
        + "albumName=" + albumName + ", "
        + "albumUri=" + albumUri + ", "
        + "artistName=" + artistName + ", "
        + "artistUri=" + artistUri + ", "
        + "name=" + name + ", "
        + "bitrate=" + bitrate + ", "
        + "durationMs=" + durationMs + ", "
        + "indexInContext=" + indexInContext + ", "
        + "originalIndexInContext=" + originalIndexInContext + ", "
        + "uri=" + uri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Metadata.Track) {
      Metadata.Track that = (Metadata.Track) o;
      // Strings are compared by content and longs with ==. The other side is read through its
      // accessors, so a different Track implementation with the same values still matches.
      return this.albumCoverWebUrl.equals(that.albumCoverWebUrl())
          && this.albumName.equals(that.albumName())
          && this.albumUri.equals(that.albumUri())
          && this.artistName.equals(that.artistName())
          && this.artistUri.equals(that.artistUri())
          && this.name.equals(that.name())
          && this.bitrate == that.bitrate()
          && this.durationMs == that.durationMs()
          && this.indexInContext == that.indexInContext()
          && this.originalIndexInContext == that.originalIndexInContext()
          && this.uri.equals(that.uri());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // This uses the same multiply-by-1000003-then-XOR chain in the order equals uses. Each long
    // step folds the high half into the low half, so a durationMs of 180000 has a zero high half
    // and contributes 180000 itself.
    int h = 1;
    h *= 1000003;
    h ^= albumCoverWebUrl.hashCode();
    h *= 1000003;
    h ^= albumName.hashCode();
    h *= 1000003;
    h ^= albumUri.hashCode();
    h *= 1000003;
    h ^= artistName.hashCode();
    h *= 1000003;
    h ^= artistUri.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (int) ((bitrate >>> 32) ^ bitrate);
    h *= 1000003;
    h ^= (int) ((durationMs >>> 32) ^ durationMs);
    h *= 1000003;
    h ^= (int) ((indexInContext >>> 32) ^ indexInContext);
    h *= 1000003;
    h ^= (int) ((originalIndexInContext >>> 32) ^ originalIndexInContext);
    h *= 1000003;
    h ^= uri.hashCode();
    return h;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must stay in step with CREATOR's reads; moving a line here without moving
    // the matching read would put values in the wrong fields.
    dest.writeString(albumCoverWebUrl);
    dest.writeString(albumName);
    dest.writeString(albumUri);
    dest.writeString(artistName);
    dest.writeString(artistUri);
    dest.writeString(name);
    dest.writeLong(bitrate);
    dest.writeLong(durationMs);
    dest.writeLong(indexInContext);
    dest.writeLong(originalIndexInContext);
    dest.writeString(uri);
  }
}
