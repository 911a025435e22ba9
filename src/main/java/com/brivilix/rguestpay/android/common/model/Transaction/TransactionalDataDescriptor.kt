package com.brivilix.rguestpay.android.common.model.Transaction

/**
 * Describes one key of a TransactionalData record.
 * @param key - the key as it is written (Base64) in the serialized string.
 * @param isBase64EncodedValue - true if the value is already Base64 and is stored as-is.
 * @param isDataDelimitedValue - true if the value is a "|" delimited list.
 */
class TransactionalDataDescriptor @JvmOverloads constructor(val key: String,
                                                            val isBase64EncodedValue: Boolean = false,
                                                            val isDataDelimitedValue: Boolean = false) {

    companion object {
        /**
         * Joins the given descriptor groups into one list, in the order given.
         */
        fun merge(vararg groups: Array<TransactionalDataDescriptor>): List<TransactionalDataDescriptor> {
            return groups.flatMap { it.asList() }
        }
    }
}
