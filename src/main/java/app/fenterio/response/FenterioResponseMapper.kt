package app.fenterio.response

import app.codec.tcp.SignatureParser
import app.fenterio.response.model.FenterioToken
import app.fenterio.response.model.FenterioTransactionData
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord
import app.fenterio.response.types.TransactionType
import app.enums.values.StringValueReader
import app.payment.CardBrand
import app.payment.CardIssuerType
import app.payment.CardType
import app.payment.DiscountType
import app.payment.PosEntryMode
import app.payment.SignatureStatus
import app.transaction.followon.FollowOnRecord
import com.brivilix.rguestpay.android.common.exception.DeviceException
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons
import com.brivilix.rguestpay.android.common.model.request.TipPromptRequest
import com.brivilix.rguestpay.android.common.model.response.TipCaptureResponse
import com.brivilix.rguestpay.android.common.model.response.items.CardInfo
import com.brivilix.rguestpay.android.common.model.response.items.DccResponseData
import com.brivilix.rguestpay.android.common.model.response.items.EmvInfo
import com.brivilix.rguestpay.android.common.model.response.items.GatewayResponseData
import com.brivilix.rguestpay.android.common.model.response.items.TransactionReferenceData
import com.brivilix.rguestpay.android.common.model.response.items.TransactionResponseData
import com.brivilix.rguestpay.android.common.model.response.items.signature.SignatureData
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Holds no state; all behaviour sits in the nested `Converter` object, so callers use
 * `FenterioResponseMapper.Converter.xxx(...)`.
 */
class FenterioResponseMapper {
    object Converter {
        /**
         * Builds the amount block. It may first overwrite `fenterioResponse.authorizedAmount` with
         * the requested amount, so the caller's record is changed. It then derives subtotal and
         * total from the authorized, base and tip amounts, and passes every amount through
         * `normalizeAmount`.
         */
        fun toTransactionResponseData(
            fenterioResponse: TransactionRecord,
            transactionFollowOnData: String? = null
        ): TransactionResponseData {
            // The messages are upper-cased before they are compared, so any casing of either
            // message counts here. `isStandInApproval` compares its message exactly instead.
            val isSlrDclOrNtaResponse: Boolean =
                fenterioResponse.responseMessage != null && (fenterioResponse.responseMessage!!.uppercase(Locale.getDefault()) == "*SLR TRAN NOT ALLOWED" || fenterioResponse.responseMessage!!.uppercase(Locale.getDefault()) == "*SLR STAND-IN.")

            // The authorized amount is only replaced for Auth, Sale and Credit records with
            // response code "0000" whose message is neither of the two above. `===` compares enum
            // identity, which works for enum constants.
            if ((fenterioResponse.transactionType === TransactionType.Auth
                        || fenterioResponse.transactionType === TransactionType.Sale
                        || fenterioResponse.transactionType === TransactionType.Credit)
                && !isSlrDclOrNtaResponse && fenterioResponse.responseCode == "0000"
            ) {
                if (fenterioResponse.authorizedAmount != null) {
                    // With both DCC flags equal to 1, the requested amount replaces the authorized
                    // one even when an authorized amount is present. Without both flags, a present
                    // authorized amount is kept.
                    if ((fenterioResponse.dccFlag != null) && (fenterioResponse.dccFlag == 1) && (fenterioResponse.dccCurrencyFlag != null) &&
                        (fenterioResponse.dccCurrencyFlag == 1)
                    ) {
                        fenterioResponse.authorizedAmount = fenterioResponse.requestedAmount
                    }
                } else {
                    fenterioResponse.authorizedAmount = fenterioResponse.requestedAmount
                }
            }
            // Missing tip and authorized amounts count as zero in the arithmetic below.
            val tipAmount = fenterioResponse.tipAmount ?: BigDecimal(0)
            val authorizedAmount = fenterioResponse.authorizedAmount ?: BigDecimal(0)
            val response = TransactionResponseData()
            response.setAuthorizedAmount(normalizeAmount(authorizedAmount))
            response.setAvailableBalance(null)
            // If the authorized amount covers the base amount, the total is the authorized amount
            // and the subtotal excludes the tip. Example: authorized 25, base 20, tip 5 gives
            // subtotal 20 and total 25. A null base counts as zero here.
            if (authorizedAmount.compareTo(fenterioResponse.baseAmount ?: BigDecimal(0)) >= 0) {
                val subTotalAmount: BigDecimal = authorizedAmount.subtract(tipAmount)
                response.setSubTotalAmount(normalizeAmount(subTotalAmount))
                response.setTotalAmount(normalizeAmount(authorizedAmount))
            } else {
                // Authorized below base: the base drives the totals. Example: authorized 10, base
                // 20, tip 5 gives subtotal 15 and total 20. A null base gives subtotal zero, and
                // `normalizeAmount(null)` also makes the total zero.
                response.setSubTotalAmount(
                    if (fenterioResponse.baseAmount != null) normalizeAmount(
                        fenterioResponse.baseAmount!!.subtract(
                            tipAmount
                        )
                    ) else BigDecimal.valueOf(
                        0
                    )
                )
                response.setTotalAmount(normalizeAmount(fenterioResponse.baseAmount))
            }
            // The tip amount is set only when it is positive, so a zero or missing tip leaves the
            // response's tip field unset.
            if (tipAmount.compareTo(BigDecimal(0)) > 0) {
                response.setTipAmount(normalizeAmount(tipAmount))
            }
            return response
        }

