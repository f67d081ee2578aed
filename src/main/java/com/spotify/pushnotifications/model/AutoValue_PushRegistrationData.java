/*
 * Immutable value holding a push registration: five required strings and a firebase flag. The
 * constructor rejects null for every string, so equals, hashCode and toString can call methods on
 * the fields without further checks. equals compares against any PushRegistrationData through its
 * getters, so an instance of another subclass with the same six values is equal. hashCode mixes
 * the same six values in the same order, so equal objects hash alike.
 */
package com.spotify.pushnotifications.model;

/**
 * The value class AutoValue generates for {@link PushRegistrationData} (the build runs no
 * annotation processor): fields, null checks, equals, hashCode and toString.
 */
final class AutoValue_PushRegistrationData extends PushRegistrationData {

  private final String environment;
  private final String platform;
  private final String token;
  private final boolean firebase;
  private final String appId;
  private final String osVersion;

  AutoValue_PushRegistrationData(
      String environment,
      String platform,
      String token,
      boolean firebase,
      String appId,
      String osVersion) {
    // Each string is checked just before it is stored, so the first null in parameter order names
    // the exception; firebase is a primitive and needs no check.
    if (environment == null) {
      throw new NullPointerException("Null environment");
    }
    this.environment = environment;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (token == null) {
      throw new NullPointerException("Null token");
    }
    this.token = token;
    this.firebase = firebase;
    if (appId == null) {
      throw new NullPointerException("Null appId");
    }
    this.appId = appId;
    if (osVersion == null) {
      throw new NullPointerException("Null osVersion");
    }
    this.osVersion = osVersion;
  }

  @Override
  public String getEnvironment() {
    return environment;
  }

  @Override
  public String getPlatform() {
    return platform;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public boolean isFirebase() {
    return firebase;
  }

  @Override
  public String getAppId() {
    return appId;
  }

  @Override
  public String getOsVersion() {
    return osVersion;
  }

  @Override
  public String toString() {
    return "PushRegistrationData{"
        + "environment=" + environment + ", "
        + "platform=" + platform + ", "
        + "token=" + token + ", "
        + "firebase=" + firebase + ", "
        + "appId=" + appId + ", "
        + "osVersion=" + osVersion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false.
    if (o instanceof PushRegistrationData) {
      PushRegistrationData that = (PushRegistrationData) o;
      return this.environment.equals(that.getEnvironment())
          && this.platform.equals(that.getPlatform())
          && this.token.equals(that.getToken())
          && this.firebase == that.isFirebase()
          && this.appId.equals(that.getAppId())
          && this.osVersion.equals(that.getOsVersion());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash;
    // int overflow wraps silently. The first step gives 1 * 1000003 = 1000003 before environment's
    // hash is XORed in.
    int h = 1;
    h *= 1000003;
    h ^= environment.hashCode();
    h *= 1000003;
    h ^= platform.hashCode();
    h *= 1000003;
    h ^= token.hashCode();
    h *= 1000003;
    // The flag hashes as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h ^= firebase ? 1231 : 1237;
    h *= 1000003;
    h ^= appId.hashCode();
    h *= 1000003;
    h ^= osVersion.hashCode();
    return h;
  }
}
