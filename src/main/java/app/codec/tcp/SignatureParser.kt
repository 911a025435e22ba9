package app.codec.tcp

import com.brivilix.rguestpay.android.common.model.response.items.signature.SignatureData

/**
 * Reads the signature the terminal returns in its signature reply (the record's signatureData,
 * wire id 4747).
 */
class SignatureParser {
    /**
     * Returns the signature as SignatureData, its text kept as the terminal sent it.
     */
    fun parse(signature: String?): SignatureData {
        val signatureData = SignatureData()
        signatureData.data = signature
        return signatureData
    }
}
