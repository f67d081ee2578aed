/*
 * Makes Metadata values Parcelable. writeToParcel flattens the two context strings and four nested
 * parcelables, and the nested ParcelCreator rebuilds an instance by reading them back in the same
 * sequence. Field storage and the accessors come from the superclass.
 */
package com.spotify.zerotap.esdk.bindings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel layout is two nullable strings and then four parcelables. It must match
 * ParcelCreator.createFromParcel field for field and in the same order.
 */
final class AutoValue_Metadata extends $AutoValue_Metadata {

  /**
   * Android finds the creator by this exact static field name when unparceling.
   */
  public static final Parcelable.Creator<AutoValue_Metadata> CREATOR = new ParcelCreator();

  AutoValue_Metadata(
      String contextName,
      String contextUri,
      Metadata.Track currentTrack,
      Metadata.Track nextTrack,
      Metadata.Track prevTrack,
      Metadata.Restrictions restrictions) {
    super(contextName, contextUri, currentTrack, nextTrack, prevTrack, restrictions);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A flag of 1 marks null with no string after it, and 0 means the string follows, so the
    // reader checks the flag before reading any string.
    if (contextName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(contextName());
    }
    if (contextUri() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(contextUri());
    }
    dest.writeParcelable(currentTrack(), flags);
    dest.writeParcelable(nextTrack(), flags);
    dest.writeParcelable(prevTrack(), flags);
    dest.writeParcelable(restrictions(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  private static final class ParcelCreator implements Parcelable.Creator<AutoValue_Metadata> {
    @Override
    public AutoValue_Metadata createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, which keeps these reads in the order they were
      // written. The tracks and restrictions load with Metadata's class loader so that their
      // classes resolve.
      return new AutoValue_Metadata(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.<Metadata.Track>readParcelable(Metadata.class.getClassLoader()),
          in.<Metadata.Track>readParcelable(Metadata.class.getClassLoader()),
          in.<Metadata.Track>readParcelable(Metadata.class.getClassLoader()),
          in.<Metadata.Restrictions>readParcelable(Metadata.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_Metadata[] newArray(int size) {
      return new AutoValue_Metadata[size];
    }
  }
}
