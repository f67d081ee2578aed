package com.spotify.encore.mobile.utils.facepile;

import com.spotify.encore.mobile.utils.R;

import kotlin.jvm.internal.Intrinsics;

public final class ColorUtil {
    // this is our internal set of colors that appear as avatar bgs
    private final int[] participantBgColorResources = new int[]{
        R.color.face_background_salmon,
        R.color.face_background_electric_seafoam,
        R.color.face_background_azure,
        R.color.face_background_lavenader,
        R.color.face_background_orange,
        R.color.face_background_brown
    };

    // this is the default gray bg color
    private final int defaultBgColorRes = R.color.face_background_gray_20;

    public final int defaultBgColorRes() {
        return this.defaultBgColorRes;
    }

    public final int participantBgColorResFromName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        // The color depends only on name length modulo six, so names of equal length share a
        // color. For example "Alice" (5) gives brown, and an empty name gives salmon.
        return participantBgColorResources[name.length() % participantBgColorResources.length];
    }
}