        /**
         * Returns the amount with at most two decimal places and no trailing zeros. Null, or any
         * exception during rescaling, yields zero.
         */
        fun normalizeAmount(amount: BigDecimal?): BigDecimal {
            return try {
                amount?.let {
                    // `stripTrailingZeros` can give a negative scale: 1200 becomes 1.2E+3 with
                    // scale -2. That case is taken back to scale 0, giving plain 1200.
                    val stripped = it.stripTrailingZeros()
                    // The `return` inside `let` leaves `normalizeAmount` itself, so the elvis zero
                    // only applies when `amount` is null.
                    return if (stripped.scale() < 0) {
                        stripped.setScale(0)
                    } else {
                        // Rounds half-even to cents and then strips zeros again. For example,
                        // 12.500 becomes 12.5, and 1.005 rounds to 1.00 and ends as 1.
                        stripped.setScale(2, RoundingMode.HALF_EVEN)
                            .stripTrailingZeros()
                    }
                } ?: BigDecimal(0)
            } catch (e: Exception) {
                // `setScale(0)` needs no rounding after stripping, but any exception from the
                // conversion is still caught and gives zero.
                BigDecimal(0)
            }
        }

        fun toGatewayResponseData(fenterioResponse: TransactionRecord): GatewayResponseData? {
            if (isStandInApproval(fenterioResponse)) {
                return null
            }
            val response = GatewayResponseData()
            response.setDecision(null)
            response.setCode(fenterioResponse.responseCode)
            response.setMessage(fenterioResponse.responseMessage)
            response.setProcessorCode(fenterioResponse.processorCode)
            response.setProcessorMessage(fenterioResponse.processorMessage)
            response.setTokenCode(null)
            response.setTokenMessage(null)
            response.setAuthCode(fenterioResponse.authorizationCode)
            response.setCvvCode(fenterioResponse.cvvCode)
            response.setProcessorCvvCode(null)
            response.setAvsCode(fenterioResponse.avsResponse)
            response.setProcessorAvsCode(fenterioResponse.processorAvsCode)
            // Falls back to the host reference id when the record has no reference id of its own.
            response.setReferenceId(
                if (fenterioResponse.referenceId != null) fenterioResponse.referenceId else fenterioResponse.hostReferenceId
            )
            response.setReferenceCode(fenterioResponse.referenceCode)
            response.setReconciliationId(fenterioResponse.reconciliationId)
            response.setBatchId(fenterioResponse.batchId)
            return response
        }

