package com.brivilix.rguestpay.android.common.model.Transaction

import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons

/**
 * Descriptors every follow-on record has besides its own (the version key is added by
 * TransactionalData itself).
 */
@JvmField
val DataDescriptors = arrayOf<TransactionalDataDescriptor>()

/**
 * Base of the follow-on data records sent back by callers in follow-on requests (capture, void,
 * refund, reversal, auth increase/decrease).
 * @param descriptors - the record's own descriptors.
 * @param serializedString - the follow-on data to read, or null for an empty record.
 */
open class TransactionFollowOnData(descriptors: Array<TransactionalDataDescriptor>,
                                   serializedString: String?)
    : TransactionalData(TransactionalDataDescriptor.merge(DataDescriptors, descriptors), serializedString) {

    override val serializationVersion: String
        get() = "1.0"

    override fun throwDeserializationException(message: String, exception: Exception?): Nothing? {
        // A GatewayException (such as a record's own missing-value failure) passes through
        // unchanged; anything else becomes the same invalid follow-on data failure.
        throw if (exception is GatewayException)
            exception
        else
            GatewayException(GatewayExceptionReasons.ClientInvalidTransactionFollowOnData, message, exception, "Deserialization failed.")
    }
}
