package com.torvivo.www;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.torvivo.www";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TIME = "26-1-15 10:55:54";
  public static final int VERSION_CODE = 2060301;
  public static final String VERSION_NAME = "2.6.3";
}
