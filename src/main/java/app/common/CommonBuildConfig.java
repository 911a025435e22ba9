/*
 * Fixed build constants for the common module: a release build, with DEBUG false because it parses
 * the text false.
 */
package app.common;

public final class CommonBuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean("false");
  public final static String APPLICATION_ID = "com.example.paysuite.android.integration.common";
  public final static String BUILD_TYPE = "release";
  public final static int VERSION_CODE = 4;
  public final static String VERSION_NAME = "1.2.0.197";
}