        fun toTransactionReferenceData(fenterioResponse: TransactionRecord): TransactionReferenceData {
            val referenceData = TransactionReferenceData()
            // `toString()` on the id turns a null id into the text "null" rather than leaving it
            // null.
            referenceData.setTransactionId(fenterioResponse.transactionId.toString())
            referenceData.setToken(buildToken(fenterioResponse))
            referenceData.setTransactionState(toTransactionStateString(fenterioResponse))
            if (isStandInApproval(fenterioResponse)) {
                referenceData.setTransactionFollowOnData(null)
                return referenceData
            }
            // The follow-on token value prefers the record's token value and otherwise uses the
            // authorization code.
            val tokenValue: String?
            if (fenterioResponse.tokenValue != null) {
                tokenValue = fenterioResponse.tokenValue
            } else {
                tokenValue = fenterioResponse.authorizationCode
            }
            // `AuthIncrease` records carry their authorized amount forward, and every other type
            // carries the requested amount. `toTransactionResponseData` may have already rewritten
            // `authorizedAmount` on this same record.
            val transactionAmount: BigDecimal?
            if (fenterioResponse.transactionType === TransactionType.AuthIncrease) {
                transactionAmount = fenterioResponse.authorizedAmount
            } else {
                transactionAmount = fenterioResponse.requestedAmount
            }
            // Copies most record fields one-to-one into the follow-on record. Numeric and enum
            // values are turned into strings, with null kept as null where a check is written.
            // Fields set explicitly to null are always sent empty.
            val followOnRecord = FollowOnRecord()
            followOnRecord.setField0716(null)
            followOnRecord.setOriginalTransactionType(fenterioResponse.transactionType.toString())
            // A null amount or sequence number is written as the text "null", since these two
            // values are converted without a null check.
            followOnRecord.setTransactionAmount(transactionAmount.toString())
            followOnRecord.setField0052(fenterioResponse.sequenceNumber.toString())
            followOnRecord.setField0055(fenterioResponse.referenceNumber)
            followOnRecord.setField0057(fenterioResponse.fallbackIndicator)
            followOnRecord.setField0072(if (fenterioResponse.merchantId != null) fenterioResponse.merchantId.toString() else null)
            followOnRecord.setField0201(if (fenterioResponse.tipAmount != null) fenterioResponse.tipAmount.toString() else null)
            followOnRecord.setCardToken(fenterioResponse.cardToken)
            followOnRecord.setCardExpirationDate(fenterioResponse.cardExpirationDate)
            followOnRecord.setField0006(tokenValue)
            followOnRecord.setPosDataCode(fenterioResponse.posDataCode)
            followOnRecord.setLaneId(if (fenterioResponse.laneId != null) fenterioResponse.laneId.toString() else null)
            followOnRecord.setField8002(null)
            followOnRecord.setField8006(null)
            followOnRecord.setField0109(null)
            followOnRecord.setField0125(fenterioResponse.reconciliationId)
            followOnRecord.setField0300(if (fenterioResponse.avsCode != null) fenterioResponse.avsCode.toString() else null)
            followOnRecord.setField0301(if (fenterioResponse.invoiceNumber != null) fenterioResponse.invoiceNumber.toString() else null)
            followOnRecord.setField0302(if (fenterioResponse.orderId != null) fenterioResponse.orderId.toString() else null)
            followOnRecord.setField0303(fenterioResponse.field0303)
            followOnRecord.setField0304(fenterioResponse.issuerCode)
            followOnRecord.setField0305(if (fenterioResponse.acquirerReference != null) fenterioResponse.acquirerReference.toString() else null)
            followOnRecord.setField0307(if (fenterioResponse.cardNetworkCode != null) fenterioResponse.cardNetworkCode.toString() else null)
            followOnRecord.setField0308(fenterioResponse.cardProduct)
            followOnRecord.setField0309(if (fenterioResponse.terminalNumber != null) fenterioResponse.terminalNumber.toString() else null)
            followOnRecord.setField0310(fenterioResponse.requestedCurrency)
            followOnRecord.setField0311(if (fenterioResponse.correlationId != null) fenterioResponse.correlationId.toString() else null)
            followOnRecord.setField0312(fenterioResponse.processingDate)
            followOnRecord.setField0313(fenterioResponse.networkTime)
            followOnRecord.setField0401(fenterioResponse.captureTime)
            followOnRecord.setField0151(if (fenterioResponse.dccFlag != null) fenterioResponse.dccFlag.toString() else null)
            followOnRecord.setField0169(if (fenterioResponse.dccCurrencyFlag != null) fenterioResponse.dccCurrencyFlag.toString() else null)
            // The yes/no indicator goes through `StringValueReader`, not `toString()`, and is null
            // when the record has none.
            followOnRecord.setField0647(if (fenterioResponse.yesNoIndicator != null) StringValueReader.getEnumStringValue(
                fenterioResponse.yesNoIndicator!!
            ) else null)
            followOnRecord.setField1300(fenterioResponse.cryptogram)
            followOnRecord.setField1301(fenterioResponse.transactionPurpose)
            followOnRecord.setField1303(fenterioResponse.paymentOrigin)
            followOnRecord.setField1304(fenterioResponse.cardSequence)
            followOnRecord.setField1305(fenterioResponse.issuerApplicationData)
            followOnRecord.setField1306(fenterioResponse.field1306)
            followOnRecord.setField1307(fenterioResponse.terminalVerificationResults)
            followOnRecord.setField1309(fenterioResponse.cardEntryCode)
            followOnRecord.setField1311(fenterioResponse.invoiceReference)
            followOnRecord.setField1312(fenterioResponse.bankCode)
            followOnRecord.setField1313(fenterioResponse.merchantTransactionId)
            followOnRecord.setField1314(fenterioResponse.cryptogramCount)
            followOnRecord.setField1315(fenterioResponse.ecrId)
            followOnRecord.setField1316(fenterioResponse.signatureFlag)
            followOnRecord.setField1317(fenterioResponse.cashbackAmount)
            followOnRecord.setField1318(fenterioResponse.surchargeAmount)
            followOnRecord.setField1319(fenterioResponse.issuerResponse)
            followOnRecord.setField1320(fenterioResponse.terminalId)
            followOnRecord.setField1322(fenterioResponse.customerReference)
            followOnRecord.setField1323(fenterioResponse.requestId)
            followOnRecord.setField1325(fenterioResponse.field1325)
            followOnRecord.setField1326(fenterioResponse.aid)
            followOnRecord.setField1327(fenterioResponse.appPreferredName)
            followOnRecord.setField1328(fenterioResponse.appLabel)
            followOnRecord.setField1329(fenterioResponse.appVersion)
            followOnRecord.setField1330(fenterioResponse.appCode)
            followOnRecord.setField1331(fenterioResponse.issuerAppData)
            followOnRecord.setField1332(fenterioResponse.commercialCode)
            followOnRecord.setField1334(fenterioResponse.processingNote)
            followOnRecord.setField1338(fenterioResponse.transactionStatusInformation)
            followOnRecord.setField1339(fenterioResponse.field1339)
            followOnRecord.setField1345(fenterioResponse.authorizationResponseCode)
            followOnRecord.setField1346(fenterioResponse.cryptogramMode)
            followOnRecord.setField1350(fenterioResponse.cardBrandName)
            followOnRecord.setField1354(fenterioResponse.field1354)
            followOnRecord.setField1357(fenterioResponse.settlementNumber)
            followOnRecord.setField1358(fenterioResponse.discountAmount)
            followOnRecord.setField1359(fenterioResponse.field1359)
            followOnRecord.setField1361(fenterioResponse.signatureCode)
            followOnRecord.setField1376(fenterioResponse.discountRate)
            followOnRecord.setField1378(fenterioResponse.description)
            followOnRecord.setField1379(fenterioResponse.declinedEmvData)
            followOnRecord.setApprovedEmvData(fenterioResponse.approvedEmvData)
            // The follow-on data is returned only as the record's string form, so its layout is
            // fixed by `FollowOnRecord.toString()`.
            referenceData.setTransactionFollowOnData(followOnRecord.toString())
            return referenceData
        }

