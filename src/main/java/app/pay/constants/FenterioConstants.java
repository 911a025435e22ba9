/*
 * Collects names built from one base name, such as a device handler name, gateway and device
 * prefixes, a terminal name and dotted setting keys, plus two date-time patterns and a config
 * name. The derived values are concatenated at compile time, so changing the base renames all the
 * keys and prefixes built from it together.
 */
package app.pay.constants;

import org.jetbrains.annotations.NotNull;

public final class FenterioConstants {
   @NotNull
   public static final String FenterioName = "Fenterio";
   @NotNull
   public static final String FenterioDeviceHandlerName = FenterioName + "DeviceHandler";
   @NotNull
   public static final String FenterioConfigName = "elavonconfig";
   @NotNull
   public static final String GatewayFenterioPrefix = "gateway:" + FenterioName;
   @NotNull
   public static final String DeviceFenterioPrefix = "device:" + FenterioName;
   @NotNull
   public static final String FenterioTerminalZero = FenterioName + "-0";
   @NotNull
   public static final String DateTimeMinutePattern = "yyyy-MM-dd'T'HH:mm";
   @NotNull
   public static final String DatePattern = "yyyy-MM-dd";
   /**
    * Each key is the base name, a dot and a field word, so this one ends in .LaneId.
    */
   @NotNull
   public static final String LaneIdKey = FenterioName + ".LaneId";
   @NotNull
   public static final String ChainCodeKey = FenterioName + ".ChainCode";
   @NotNull
   public static final String LocationNameKey = FenterioName + ".LocationName";
   @NotNull
   public static final String TerminalIdKey = FenterioName + ".TerminalId";
   @NotNull
   public static final String NoDevicesMessage = "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.";
   public static final FenterioConstants Instance = new FenterioConstants();
}
