package com.zenlero.digital.polaroid.android.mobile;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.zenlero.digital.polaroid.eur.android.mobile";
  public static final String BUILD_TYPE = "signEur";
  public static final boolean DEBUG = false;
  public static final boolean HTTP_LOG_DEBUG = false;
  public static final String releaseTime = "2024/11/05 13:41:22";
  public static final String FLAVOR = "polaroideur";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "1.3.0";
}
