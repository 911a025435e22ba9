package app.config2;

/**
 * Enumeration of possible postal code prompt modes
 */
public enum PinPromptMode {
    /**
     * AppConfig.DefaultPinPrompt, declared beside PostalCodePromptKey, uses this constant.
     */
    Never,
    Always,
    Keyed
}
