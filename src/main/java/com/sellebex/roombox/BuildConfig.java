package com.sellebex.roombox;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sellebex.roombox";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.0.0";
  public static final int VERSION_CODE = 1;
  public static final long RELEASE_TIME = 20200927185137L;
}
