/*
 * Fixed build constants for the integration module: a release build with DEBUG false and version
 * code 4.
 */
package app.integration;

public final class IntegrationBuildConfig {
  public final static boolean DEBUG = Boolean.parseBoolean("false");
  public final static String APPLICATION_ID = "com.example.paysuite.android.processor.integration";
  public final static String BUILD_TYPE = "release";
  public final static int VERSION_CODE = 4;
  public final static String VERSION_NAME = "1.2.0.197";
}
