package com.zalbemex.ping.beta;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.zalbemex.ping.beta";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_CODE = "27141251";
  public static final int VERSION_CODE = 10100;
  public static final String VERSION_NAME = "1.1.0";
  public static final boolean DEBUG = false;
}
