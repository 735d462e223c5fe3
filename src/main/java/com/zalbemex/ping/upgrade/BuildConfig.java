package com.zalbemex.ping.upgrade;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalbemex.ping.upgrade";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10100;
  public static final String VERSION_NAME = "1.1.0";
  public static final String BUILD_CODE = "27141251";
}
