package app.config2;

/**
 * Enumeration of possible EMV fallback modes
 */
public enum FallbackMode {
    /**
     * AppConfig.DefaultFallback uses this constant as its default.
     */
    AllowedAfterChipError,
    NotAllowed
}
