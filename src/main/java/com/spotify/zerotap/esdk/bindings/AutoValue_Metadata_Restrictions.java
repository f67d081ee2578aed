/*
 * Holds seven long masks, named for the player actions they disallow, and carries them across a
 * Parcel. The Creator reads the seven longs in the same order writeToParcel writes them, and that
 * shared order is the whole wire format. Adding or moving a field means changing both places
 * together. equals and hashCode compare and mix the masks in accessor order.
 */
package com.spotify.zerotap.esdk.bindings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Value class of Metadata.Restrictions: the seven reason masks in accessor order, value
 * equality, and the Parcelable part.
 */
final class AutoValue_Metadata_Restrictions extends Metadata.Restrictions {

  /**
   * Android finds a Parcelable's creator through this static field named CREATOR; each readLong
   * here matches a writeLong in writeToParcel by position, not by name.
   */
  public static final Parcelable.Creator<AutoValue_Metadata_Restrictions> CREATOR = new Parcelable.Creator<AutoValue_Metadata_Restrictions>() {
    @Override
    public AutoValue_Metadata_Restrictions createFromParcel(Parcel in) {
      return new AutoValue_Metadata_Restrictions(
          in.readLong(),
          in.readLong(),
          in.readLong(),
          in.readLong(),
          in.readLong(),
          in.readLong(),
          in.readLong());
    }

    @Override
    public AutoValue_Metadata_Restrictions[] newArray(int size) {
      // Parcel uses this to build typed arrays; every slot starts null.
      return new AutoValue_Metadata_Restrictions[size];
    }
  };

  private final long disallowPausingReasons;
  private final long disallowPeekingNextReasons;
  private final long disallowPeekingPrevReasons;
  private final long disallowResumingReasons;
  private final long disallowSeekingReasons;
  private final long disallowSkippingNextReasons;
  private final long disallowSkippingPrevReasons;

  /**
   * Longs need no null check, so any value, zero or negative included, is accepted as it is.
   */
  AutoValue_Metadata_Restrictions(
      long disallowPausingReasons,
      long disallowPeekingNextReasons,
      long disallowPeekingPrevReasons,
      long disallowResumingReasons,
      long disallowSeekingReasons,
      long disallowSkippingNextReasons,
      long disallowSkippingPrevReasons) {
    this.disallowPausingReasons = disallowPausingReasons;
    this.disallowPeekingNextReasons = disallowPeekingNextReasons;
    this.disallowPeekingPrevReasons = disallowPeekingPrevReasons;
    this.disallowResumingReasons = disallowResumingReasons;
    this.disallowSeekingReasons = disallowSeekingReasons;
    this.disallowSkippingNextReasons = disallowSkippingNextReasons;
    this.disallowSkippingPrevReasons = disallowSkippingPrevReasons;
  }

  @Override
  public long disallowPausingReasons() {
    return disallowPausingReasons;
  }

  @Override
  public long disallowPeekingNextReasons() {
    return disallowPeekingNextReasons;
  }

  @Override
  public long disallowPeekingPrevReasons() {
    return disallowPeekingPrevReasons;
  }

  @Override
  public long disallowResumingReasons() {
    return disallowResumingReasons;
  }

  @Override
  public long disallowSeekingReasons() {
    return disallowSeekingReasons;
  }

  @Override
  public long disallowSkippingNextReasons() {
    return disallowSkippingNextReasons;
  }

  @Override
  public long disallowSkippingPrevReasons() {
    return disallowSkippingPrevReasons;
  }

  @Override
  public String toString() {
    return "Restrictions{"
        + "disallowPausingReasons=" + disallowPausingReasons + ", "
        + "disallowPeekingNextReasons=" + disallowPeekingNextReasons + ", "
        + "disallowPeekingPrevReasons=" + disallowPeekingPrevReasons + ", "
        + "disallowResumingReasons=" + disallowResumingReasons + ", "
        + "disallowSeekingReasons=" + disallowSeekingReasons + ", "
        + "disallowSkippingNextReasons=" + disallowSkippingNextReasons + ", "
        + "disallowSkippingPrevReasons=" + disallowSkippingPrevReasons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Metadata.Restrictions) {
      Metadata.Restrictions that = (Metadata.Restrictions) o;
      // The masks are compared with ==, and the other side is read through its accessors, so any
      // Restrictions implementation with the same seven values is equal.
      return this.disallowPausingReasons == that.disallowPausingReasons()
          && this.disallowPeekingNextReasons == that.disallowPeekingNextReasons()
          && this.disallowPeekingPrevReasons == that.disallowPeekingPrevReasons()
          && this.disallowResumingReasons == that.disallowResumingReasons()
          && this.disallowSeekingReasons == that.disallowSeekingReasons()
          && this.disallowSkippingNextReasons == that.disallowSkippingNextReasons()
          && this.disallowSkippingPrevReasons == that.disallowSkippingPrevReasons();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit mask into 32 bits by XORing its high half into its low half, as
    // Long.hashCode does. For example, 0x0000000100000001 becomes 0x0000000100000000, which is 0
    // after the int cast.
    h ^= (int) ((disallowPausingReasons >>> 32) ^ disallowPausingReasons);
    h *= 1000003;
    h ^= (int) ((disallowPeekingNextReasons >>> 32) ^ disallowPeekingNextReasons);
    h *= 1000003;
    h ^= (int) ((disallowPeekingPrevReasons >>> 32) ^ disallowPeekingPrevReasons);
    h *= 1000003;
    h ^= (int) ((disallowResumingReasons >>> 32) ^ disallowResumingReasons);
    h *= 1000003;
    h ^= (int) ((disallowSeekingReasons >>> 32) ^ disallowSeekingReasons);
    h *= 1000003;
    h ^= (int) ((disallowSkippingNextReasons >>> 32) ^ disallowSkippingNextReasons);
    h *= 1000003;
    h ^= (int) ((disallowSkippingPrevReasons >>> 32) ^ disallowSkippingPrevReasons);
    return h;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must mirror the reads in CREATOR; a mismatch would silently put one mask into
    // another's field, since all seven are longs.
    dest.writeLong(disallowPausingReasons);
    dest.writeLong(disallowPeekingNextReasons);
    dest.writeLong(disallowPeekingPrevReasons);
    dest.writeLong(disallowResumingReasons);
    dest.writeLong(disallowSeekingReasons);
    dest.writeLong(disallowSkippingNextReasons);
    dest.writeLong(disallowSkippingPrevReasons);
  }
}
