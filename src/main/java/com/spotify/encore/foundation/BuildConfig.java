package com.spotify.encore.foundation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.spotify.encore.foundation";
  public static final String BUILD_TYPE = "release";
  public static final String GIT_SHA = "0605fec";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String LIBRARY_VERSION = "2.9.0";
}
