/*
 * Defines string keys for fifteen transaction data entries as constants and wraps each one in a
 * TransactionalDataDescriptor inside a single shared array. Callers can use the key strings
 * directly or take the whole descriptor set from getDescriptors.
 */
package app.fenterio.response.model;

import com.brivilix.rguestpay.android.common.model.Transaction.TransactionalDataDescriptor;

import org.jetbrains.annotations.NotNull;

public final class TransactionFieldNames {
    @NotNull
    public final static String ORIGINAL_TRANSACTION_TYPE = "originalTransactionType";
    @NotNull
    public final static String CARD_TOKEN = "cardToken";
    @NotNull
    public final static String CARD_EXPIRATION_DATE = "cardExpirationDate";
    @NotNull
    public final static String AUTHORIZATION_CODE = "authorizationCode";
    @NotNull
    public final static String POS_DATA_CODE = "posDataCode";
    @NotNull
    public final static String POS_ENTRY_MODE = "posEntryMode";
    @NotNull
    public final static String LANE_ID = "laneId";
    @NotNull
    public final static String CARD_ACCOUNT = "cardAccount";
    @NotNull
    public final static String DEVICE_SERIAL_NUMBER = "deviceSerialNumber";
    @NotNull
    public final static String ENCRYPTION_PROVIDER_ID = "encryptionProviderId";
    @NotNull
    public final static String ENCRYPTION_TRANSMISSION_BLOCK = "encryptionTransmissionBlock";
    /**
     * Concatenating with a compile-time constant keeps this a constant. The value is
     * "voltageencryptionTransmissionBlock", with a lowercase e, because the suffix is appended
     * unchanged.
     */
    @NotNull
    public final static String VOLTAGE_ENCRYPTION_TRANSMISSION_BLOCK = "voltage" + ENCRYPTION_TRANSMISSION_BLOCK;
    /**
     * The same pattern gives "onguardencryptionTransmissionBlock", so renaming
     * ENCRYPTION_TRANSMISSION_BLOCK changes all three keys.
     */
    @NotNull
    public final static String ONGUARD_ENCRYPTION_TRANSMISSION_BLOCK = "onguard" + ENCRYPTION_TRANSMISSION_BLOCK;
    @NotNull
    public final static String CVV2_CODE = "cvv2Code";
    @NotNull
    public final static String IS_CARD_DECLINED_REFERRAL = "isCardDeclinedReferral";

    /**
     * Holds one descriptor per constant above, in declaration order, for fifteen entries. The
     * constants are compile-time values, so they are already set when this array is built during
     * class initialisation. A new key is in the array only if it is added here as well as
     * declared.
     */
    public final static TransactionalDataDescriptor[] DESCRIPTORS = {
            new TransactionalDataDescriptor(ORIGINAL_TRANSACTION_TYPE),
            new TransactionalDataDescriptor(CARD_TOKEN),
            new TransactionalDataDescriptor(CARD_EXPIRATION_DATE),
            new TransactionalDataDescriptor(AUTHORIZATION_CODE),
            new TransactionalDataDescriptor(POS_DATA_CODE),
            new TransactionalDataDescriptor(POS_ENTRY_MODE),
            new TransactionalDataDescriptor(LANE_ID),
            new TransactionalDataDescriptor(CARD_ACCOUNT),
            new TransactionalDataDescriptor(DEVICE_SERIAL_NUMBER),
            new TransactionalDataDescriptor(ENCRYPTION_PROVIDER_ID),
            new TransactionalDataDescriptor(ENCRYPTION_TRANSMISSION_BLOCK),
            new TransactionalDataDescriptor(VOLTAGE_ENCRYPTION_TRANSMISSION_BLOCK),
            new TransactionalDataDescriptor(ONGUARD_ENCRYPTION_TRANSMISSION_BLOCK),
            new TransactionalDataDescriptor(CVV2_CODE),
            new TransactionalDataDescriptor(IS_CARD_DECLINED_REFERRAL)
    };

    /**
     * Returns the same array instance held in DESCRIPTORS on every call, so a change to an element
     * through either reference is visible through both.
     */
    public static final TransactionalDataDescriptor[] getDescriptors() {
        return DESCRIPTORS;
    }
}
