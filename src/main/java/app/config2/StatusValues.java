package app.config2;

/**
 * Shared string values for configuration
 */
public class StatusValues {
    /**
     * Public and non-final, so any code can reassign these shared values.
     */
    public static String DisabledStatus="Disabled";
    public static String EmvOfflineStatus ="EmvOfflineSupported";
    public static String PosStoredStatus ="PosStored";
}
