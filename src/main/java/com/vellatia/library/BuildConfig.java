package com.vellatia.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String LIBRARY_PACKAGE_NAME = "com.vellatia.library";
  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
}
