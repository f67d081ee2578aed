/*
 * Reads device and app facts from an Android Context and the static Build fields to give a display
 * name, brand, model, device ID, OS version string and a writable cache path. Only the Context is
 * stored, and each call reads fresh values.
 */
package com.spotify.esdk.bindings;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.google.common.base.Optional;

import java.io.File;

public final class DeviceInfo {
  private final Context mContext;

  private DeviceInfo(Context context) {
    mContext = context;
  }

  public static DeviceInfo forContext(Context context) {
    return new DeviceInfo(context);
  }

  public String applicationName() {
    // A resource id that is not positive gives no label to look up, so the model name is used
    // instead.
    int nameResource = mContext.getApplicationInfo().labelRes;
    if (nameResource > 0) {
      return mContext.getString(nameResource);
    }

    return modelName();
  }

  public String brandName() {
    return Build.MANUFACTURER;
  }

  public String modelName() {
    return Build.MODEL;
  }

  @SuppressLint("HardwareIds")
  public String uniqueId() {
    return Settings.Secure.getString(
        mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public String osVersion() {
    final StringBuilder builder = new StringBuilder(Build.VERSION.RELEASE);

    // Release 9 on an arm64-v8a device gives "9_arm64-v8a", while older releases or an empty ABI
    // list return only the release.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        && Build.SUPPORTED_ABIS.length > 0) {
      builder.append('_').append(Build.SUPPORTED_ABIS[0]);
    }

    return builder.toString();
  }

  public Optional<String> cacheDirectory() {
    File cacheDir = mContext.getCacheDir();

    if (cacheDir == null) {
      return Optional.e();
    }

    // An existing writable directory passes at once, and otherwise mkdirs creates it. The last
    // check covers a directory that appeared after the first check, since mkdirs then returns
    // false.
    if ((cacheDir.isDirectory() && cacheDir.canWrite()) || cacheDir.mkdirs()
        || (cacheDir.isDirectory() && cacheDir.canWrite())) {
      return Optional.b(cacheDir.getAbsolutePath());
    } else {
      return Optional.e();
    }
  }
}
