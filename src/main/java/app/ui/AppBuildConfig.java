/*
 * Fixed build constants for the app module: a release build, DEBUG false and version code 90.
 */
package app.ui;

public final class AppBuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean("false");
  public final static String APPLICATION_ID = "com.example.paysuite.android.processor.app";
  public final static String BUILD_TYPE = "release";
  public final static int VERSION_CODE = 90;
  public final static String VERSION_NAME = "1.2.0.197";
}
