/*
 * Compile-time constants describing a release build of the widget library: its application id,
 * build type, empty flavor, version code and name, and a false debug flag.
 */
package com.veldevik.candidate.luoboc.widgetlibs;

public final class WidgetLibsBuildConfig {
  public static final String APPLICATION_ID = "com.veldevik.candidate.luoboc.widgetlibs";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0";
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.veldevik.candidate.luoboc.widgetlibs";
}
