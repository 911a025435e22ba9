/*
 * Holds encrypted card and track data with its encryption, entry mode and device details, as
 * public fields without logic.
 */
package com.brivilix.rguestpay.android.common.model.Transaction;

public class EncryptedCardData {

    public String encryptedData;
    public String encryptionMode;
    public String encryptionKeySerialNumber;
    public String entryMode;
    public String deviceType;
    public String cardHolderName;
    public String encryptedTrack1;
    /**
     * Track lengths are ints, so they read 0 when never set.
     */
    public int encryptedTrack1Length;
    public String encryptedTrack2;
    public int encryptedTrack2Length;
}
