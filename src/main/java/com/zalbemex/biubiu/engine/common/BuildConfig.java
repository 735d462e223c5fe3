package com.zalbemex.biubiu.engine.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zalbemex.biubiu.engine.common";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_BUILD_CODE = "220906215355";
  public static final String LIBRARY_VERSION_NAME = "3.6.3";
}