        /**
         * Builds a token string from the card token and expiration date. It returns null unless
         * both are non-empty, and the token must still be non-empty after "ID:" is removed.
         */
        fun buildToken(fenterioResponse: TransactionRecord): String? {
            var token: String? = null
            if (fenterioResponse.cardToken != null && !fenterioResponse.cardToken!!.isEmpty()) {
                // `replace` removes every occurrence of "ID:", not just a leading one. So a token
                // that is only "ID:" yields an empty string and no token.
                val cardToken = fenterioResponse.cardToken!!.replace("ID:", "")
                if (!cardToken.isEmpty() && fenterioResponse.cardExpirationDate != null && !fenterioResponse.cardExpirationDate!!.isEmpty()) {
                    token = FenterioToken(cardToken, fenterioResponse.cardExpirationDate!!).toString()
                }
            }
            return token
        }

        /**
         * Signature codes "2" and "3" count as PIN verified, and any other code or null does not.
         */
        fun isPinVerified(fenterioResponse: TransactionRecord): Boolean {
            return fenterioResponse.signatureCode == "2" || fenterioResponse.signatureCode == "3"
        }

        /**
         * Returns DCC details only when both `dccFlag` and `dccCurrencyFlag` equal 1. Otherwise it
         * returns null.
         */
        fun toDccResponseData(fenterioResponse: TransactionRecord): DccResponseData? {
            if (fenterioResponse.dccFlag == null || fenterioResponse.dccFlag != 1 || fenterioResponse.dccCurrencyFlag == null || fenterioResponse.dccCurrencyFlag != 1) {
                return null
            }
            val dccResponseData = DccResponseData()
            var exchangeRate = BigDecimal(0)
            if (fenterioResponse.exchangeRateRaw != null) {
                // The raw rate is read as a long and divided by 100000; for example, 134567
                // becomes 1.34567. Division by a power of ten always terminates, so `divide`
                // without a scale does not throw here. A missing raw rate leaves the rate at zero.
                exchangeRate = BigDecimal.valueOf(fenterioResponse.exchangeRateRaw!!.toLong())
                    .divide(BigDecimal(100000))
            }
            dccResponseData.setExchangeRate(exchangeRate)
            // The foreign amount is parsed from its string form. A malformed string throws
            // `NumberFormatException` out of this method.
            dccResponseData.setForeignCurrencyAmount(if (fenterioResponse.foreignCurrencyAmountString != null) BigDecimal(fenterioResponse.foreignCurrencyAmountString!!) else null)
            dccResponseData.setForeignCurrencyAlpha(fenterioResponse.foreignCurrencyAlpha)
            // The currency code and margin are not read from the record; they are always "NA" and
            // zero.
            dccResponseData.setForeignCurrencyCode("NA")
            dccResponseData.setMargin(BigDecimal.ZERO)
            return dccResponseData
        }

