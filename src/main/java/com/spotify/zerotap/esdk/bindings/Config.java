/*
 * Holds the immutable settings handed to the SDK. Each device string that is null falls back to a
 * DeviceInfo value, and most are then sanitized, case-folded and cut to a fixed length. The
 * builder gathers optional values, and its build() calls the package-private constructor. create()
 * builds with every builder default, and the cache age limit is always seven days.
 */
package com.spotify.zerotap.esdk.bindings;

import android.content.Context;

import com.google.common.base.MoreObjects;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Config {

  /**
   * Matches any character other than a letter, digit, '-', '_' or '.'. Each match is replaced one
   * for one by an underscore.
   */
  private static final Pattern INVALID_CONFIG_CHARACTERS = Pattern.compile("[^-_.a-zA-Z0-9]");

  private static final String CONFIG_STRING_REPLACEMENT = "_";

  private static final int MAX_CLIENT_ID_LENGTH = 32;
  private static final int MAX_DISPLAY_NAME_LENGTH = 64;
  private static final int MAX_BRAND_NAME_LENGTH = 32;
  private static final int MAX_MODEL_NAME_LENGTH = 30;
  private static final int MAX_OS_VERSION_LENGTH = 30;

  private static final int DEFAULT_CACHE_AGE_LIMIT_SECONDS = 604800; // 7 days
  private static final int DEFAULT_CACHE_SIZE_LIMIT_BYTES = 134217728; // 128 megabytes

  public final String uniqueId;
  public final String osVersion;
  public final String brandName;
  public final String modelName;
  public final String displayName;

  public final String clientId;
  public final String cachePath;
  public final int mCacheAgeLimitSeconds = DEFAULT_CACHE_AGE_LIMIT_SECONDS;
  public final int mCacheSizeLimitBytes;
  public final int mDeviceTypeIndex;

  /**
   * Replacement runs before truncation and keeps the length, so "My Phone 2" becomes "My_Phone_2"
   * before any cut.
   */
  private static String convertConfigString(String configString, int maxLength) {
    final Matcher matcher = INVALID_CONFIG_CHARACTERS.matcher(configString);

    return truncate(matcher.replaceAll(CONFIG_STRING_REPLACEMENT), maxLength);
  }

  /**
   * Keeps only the first maxLength characters, and shorter strings come back unchanged.
   */
  private static String truncate(String configString, int maxLength) {
    if (configString.length() > maxLength) {
      return configString.substring(0, maxLength);
    } else {
      return configString;
    }
  }

  Config(
      DeviceInfo deviceInfo,
      String clientId,
      DeviceType deviceType,
      String cachePath,
      int cacheSizeLimitBytes,
      String displayName,
      String brandName,
      String modelName,
      String osVersion) {
    // Config$Builder already accepts only these characters, so for its IDs this only truncates to
    // 32 characters.
    this.clientId = convertConfigString(clientId, MAX_CLIENT_ID_LENGTH);
    mDeviceTypeIndex = deviceType.getNativeTypeIndex();

    mCacheSizeLimitBytes = cacheSizeLimitBytes;
    // The unique ID is stored as DeviceInfo returns it, with no sanitizing or length limit.
    uniqueId = deviceInfo.uniqueId();

    // The display name is only truncated and not sanitized, so spaces and other characters are
    // kept.
    displayName = MoreObjects.firstNonNull(displayName, deviceInfo.applicationName());
    this.displayName = truncate(displayName, MAX_DISPLAY_NAME_LENGTH);

    brandName = MoreObjects.firstNonNull(brandName, deviceInfo.brandName());
    brandName = convertConfigString(brandName, MAX_BRAND_NAME_LENGTH);
    // The brand is upper-cased after sanitizing, while the model and OS version are lower-cased
    // instead.
    this.brandName = brandName.toUpperCase(Locale.US);

    modelName = MoreObjects.firstNonNull(modelName, deviceInfo.modelName());
    modelName = convertConfigString(modelName, MAX_MODEL_NAME_LENGTH);
    this.modelName = modelName.toLowerCase(Locale.US);

    osVersion = MoreObjects.firstNonNull(osVersion, deviceInfo.osVersion());
    // A supplied "5.0.1 ARM" becomes "5.0.1_ARM" here and "5.0.1_arm" after lower-casing.
    osVersion = convertConfigString(osVersion, MAX_OS_VERSION_LENGTH);
    this.osVersion = osVersion.toLowerCase(Locale.US);

    this.cachePath = cachePath;
  }

  public static Config create(Context context, String clientId) {
    return builder(context, clientId).build();
  }

  public static Config$Builder builder(Context context, String clientId) {
    return new Config$Builder(context, clientId);
  }
}
