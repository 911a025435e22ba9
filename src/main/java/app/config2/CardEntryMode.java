package app.config2;

/**
 * Enumeration of possible CVV prompt modes
 */
public enum CardEntryMode {
    /**
     * AppConfig.DefaultCardEntry, declared beside CvvPromptKey, uses this constant.
     */
    Keyed,
    Never
}