        /**
         * An explicit signature status on the record wins. Otherwise the signature code is mapped:
         * "2" is not required, "0", "1", "3" and "4" are required, and anything else, including
         * null, is not present.
         */
        fun getSignatureRequirement(fenterioResponse: TransactionRecord): SignatureStatus {
            return if (fenterioResponse.signatureStatus != null) {
                fenterioResponse.signatureStatus!!
            } else when (fenterioResponse.signatureCode) {
                "2" -> SignatureStatus.signatureNotRequired
                "0", "1", "3", "4" -> SignatureStatus.signatureRequired
                else -> SignatureStatus.signatureNotPresent
            }
        }

        /**
         * Null or empty signature data gives null, and anything else is handed to a new
         * `SignatureParser`.
         */
        fun toSignatureData(fenterioResponse: TransactionRecord): SignatureData? {
            if (fenterioResponse.signatureData == null || fenterioResponse.signatureData!!.isEmpty()) {
                return null
            }
            return SignatureParser().parse(fenterioResponse.signatureData)
        }

        /**
         * Builds masked card details from the card account, or from the card token when the
         * account is empty. It returns null when neither gives a non-empty value.
         */
        fun toCardInfo(fenterioResponse: TransactionRecord): CardInfo? {
            // A bare "ID:" account together with token "K" or response code "47" yields no card
            // info at all.
            if (fenterioResponse.cardAccount == "ID:" && (fenterioResponse.cardToken == "K" || fenterioResponse.responseCode == "47")) {
                return null
            }
            var cardAccount =
                if (fenterioResponse.cardAccount != null && !fenterioResponse.cardAccount!!.isEmpty()) {
                    fenterioResponse.cardAccount!!.replace("ID:", "")
                        .replace("*", "x")
                } else {
                    null
                }
            if ((cardAccount == null || cardAccount.isEmpty()) && fenterioResponse.cardToken != null && !fenterioResponse.cardToken!!.isEmpty()) {
                cardAccount = fenterioResponse.cardToken!!.replace("ID:", "")
            }
            if (cardAccount != null && !cardAccount.isEmpty()) {
                val cardInfo = CardInfo()
                cardInfo.setCardHolderName(fenterioResponse.cardHolderName)
                cardInfo.setAccountNumberMasked(cardAccount.replace("X", "x"))
                val cardBrand: CardBrand
                // Two-letter brand codes map to `CardBrand` values, and unlisted or null codes
                // give `unknown`.
                cardBrand = when (fenterioResponse.cardBrandCode) {
                    "JC" -> CardBrand.jcb
                    "MC" -> CardBrand.masterCard
                    "VI" -> CardBrand.visa
                    "DI" -> CardBrand.discover
                    "AX" -> CardBrand.americanExpress
                    "CU" -> CardBrand.chinaUnionPay
                    "DC" -> CardBrand.dinersClub
                    else -> CardBrand.unknown
                }
                cardInfo.setCardIssuer(cardBrand.toString())
                val cardType: CardType
                // Qualifier ordinal 1 is credit, 4 is debit; ordinal 0 is rejected
                cardType = when (fenterioResponse.transactionQualifier.ordinal) {
                    1 -> CardType.credit
                    4 -> CardType.debit
                    2, 3, 5, 6, 7, 8, 9, 10, 11 -> CardType.unknown
                    else -> throw IllegalArgumentException()
                }
                cardInfo.setCardType(cardType.toString())
                // Entry-mode codes map to `PosEntryMode`, and codes not listed leave the entry
                // mode null. The code lists here differ from those in `toEmvInfo`, so the two
                // checks must be changed together if needed.
                cardInfo.setEntryMode(
                    when (fenterioResponse.posEntryModeCode) {
                        "10", "00" -> PosEntryMode.unknown
                        "01", "79", "85" -> PosEntryMode.keyed
                        "95", "05" -> PosEntryMode.chip
                        "90", "80" -> PosEntryMode.swiped
                        "91", "82", "04" -> PosEntryMode.contactless
                        "07" -> PosEntryMode.contactlessChip
                        else -> null
                    }
                )
                var expirationYearMonth: String? = null
                // Only a four-character date is used, read as month in characters 0-1 and year in
                // 2-3. It is emitted as "20" + year + month, and any other length leaves the
                // expiration null.
                if (fenterioResponse.cardExpirationDate != null && !fenterioResponse.cardExpirationDate!!.isEmpty() && fenterioResponse.cardExpirationDate!!.length == 4) {
                    val year = fenterioResponse.cardExpirationDate!!.substring(2, 4)
                    val month = fenterioResponse.cardExpirationDate!!.substring(0, 2)
                    expirationYearMonth = "20$year$month"
                }
                cardInfo.setExpirationYearMonth(expirationYearMonth)
                return cardInfo
            }
            return null
        }

