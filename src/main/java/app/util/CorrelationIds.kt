/*
 * Derives a card correlation id as a SHA-256 hex digest of the card's last four account digits,
 * issuer, type and expiry, and stores it on the card info of a transaction response or gateway
 * exception. Nothing changes when card fields are missing, or when the last four digits or the
 * expiry are not numeric.
 */
package app.util

import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.model.common.TransactionResponseBase
import com.brivilix.rguestpay.android.common.model.response.items.CardInfo
import org.apache.commons.codec.binary.Hex
import org.apache.commons.codec.digest.DigestUtils
import java.util.Locale

object CorrelationIds {
    fun assignCorrelationId(input: Any? = null, exception: Exception? = null) {
        // The response wins when both arguments are given, and a response with null card info does
        // not fall back to the exception.
        val cardInfo: CardInfo? = when {
            input is TransactionResponseBase -> input.cardInfo
            exception is GatewayException -> exception.cardInfo
            else -> return
        }
        // The last four digits of the masked account number and the expiry must be numeric
        val validFormat = (cardInfo != null
                && !cardInfo.accountNumberMasked.isNullOrEmpty()
                && !cardInfo.cardIssuer.isNullOrEmpty()
                && !cardInfo.cardType.isNullOrEmpty()
                && !cardInfo.expirationYearMonth.isNullOrEmpty()
                && run {
            val accountNumber = cardInfo.accountNumberMasked!!.trim()
            val checkDigit = accountNumber.substring(accountNumber.length - 4, accountNumber.length)
            checkDigit.toIntOrNull() != null && cardInfo.expirationYearMonth!!.toIntOrNull() != null
        })
        if (validFormat && cardInfo != null) {
            val accountNumber = cardInfo.accountNumberMasked?.trim()
            val checkDigit = accountNumber?.substring(accountNumber.length - 4, accountNumber.length)
            // For example, digits 1234, issuer visa, type credit and expiry 2512 give the key
            // 1234VISACREDIT2512.
            val correlationKey = (checkDigit + cardInfo.cardIssuer + cardInfo.cardType + cardInfo.expirationYearMonth).uppercase(Locale.ROOT)
            cardInfo.correlationId = Hex.encodeHex(DigestUtils.sha256(correlationKey)).joinToString("")
        }
    }
}
