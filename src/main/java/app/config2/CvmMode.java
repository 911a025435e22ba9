package app.config2;

/**
 * Enumeration of possible EMV cardholder verification methods
 */
public enum CvmMode {
    /**
     * AppConfig.DefaultCvm uses this first constant as its default.
     */
    OnlinePinOfflinePinSignatureNoCVM,
    OfflinePinSignatureNoCVM,
    SignatureNoCVM
}
