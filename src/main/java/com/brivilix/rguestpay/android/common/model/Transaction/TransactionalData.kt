package com.brivilix.rguestpay.android.common.model.Transaction

import com.brivilix.rguestpay.android.common.exception.GatewayException

/**
 * Basic class implementing serializable keys and values (excluding arrays)
 * @param dataDescriptors - List of available TransactionalDataKeyDescriptors to be serialized.
 * Note: If one of dataDescriptors has property "isBase64EncodedValue" set to true then
 * the value will be stored as-is. If it has property "isDataDelimitedValue" set to true then
 * the descriptor will be ignored and missed in serialized string
 * @param serializedString - the string which will be deserialized into key-value pairs. If null specified the object will be empty.
 */
abstract class TransactionalData(dataDescriptors: Iterable<TransactionalDataDescriptor>,
                                 serializedString: String? = null) {

    val dataDescriptorsMap = HashMap<String, TransactionalDataDescriptor>()

    init {
        // The version descriptor is always registered, so every subclass reads and writes the
        // version key.
        dataDescriptorsMap[VERSION_KEY] = TransactionalDataDescriptor(VERSION_KEY)

        dataDescriptors.forEach { descriptor ->
            dataDescriptorsMap[descriptor.key] = descriptor
        }

        //deserialize
        serializedString?.let {
            try {
                // Entries are joined by "&" and each is key$value, as in k1$v1&k2$v2. Keys are
                // always Base64. An entry without "$" throws and is reported through the exception
                // path below. Keys with no descriptor are skipped without error.
                val items = serializedString.split(SERIALIZED_PROPERTIES_DELIMITER)
                        .map { it.split(SERIALIZED_KEY_VALUE_DELIMITER) }
                        .map { it[0].fromBase64String() to it[1] }
                        .filter { dataDescriptorsMap.containsKey(it.first) }
                items.forEach {
                    val descriptor = dataDescriptorsMap[it.first]!!
                    // Values flagged isBase64EncodedValue are kept exactly as read. All other
                    // values are decoded from Base64.
                    val value = if (descriptor.isBase64EncodedValue) it.second else it.second.fromBase64String()
                    if (!descriptor.isDataDelimitedValue)
                        setDeserializedValue(it.first, value)
                    else
                        setDeserializedValues(it.first, value.split(BATCH_VALUE_DELIMITER))
                }
                // This runs only after every entry has been applied. The base check needs the
                // version entry to be present.
                onPostDeserialization()
            }
            catch (ex: Exception) {
                // Any failure, including one thrown by an override, is reported as a
                // deserialization failure.
                throwDeserializationException("Deserialization failed.", ex)
            }
        }
    }

    companion object {
        const val VERSION_KEY = "version"

        //special character used to separate property list and property key/value
        const val SERIALIZED_PROPERTIES_DELIMITER = "&"

        //special character used to separate key and its value
        const val SERIALIZED_KEY_VALUE_DELIMITER = "$"

        //special character used to separate array's values
        const val BATCH_VALUE_DELIMITER = "|"
    }
    var version : String? = null

    override fun toString(): String {

        val sb = StringBuilder()
        // The version is refreshed before onPreSerialization, so the hook sees it.
        version = serializationVersion
        onPreSerialization()
        val properties = dataDescriptorsMap.values.toList()
        for (i in 0 until properties.count()) {
            val property = properties.reversed()[i]
            // Delimited descriptors are never written here.
            val value = if (!property.isDataDelimitedValue) getSerializedValue(property.key) else null
            // Null or empty values are left out, so they read back as unset.
            if (!value.isNullOrEmpty()) {
                // Adds the delimiter only when an entry has already been written.
                if (i > 0 && sb.isNotEmpty()) sb.append(SERIALIZED_PROPERTIES_DELIMITER)
                sb.append(property.key.toBase64String())
                sb.append(SERIALIZED_KEY_VALUE_DELIMITER)
                sb.append(if (property.isBase64EncodedValue) value else value.toBase64String())
            }
        }
        return sb.toString()
    }

    /**
     * Returns an arbitrary version of serialized object (for example extracted from metadata property)
     */
    abstract val serializationVersion : String

    protected abstract fun throwDeserializationException(message: String, exception: Exception? = null) : Nothing?

    /**
     * Returns encoded as string value of key if this value can be encoded, otherwise returns null
     */
    open fun getSerializedValue(key: String): String? {
        return when (key) {
            VERSION_KEY -> version.toString()
            else -> null
        }
    }

    /**
     * Returns values of key encoded if needed as one string (separated by "|") if this value is an array, otherwise returns null
     */
    open fun getSerializedValues(key: String): String? {
        return null;
    }

    /**
     * Sets the string from deserialized object in internal data element corresponding to the specified key
     */
    open fun setDeserializedValue(key: String, value: String) {
        when (key) {
            VERSION_KEY -> version = value
        }
    }
    /**
     * Sets the string array from deserialized object in internal data element corresponding to the specified key
     */
    open fun setDeserializedValues(key: String, value: List<String>) {
    }


    /**
     * Override this method to do some operator before serialization
     */
    open fun onPreSerialization(): Void? {
        return null
    }

    /**
     * Override this method to do some operator after successful deserialization
     */
    @Throws(GatewayException::class)
    open fun onPostDeserialization() {
        if(version == null){
            throwDeserializationException("The data does not contain version.")
        }
    }

}