        /**
         * Returns EMV details only for entry-mode codes "05", "07", "79" and "80". For fallback
         * transactions it returns just the fallback flag and mode.
         */
        fun toEmvInfo(fenterioResponse: TransactionRecord): EmvInfo? {
            val emvInfo = EmvInfo()
            // The empty `EmvInfo` built above is discarded when the entry mode does not match.
            if (fenterioResponse.posEntryModeCode !in listOf("05", "07", "79", "80")) return null
            // Any fallback indicator other than null or "0" counts as fallback.
            val isFallback = fenterioResponse.fallbackIndicator != null && fenterioResponse.fallbackIndicator != "0"
            emvInfo.setIsFallback(isFallback)
            emvInfo.setMode(CardIssuerType.issuer.name)
            if (isFallback) return emvInfo
            // A response code made only of zeros, an empty code, or a null code selects the
            // approved EMV data. Any other code selects the declined data, and a missing data
            // string becomes "".
            val emvResponseData = (if (fenterioResponse.responseCode?.trimStart('0').isNullOrEmpty()) {
                fenterioResponse.approvedEmvData
            } else {
                fenterioResponse.declinedEmvData
            } ?: "")
            var applicationCryptogramType = ""
            // The cryptogram type is the text after the first "1300|" up to the first ": ;". For
            // example, "...1300|AB: ;..." gives "AB". With no marker the type stays "".
            if (emvResponseData.isNotEmpty() && emvResponseData.contains("1300|")) {
                val split = emvResponseData.split("1300|")
                if (split.size >= 2) {
                    applicationCryptogramType = split[1].split(": ;")[0]
                }
            }
            emvInfo.setApplicationIdentifier(fenterioResponse.aid)
            emvInfo.setApplicationLabel(fenterioResponse.appLabel)
            emvInfo.setApplicationPreferredName(fenterioResponse.appPreferredName)
            emvInfo.setIssuerApplicationData(fenterioResponse.issuerApplicationData)
            // The type and the record's cryptogram are joined with two spaces, so the field is
            // never null, even when both parts are empty.
            emvInfo.setCryptogram("${applicationCryptogramType}  ${fenterioResponse.cryptogram}")
            emvInfo.setTerminalVerificationResults(fenterioResponse.terminalVerificationResults)
            emvInfo.setTransactionStatusInformation(fenterioResponse.transactionStatusInformation)
            emvInfo.setAuthorizationResponseCode(fenterioResponse.authorizationResponseCode)
            return emvInfo
        }

