/*
 * Holds the Fenterio-specific fields of a stored transaction and converts them to and from the
 * key/value form of TransactionalData. That base class gets descriptors merged from
 * TransactionFieldNames.DESCRIPTORS and the optional serialized string. getSerializedValue and
 * setDeserializedValue map each key to one property and hand unknown keys to the base class, while
 * onPreSerialization and onPostDeserialization reject objects that lack required fields. Both
 * checks throw GatewayException: HandlerInternalError before serialization, and
 * ClientInvalidTransactionState after deserialization unless the cause is already a
 * GatewayException.
 */
package app.fenterio.response.model

import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons
import com.brivilix.rguestpay.android.common.model.Transaction.TransactionalData
import com.brivilix.rguestpay.android.common.model.Transaction.TransactionalDataDescriptor

/**
 * Fenterio transaction data with custom serialization/deserialization of its fields.
 */
class FenterioTransactionData(serializedValue: String? = null)
    : TransactionalData(TransactionalDataDescriptor.merge(TransactionFieldNames.DESCRIPTORS), serializedValue) {

    /** Original transaction type.*/
    var originalTransactionType: String? = null

    /**
     * Card token as returned by Fenterio.
     */
    var cardToken: String? = null

    /**
     * Card expiration date.
     */
    var cardExpirationDate: String? = null

    /**
     * Authorization code from Fenterio card processing gateway server
     */
    var authorizationCode: String? = null

    /**
     * POS data code.
     */
    var posDataCode: String? = null
    /**
     * POS Entry Mode. When it is "01" a card expiration date is required.
     */
    var posEntryMode: String? = null

    /**
     * Device serial number.
     */
    var deviceSerialNumber: String? = null

    /**
     * Fenterio lane number.
     */
    var laneId: Int? = null

    /**
     * Fenterio card account.
     */
    var cardAccount: String? = null

    /**
     * Encryption provider id.
     */
    var encryptionProviderId: String? = null

    /**
     * Encrypted transmission block.
     */
    var encryptionTransmissionBlock: String? = null
    /**
     * Voltage encrypted transmission block.
     */
    var voltageencryptionTransmissionBlock: String? = null

    /**
     * OnGuard encrypted transmission block.
     */
    var onguardencryptionTransmissionBlock: String? = null
    /**
     * Card verification value
     */
    var cvv2Code: String? = null

    /**
     * Requires version, originalTransactionType, cardToken, posDataCode, posEntryMode, laneId and
     * cardAccount to be non-null, checked in that order. The first missing field throws a
     * GatewayException with HandlerInternalError and a message naming it.
     */
    override fun onPreSerialization(): Nothing? {
        // The base class's own pre-serialization step runs before these field checks.
        super.onPreSerialization()
        // Returns Nothing, so it can sit on the right of each elvis check and stop execution
        // there.
        fun throwMissingFieldException(message: String, e:Exception?=null): Nothing {
            throw GatewayException(GatewayExceptionReasons.HandlerInternalError, null, null, message)
        }
        version ?: throwMissingFieldException("The data does not contain version.")
        originalTransactionType ?: throwMissingFieldException("The data does not contain OriginalTransactionType.")
        cardToken ?: throwMissingFieldException("The data does not contain CardToken.")
        posDataCode ?: throwMissingFieldException("The data does not contain PosDataCode.")
        posEntryMode ?: throwMissingFieldException("The data does not contain PosEntryMode.")
        // The expiration date is required only for entry mode "01"; for any other mode a null date
        // passes.
        if ( posEntryMode == "01" )
            cardExpirationDate ?: throwMissingFieldException("The data does not contain CardExpirationDate.")
        laneId ?: throwMissingFieldException("The data does not contain LaneId.")
        cardAccount ?: throwMissingFieldException("The data does not contain CardAccount.")
        return null
    }

    /**
     * Fixed at "1.0" for this class; the separate version property is still checked in both
     * validation hooks.
     */
    override val serializationVersion: String
        get() = "1.0"

    /**
     * Rethrows an existing GatewayException unchanged so its reason survives. Any other cause, or
     * none, is wrapped as ClientInvalidTransactionState with the given message. It always throws,
     * so the Nothing? return never yields a value.
     */
    override fun throwDeserializationException(message: String, exception: Exception?) : Nothing? {
        throw if (exception is GatewayException)
            exception
        else
            GatewayException(GatewayExceptionReasons.ClientInvalidTransactionState, null, exception, message)
    }

    /**
     * Rejects a deserialized object missing any of the same seven fields that serialization
     * requires; cardExpirationDate is not checked here. The first null field found decides the
     * message.
     */
    override fun onPostDeserialization() {
        if (version == null)
            throwDeserializationException("The data does not contain version.")
        if (originalTransactionType == null)
            throwDeserializationException("The data does not contain OriginalTransactionType.")
        if (cardToken == null)
            throwDeserializationException("The data does not contain CardToken.")
        if (posDataCode == null)
            throwDeserializationException("The data does not contain PosDataCode.")
        if (posEntryMode == null)
            throwDeserializationException("The data does not contain PosEntryMode.")
        if (laneId == null)
            throwDeserializationException("The data does not contain LaneId.")
        if (cardAccount == null)
            throwDeserializationException("The data does not contain CardAccount.")
    }

    /**
     * Gives each known key its property's string form and sends other keys to the base class.
     * laneId is the only non-string field, so it is converted with toString(), e.g. 7 becomes "7".
     */
    override fun getSerializedValue(key:String): String? {
        return when (key) {
            "originalTransactionType"           -> originalTransactionType
            "cardToken"                         -> cardToken
            "cardExpirationDate"                -> cardExpirationDate
            "authorizationCode"                 -> authorizationCode
            "posDataCode"                       -> posDataCode
            "posEntryMode"                      -> posEntryMode
            "deviceSerialNumber"                -> deviceSerialNumber
            "laneId"                            -> laneId.toString()
            "cardAccount"                       -> cardAccount
            "encryptionProviderId"              -> encryptionProviderId
            "encryptionTransmissionBlock"       -> encryptionTransmissionBlock
            "voltageencryptionTransmissionBlock"-> voltageencryptionTransmissionBlock
            "onguardencryptionTransmissionBlock"-> onguardencryptionTransmissionBlock
            "cvv2Code"                          -> cvv2Code
            else ->  super.getSerializedValue(key)
        }
    }

    /**
     * Reverse of getSerializedValue, assigning each known key's value to its property. laneId is
     * parsed with toInt(), so a non-numeric value such as "A1" throws NumberFormatException from
     * here.
     */
    override fun setDeserializedValue(key: String, value: String) {
        when (key) {
            "originalTransactionType"           -> originalTransactionType              = value
            "cardToken"                         -> cardToken                            = value
            "cardExpirationDate"                -> cardExpirationDate                   = value
            "authorizationCode"                 -> authorizationCode                    = value
            "posDataCode"                       -> posDataCode                          = value
            "posEntryMode"                      -> posEntryMode                         = value
            "deviceSerialNumber"                -> deviceSerialNumber                   = value
            "laneId"                            -> laneId                               = value.toInt()
            "cardAccount"                       -> cardAccount                          = value
            "encryptionProviderId"              -> encryptionProviderId                 = value
            "encryptionTransmissionBlock"       -> encryptionTransmissionBlock          = value
            "voltageencryptionTransmissionBlock"-> voltageencryptionTransmissionBlock   = value
            "onguardencryptionTransmissionBlock"-> onguardencryptionTransmissionBlock   = value
            "cvv2Code"                          -> cvv2Code                             = value
            else -> super.setDeserializedValue(key, value)
        }
    }
}
