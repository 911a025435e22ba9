/*
 * Eight string constants, each spelled as its field name with the first letter capitalised, so
 * code that reads or writes one of these keys uses a single spelling.
 */
package app.config3;

public class ConfigKeys {
    public static final String tipPromptData = "TipPromptData";
    public static final String rootDataDirectory = "RootDataDirectory";
    public static final String providerPath = "ProviderPath";
    public static final String fileExtension = "FileExtension";
    public static final String filePath = "FilePath";
    public static final String fileName = "FileName";
    public static final String deviceOrientation = "DeviceOrientation";
    public static final String isAppRestart = "IsAppRestart";
}
