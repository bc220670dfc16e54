package com.ixtalor.sdsjt;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.ixtalor.ydsjt";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wap";
  public static final int VERSION_CODE = 16;
  public static final String VERSION_NAME = "3.0.1";
}
