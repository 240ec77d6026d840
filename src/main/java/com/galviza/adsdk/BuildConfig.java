package com.galviza.adsdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.galviza.adsdk";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.57.2";
  public static final String adReleaseUrl = "https://ad.ads-platform.example";
  public static final String adTestUrl = "https://test-ad.stage-platform.example";
  public static final String adUatUrl = "https://pread.ads-platform.example";
}
