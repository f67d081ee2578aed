package com.spotify.zerotap.esdk.bindings;

import android.content.Context;

import com.google.common.base.Optional;

public final class Config$Builder {

  private DeviceType mDeviceType = DeviceType.SMARTPHONE;
  private final String mClientId;
  private String mCacheDir;
  private int mCacheSizeLimitBytes = 134217728; // 128 megabytes
  private final DeviceInfo mDeviceInfo;

  private String mDisplayName;
  private String mBrandName;
  private String mModelName;
  private String mOsVersion;

  /**
   * Creates a new Config object to be used to initialize Spotify. The client ID is a string of
   * letters, digits, '-', '_' and '.'. Passing an invalid client id will throw an IllegalArgumentException.
   *
   * Optimally the builder should be created from the application context however, if using an
   * activity context, you need to guard against a potential memory leak.
   *
   * @param context The Android context of the application (or activity).
   * @param clientId The client ID for the application
   * @exception IllegalArgumentException Raised when ID is not valid or context is null.
   */
  Config$Builder(Context context, String clientId) {
    if (context == null) {
      throw new IllegalArgumentException("Context can't be null");
    }

    if (!isValidClientId(clientId)) {
      throw new IllegalArgumentException("Invalid client ID passed to Config object");
    }

    // Holds the given context for the builder's lifetime.
    mDeviceInfo = DeviceInfo.forContext(context);
    mClientId = clientId;
  }

  /*
    Sets the device type for the SDK. Will default to SMARTPHONE if not set.
   */
  public Config$Builder withDeviceType(DeviceType deviceType) {
    mDeviceType = deviceType;

    return this;
  }

  /*
    Sets the location of the cache folder. If not set, will default to the specified path returned
    by {@code mDeviceInfo.cacheDirectory()}. If this path is unavailable an exception will be thrown.
   */
  public Config$Builder withCacheDirectory(String cacheDir) {
    mCacheDir = cacheDir;

    return this;
  }

  /*
    Sets the size limit for the cache folder. If not set, will default to 128MB.
  */
  public Config$Builder withCacheSizeLimitBytes(int sizeLimitBytes) {
    mCacheSizeLimitBytes = sizeLimitBytes;

    return this;
  }

  /*
    Sets the display name of the device. Will be truncated to 64 characters.
    Will default to the name of the application if not set.
   */
  public Config$Builder withDisplayName(String displayName) {
    mDisplayName = displayName;

    return this;
  }

  /*
    Sets the name of the brand. This parameter should only contain alphanumerical characters and
    dashes and will be truncated to 32 characters, characters that are not allowed will
    be replaced with underscores. Should one want to report a longer brand name, use .withDisplayName(...)

   */
  public Config$Builder withBrandName(String brandName) {
    mBrandName = brandName;

    return this;
  }

  /*
    Sets the model name of the device. This is for example N5 or iPad4,4. This parameter should
    only contain alphanumerical characters and dashes and will be truncated to 30 characters,
    characters that are not allowed will be replaced with underscores.
  */
  public Config$Builder withModelName(String modelName) {
    mModelName = modelName;

    return this;
  }

  /*
    Sets the version name of the operating system. This is for example 10.1.2 or 5.0.1_arm32.
    This parameter should only contain alphanumerical characters and dashes and will be truncated
    to 30 characters, characters that are not allowed will be replaced with underscores.
  */
  public Config$Builder withOsVersion(String osVersion) {
    mOsVersion = osVersion;

    return this;
  }

  /**
   * Names left unset stay null here and are combined with DeviceInfo values in Config.
   */
  public Config build() {
    // The default directory is looked up only when none was given. The result is kept in
    // mCacheDir, so later build() calls reuse it.
    if (mCacheDir == null) {
      mCacheDir = getEsdkCacheDirectory(mDeviceInfo);
    }

    return new Config(
        mDeviceInfo,
        mClientId,
        mDeviceType,
        mCacheDir,
        mCacheSizeLimitBytes,
        mDisplayName,
        mBrandName,
        mModelName,
        mOsVersion);
  }

  /**
   * Needs at least one letter or digit ('-', '_' and '.' allowed too) and nothing else, so null
   * and "" fail. "0a1B" and "YOUR_CLIENT_ID" pass, while "my id" fails.
   */
  private static boolean isValidClientId(String clientId) {
    return clientId != null && clientId.matches("^(?=.*[a-zA-Z0-9])[-_.a-zA-Z0-9]+$");
  }

  /**
   * Only reached when withCacheDirectory was not used. The check below makes build() throw
   * IllegalStateException.
   */
  private static String getEsdkCacheDirectory(DeviceInfo deviceInfo) {
    final Optional<String> maybeCacheDir = deviceInfo.cacheDirectory();

    if (!maybeCacheDir.isPresent()) {
      throw new IllegalStateException("Can't access cache directory");
    }

    return maybeCacheDir.get();
  }
}
