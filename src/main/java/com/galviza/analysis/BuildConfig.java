package com.galviza.analysis;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.galviza.analysis";
    public static final String BUILD_TYPE = "release";
    public static final String analyUatUrl = "https://stats-uat.example";
    public static final String analyTestUrl = "https://stats-test.example";
    public static final String analyReleaseUrl = "https://stats-release.example";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.10";
}
