package com.spotify.zerotap.esdk.bindings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads fields in exactly the order writeToParcel writes them. A flag of 0 means a string follows.
 */
final class AutoValue_Metadata$1 implements Parcelable.Creator<AutoValue_Metadata> {
  @Override
  public AutoValue_Metadata createFromParcel(Parcel in) {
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