        /**
         * Serializes a summary of the card and lane data through
         * `FenterioTransactionData.toString()`. The authorization code and encryption block are
         * blanked, and a missing serial number or provider id becomes "".
         */
        fun toSummaryString(fenterioResponse: TransactionRecord): String? {
            val usrData = FenterioTransactionData()
            usrData.originalTransactionType = fenterioResponse.transactionType.toString()
            usrData.cardToken = fenterioResponse.cardToken
            usrData.cardExpirationDate = fenterioResponse.cardExpirationDate
            usrData.authorizationCode = ""
            usrData.posDataCode = fenterioResponse.posDataCode
            usrData.posEntryMode = fenterioResponse.posEntryModeCode
            usrData.laneId = fenterioResponse.laneId
            usrData.cardAccount = fenterioResponse.cardAccount
            usrData.deviceSerialNumber = if (fenterioResponse.deviceSerialNumber != null) fenterioResponse.deviceSerialNumber else ""
            usrData.encryptionProviderId = if (fenterioResponse.encryptionProviderId != null) fenterioResponse.encryptionProviderId else ""
            usrData.encryptionTransmissionBlock = ""
            return usrData.toString()
        }

        fun toTransactionStateString(fenterioResponse: TransactionRecord): String? {
            // Only stand-in approvals of the transaction types at ordinals 1 and 2 carry a state record
            if (!isStandInApproval(fenterioResponse) || fenterioResponse.transactionType.ordinal !in 1..2) return null
            val usrData = FenterioTransactionData()
            usrData.originalTransactionType = fenterioResponse.transactionType.toString()
            usrData.cardToken = fenterioResponse.cardToken
            usrData.authorizationCode = fenterioResponse.authorizationCode
            usrData.cardExpirationDate = fenterioResponse.cardExpirationDate
            usrData.posDataCode = fenterioResponse.posDataCode
            usrData.posEntryMode = fenterioResponse.posEntryModeCode
            usrData.laneId = fenterioResponse.laneId
            usrData.cardAccount = "ID:"
            usrData.deviceSerialNumber = fenterioResponse.deviceSerialNumber
            usrData.encryptionProviderId = fenterioResponse.encryptionProviderId
            // Provider "G2" takes the voltage transmission block, and every other provider takes
            // the onguard block. This matches the provider check in `isStandInApproval`.
            usrData.encryptionTransmissionBlock = if (fenterioResponse.encryptionProviderId == "G2") fenterioResponse.voltageEncryptionTransmissionBlock else fenterioResponse.onguardEncryptionTransmissionBlock
            // The CVV2 code is included only when the provider is not "G2".
            usrData.cvv2Code = if (fenterioResponse.encryptionProviderId != "G2") fenterioResponse.cvv2Code else null
            return usrData.toString()
        }

        fun isStandInApproval(fenterioResponse: TransactionRecord): Boolean =
            fenterioResponse.responseCode == "0000" && fenterioResponse.responseMessage == "*SLR STAND-IN." && ((fenterioResponse.encryptionProviderId == "G2" &&
                    fenterioResponse.voltageEncryptionTransmissionBlock != null &&
                    fenterioResponse.voltageEncryptionTransmissionBlock != "") ||
                    (fenterioResponse.encryptionProviderId == "OG" &&
                            fenterioResponse.onguardEncryptionTransmissionBlock != null &&
                            fenterioResponse.onguardEncryptionTransmissionBlock != ""))

