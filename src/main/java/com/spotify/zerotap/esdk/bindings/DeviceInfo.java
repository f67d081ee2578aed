/*
 * Reads device and application facts from an Android Context and the static Build fields: names,
 * the secure Android ID, an OS version string tagged with the primary ABI, permission checks and a
 * usable external cache path. Instances come from forContext and hold only the Context, so every
 * call queries the platform afresh.
 */
package com.spotify.zerotap.esdk.bindings;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.google.common.base.Optional;

import java.io.File;

/**
 * Provider of specific information that can be derived from the {@link Context}
 */
final class DeviceInfo {
  private final Context mContext;

  private DeviceInfo(Context context) {
    mContext = context;
  }

  public static DeviceInfo forContext(final Context context) {
    return new DeviceInfo(context);
  }
  public String applicationName() {
    int labelRes = mContext.getApplicationInfo().labelRes;
    // A zero labelRes means the label is not a string resource, so the device model is returned as
    // the name instead.
    return labelRes > 0 ? mContext.getString(labelRes) : Build.MODEL;
  }

  public String brandName() {
    return Build.MANUFACTURER;
  }

  public String modelName() {
    return Build.MODEL;
  }

  @SuppressLint("HardwareIds")
  public String uniqueId() {
    return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public String osVersion() {
    StringBuilder sb = new StringBuilder(Build.VERSION.RELEASE);
    // SUPPORTED_ABIS exists only from Lollipop on. A release R with first ABI A yields "R_A",
    // while older devices or an empty ABI list give the release alone.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP &&
        Build.SUPPORTED_ABIS.length > 0) {
      sb.append('_').append(Build.SUPPORTED_ABIS[0]);
    }

    return sb.toString();
  }

  public boolean hasPermission(final String permission) {
    PackageManager pm = mContext.getPackageManager();
    return pm.checkPermission(permission, mContext.getPackageName()) == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Return a non-empty {@link String} representing the external cache
   * directory on the device or an {@link Optional#absent()} representing absence of
   * external storage
   *
   * @return A valid path to the file system directory
   */
  public Optional<String> cacheDirectory() {
    File externalFile = mContext.getExternalCacheDir();
    if (externalFile == null) {
      return Optional.absent();
    }

    String state = Environment.getExternalStorageState();
    if (!Environment.MEDIA_MOUNTED.equals(state)) {
      return Optional.absent();
    }

    // Accepts a directory that is already writable or that mkdirs creates. When mkdirs fails, the
    // writability check is repeated, so a directory that is present and writable by then still
    // passes; otherwise absent is returned.
    if (!((externalFile.isDirectory() && externalFile.canWrite()) || externalFile.mkdirs())) {
      if (!(externalFile.isDirectory() && externalFile.canWrite())) {
        return Optional.absent();
      }
    }

    return Optional.of(externalFile.getAbsolutePath());
  }
}