        /**
         * Turns a tip-prompt reply into a tip amount. It returns null for replies shorter than
         * seven characters, and it throws `DeviceException` when the user cancelled or entered
         * nothing usable.
         */
        @Throws(DeviceException::class)
        fun toTipCaptureResponse(
            fenterioTipPromptManualResponse: TransactionRecord,
            request: TipPromptRequest
        ): TipCaptureResponse? {
            // The reply layout used here is: characters 0-2 are a result code, and from index 6 on
            // comes the selection or the manual-entry payload.
            if (fenterioTipPromptManualResponse.tipPromptResponse != null && fenterioTipPromptManualResponse.tipPromptResponse!!.length >= 7) {
                val tipCaptureResponse = TipCaptureResponse()
                tipCaptureResponse.setTipAmountType(DiscountType.amount)
                val hostResultCode: String =
                    fenterioTipPromptManualResponse.tipPromptResponse!!.substring(0, 3)
                // Result "010" is the preset-button path. Any other result is read as a manual
                // entry separated by the 0x1C field separator.
                if (hostResultCode == "010") {
                    if (request.getTipPromptData().tipPresetValueType
                            .equals(DiscountType.percent)
                    ) {
                        tipCaptureResponse.setTipAmountType(DiscountType.percent)
                    }
                    // The selection is the whole rest of the reply. For example, "010" plus three
                    // characters plus "888" gives "888", which is the cancel code on both
                    // branches.
                    val tipPromptResponse: String =
                        fenterioTipPromptManualResponse.tipPromptResponse!!.substring(
                            6,
                            fenterioTipPromptManualResponse.tipPromptResponse!!.length
                        )
                    val isCanceled: Boolean
                    val tipAmount: BigDecimal
                    // Without presets, "7" means no tip and "8" means the seed amount. With
                    // presets, "5", "6" and "7" pick presets 1 to 3. An unlisted selection throws
                    // `IndexOutOfBoundsException` on either branch.
                    if (request.getTipPromptData().tipPresetValueType === DiscountType.none) {
                        when (tipPromptResponse) {
                            "7" -> {
                                tipAmount = BigDecimal(0)
                                isCanceled = false
                            }
                            "8" -> {
                                tipAmount = request.getTipPromptData().tipSeedAmount
                                isCanceled = false
                            }
                            "888" -> {
                                tipAmount = BigDecimal(0)
                                isCanceled = true
                            }
                            else -> throw IndexOutOfBoundsException()
                        }
                    } else {
                        when (tipPromptResponse) {
                            "5" -> {
                                tipAmount = request.getTipPromptData().tipPreset1
                                isCanceled = false
                            }
                            "6" -> {
                                tipAmount = request.getTipPromptData().tipPreset2
                                isCanceled = false
                            }
                            "7" -> {
                                tipAmount = request.getTipPromptData().tipPreset3
                                isCanceled = false
                            }
                            "888" -> {
                                tipAmount = BigDecimal(0)
                                isCanceled = true
                            }
                            else -> throw IndexOutOfBoundsException()
                        }
                    }
                    // Cancellation is raised only after the switch, so both branches share one
                    // exception path.
                    if (isCanceled) {
                        throw DeviceException(DeviceExceptionReasons.UserPressedCancel)
                    }
                    // Preset and seed amounts are rounded half-even to two decimals; for example,
                    // 2.345 becomes 2.34.
                    tipCaptureResponse.setTipAmount(tipAmount.setScale(2, RoundingMode.HALF_EVEN))
                    return tipCaptureResponse
                } else {
                    // On the manual path the tip type stays `amount` even if the request's presets
                    // are percentages.
                    val manualTipResponse =
                        fenterioTipPromptManualResponse.tipPromptResponse!!.substring(6)
                    val responseParts: List<String> = manualTipResponse
                        .split("\u001c")
                    if (responseParts.size > 1) {
                        val tipAmountString = responseParts[1]
                        var isManuallyEntered = false
                        if (!tipAmountString.isEmpty()) {
                            var parsedTip = BigDecimal(0)

                            // An unparseable tip string counts as not entered, so it falls through
                            // to the cancel exception instead of propagating the parse error.
                            try {
                                parsedTip = BigDecimal(tipAmountString)
                                isManuallyEntered = true
                            } catch (e: Exception) {
                                isManuallyEntered = false
                            }

                            if (isManuallyEntered) {
                                tipCaptureResponse.setTipAmount(
                                    parsedTip.setScale(
                                        2,
                                        RoundingMode.HALF_EVEN
                                    )
                                )
                                return tipCaptureResponse
                            }
                        }
                        // An empty or unparseable second field is treated as the user cancelling.
                        throw DeviceException(DeviceExceptionReasons.UserPressedCancel)
                    }
                    return tipCaptureResponse
                }
            } else {
                return null
            }
        }

        /**
         * Returns true only when the reply starts with "010" and the text from index 6 on is
         * exactly "5". A null reply gives false because both safe calls yield null.
         */
        fun isTipYesResponse(promptForTipYesNoResponse: TransactionRecord): Boolean {
            var tipYesResponse = false
            if (promptForTipYesNoResponse.tipPromptResponse?.substring(0, 3)
                    .equals("010") && promptForTipYesNoResponse.tipPromptResponse?.substring(
                    6,
                    promptForTipYesNoResponse.tipPromptResponse!!.length
                ).equals("5")
            ) {
                tipYesResponse = true
            }
            return tipYesResponse
        }
    }
}
