/*
 * Turns a CRLF-separated text reply of "id,value" lines into a TransactionRecord, using the same
 * line layout that RequestSerializer writes, including its final EOT line. deserialize splits the
 * text into lines and stops at the first line that starts with EOT. It passes each earlier line to
 * applyField. applyField splits off the id, pads it to four digits and sets the one record
 * property chosen by that id, converting integers, amounts, dates and enum codes on the way. Both
 * methods fill a single record per call, so later lines overwrite earlier ones. Any exception
 * raised while parsing is turned into a GatewayException with the InvalidDataRetry reason.
 */
package app.codec.tcp

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord
import app.fenterio.response.types.ConnectionStatus
import app.fenterio.response.types.DrinkType
import app.fenterio.response.types.ItemCategory
import app.fenterio.response.types.TaxType
import app.fenterio.response.types.TenderType
import app.fenterio.response.types.TransactionType
import app.fenterio.response.types.YesNo
import app.util.datetime.DateUtils
import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons
import java.math.BigDecimal

/**
 * Only a namespace: the class has no members of its own, and callers reach the parser through
 * ResponseDeserializer.
 */
class ResponseParser {
    /**
     * A singleton with no fields. All state lives in the record created by deserialize or passed
     * to applyField.
     */
    object ResponseDeserializer {
        /**
         * Parses a CRLF-separated response into a record, stopping at the EOT (0x04) line
         * @param tcpResponse The raw response text
         */
        fun deserialize(tcpResponse: String): TransactionRecord {
            // The record is created before the try so the catch block can put the partly filled
            // record into its message. A fresh record per call means nothing carries over from one
            // reply to the next.
            val transactionRecord = TransactionRecord()
            // Every exception from indexing a line or from applyField ends in the catch below,
            // such as a NumberFormatException from toInt or BigDecimal. The GatewayException
            // thrown there is built from a reason and a message only.
            return try {
                // Only the two-character CRLF sequence separates lines. A reply using bare \n
                // stays one line, so "0001,3\n0002,5" reaches applyField as id 0001 with value
                // "3\n0002,5", and toInt then throws.
                for (field in tcpResponse.split("\r\n")) {
                    // Only the first character is checked, so an EOT followed by other text still
                    // ends parsing. An empty line, from empty input or from two CRLFs in a row,
                    // has no first character: field[0] throws and the whole reply fails with a
                    // GatewayException.
                    if (field[0].code == 0x04) {
                        return transactionRecord
                    }
                    // applyField returns nothing and quietly skips lines it cannot use. Only a
                    // line whose conversion throws makes the whole reply fail.
                    applyField(transactionRecord, field)
                }
                // Reached when no line begins with EOT. The reply is still accepted with whatever
                // lines were applied, so a missing terminator is not treated as an error.
                transactionRecord
            } catch (ex: Exception) {
                // InvalidDataRetry is used for every failure, whichever line or conversion broke.
                // The message embeds the record's string form as filled up to the failing line,
                // which shows how far parsing got.
                throw GatewayException(
                        GatewayExceptionReasons.InvalidDataRetry,
                        "Unable to deserialize response \n $transactionRecord")
            }
        }

        /**
         * Applies the field data to the transaction record
         * @param response The record to apply data to
         * @param value The raw string input
         */
        fun applyField(response: TransactionRecord, value: String) {
            // Splits on the first comma only, so the value keeps any further commas: "0047,A,B"
            // gives "A,B".
            val field = value.split(',', limit = 2)
            // A line with no comma, such as "0001" or an EOT line passed in directly, gives one
            // part and is skipped. "0002," splits into the id and an empty value and does go on.
            if (field.count() <= 1) return
            // Ids are matched as four digits: "7" is handled as "0007", and longer ids are left as
            // they are. Unlisted ids are ignored. A repeated id overwrites the earlier value, so
            // the last line wins.
            // Each id sets the one record property its readers use. FenterioResponseMapper's
            // follow-on data and FollowOnRecord pair most names with their ids. Where no code ties
            // a name to an id, the id is chosen here: 0007 transactionId, 0012 referenceCode,
            // 0013 responseData, 0014 tipPromptResponse, 0017 baseAmount, 0023 referenceId,
            // 0043 hostReferenceId, 0054 avsResponse, 0061 processorAvsCode, 0163 exchangeRateRaw,
            // 0165 foreignCurrencyAmountString, 0166 foreignCurrencyAlpha, 0632 authorizedAmount,
            // 0700 emvStatus, 0701 encryptionProviderId, 0702 voltageEncryptionTransmissionBlock,
            // 0703 onguardEncryptionTransmissionBlock, 0707 cvv2Code, 0738 deviceSerialNumber,
            // 1002 processorCode, 1008 cardAccount, 1012 processorMessage, 1020 posEntryModeCode,
            // 1380 approvedEmvData, 5001 authorizationCode.
            when (field[0].padStart(4, '0')) {
                "0001" -> {
                    // Scans every TransactionType constant without stopping at a match. If no
                    // constant has the parsed value, transactionType keeps its previous value; if
                    // several share it, the last in declaration order wins. The value is parsed
                    // again on each pass, so "0001,x" throws NumberFormatException on the first
                    // constant.
                    for (type in TransactionType.values()) {
                        if (type.value == field[1].toInt()) {
                            response.transactionType = type
                        }
                    }
                }
                "0002" -> {
                    // BigDecimal keeps the text's scale, so "12.50" stays 12.50 rather than 12.5.
                    // An empty or non-numeric value throws and fails the whole reply.
                    response.requestedAmount = BigDecimal(field[1])
                }
                "0003" -> {
                    // String values are stored exactly as received, including surrounding spaces.
                    // An empty value after the comma stores an empty string rather than leaving
                    // the property unset.
                    response.cardToken = field[1]
                }
                "0004" -> {
                    response.cardExpirationDate = field[1]
                }
                "0006" -> {
                    response.tokenValue = field[1]
                }
                "0007" -> {
                    response.transactionId = field[1]
                }
                "0009" -> {
                    response.cardHolderName = field[1]
                }
                "0011" -> {
                    response.customerCode = field[1]
                }
                "0012" -> {
                    response.referenceCode = field[1]
                }
                "0013" -> {
                    // The non-financial reply header ("MMSSSVVVRRR[?Vnn...]") that NonFinancialResponseParser
                    // reads. No code tied responseData to an id: 0013 is chosen, the id the
                    // non-financial request carries its text in (responseText).
                    response.responseData = field[1]
                }
                "0014" -> {
                    // The tip prompt reply ("010" screen code, 3 characters, then the payload). No code tied
                    // tipPromptResponse to an id: 0014 is chosen, the id of the request's printData.
                    response.tipPromptResponse = field[1]
                }
                "0017" -> {
                    response.baseAmount = BigDecimal(field[1])
                }
                "0023" -> {
                    response.referenceId = field[1]
                }
                "0025" -> {
                    // Six digits read as month, day and two-digit year. The parsing, and how bad
                    // input is handled, are left to DateUtils.
                    response.settlementDate = DateUtils.DateFormatter.instance.parseDate(field[1], "MMddyy")
                }
                "0030" -> {
                    // Only the exact text "1" means Online. "0", "01", "Y" or an empty value all
                    // give Offline.
                    response.connectionStatus = if (field[1] == "1") ConnectionStatus.Online else ConnectionStatus.Offline
                }
                "0032" -> {
                    response.batchDate = DateUtils.DateFormatter.instance.parseDate(field[1], "MMddyy")
                }
                "0033" -> {
                    // Read as a time of day with pattern HHmmss, so "235959" is 23:59:59.
                    // batchDate and batchTime arrive on separate lines and are kept as separate
                    // values.
                    response.batchTime = DateUtils.DateFormatter.instance.parseDate(field[1], "HHmmss")
                }
                "0034" -> {
                    response.batchNumber = field[1]
                }
                "0035" -> {
                    response.merchantName = field[1]
                }
                "0036" -> {
                    response.merchantAddress = field[1]
                }
                "0037" -> {
                    response.merchantCity = field[1]
                }
                "0040" -> {
                    response.merchantPhone = field[1]
                }
                "0043" -> {
                    response.hostReferenceId = field[1]
                }
                "0047" -> {
                    response.posDataCode = field[1]
                }
                "0049" -> {
                    response.displayMessage = field[1]
                }
                "0052" -> {
                    // Kotlin's toInt accepts leading zeros and a sign, so "007" becomes 7 and "-1"
                    // is accepted. Values outside the Int range throw.
                    response.sequenceNumber = field[1].toInt()
                }
                "0054" -> {
                    response.avsResponse = field[1]
                }
                "0055" -> {
                    response.referenceNumber = field[1]
                }
                "0056" -> {
                    response.cvvCode = field[1]
                }
                "0057" -> {
                    response.fallbackIndicator = field[1]
                }
                "0060" -> {
                    response.laneId = field[1].toInt()
                }
                "0061" -> {
                    response.processorAvsCode = field[1]
                }
                "0062" -> {
                    response.routingNumber = field[1]
                }
                "0063" -> {
                    response.checkNumber = field[1]
                }
                "0065" -> {
                    response.checkType = field[1]
                }
                "0070" -> {
                    response.itemCount = field[1].toInt()
                }
                "0071" -> {
                    // Same scan as for 0001: an unknown number leaves taxIndicator as it was.
                    for (type in TaxType.values()) {
                        if (type.value == field[1].toInt()) {
                            response.taxIndicator = type
                        }
                    }
                }
                "0072" -> {
                    response.merchantId = field[1]
                }
                "0109" -> {
                    response.field0109 = field[1]
                }
                "0110" -> {
                    response.serviceCode = field[1]
                }
                "0112" -> {
                    response.tableNumber = field[1]
                }
                "0115" -> {
                    // TenderType codes are written to transactionQualifier, matched as in 0001.
                    for (type in TenderType.values()) {
                        if (type.value == field[1].toInt()) {
                            response.transactionQualifier = type
                        }
                    }
                }
                "0116" -> {
                    response.promotionCode = field[1]
                }
                "0125" -> {
                    response.reconciliationId = field[1]
                }
                "0126" -> {
                    response.guestCount = field[1].toInt()
                }
                "0129" -> {
                    response.serverId = field[1]
                }
                "0131" -> {
                    response.lineCount = field[1].toInt()
                }
                "0140" -> {
                    response.productCode = field[1]
                }
                "0141" -> {
                    response.productDescription = field[1]
                }
                "0142" -> {
                    response.unitOfMeasure = field[1]
                }
                "0144" -> {
                    response.unitDescription = field[1]
                }
                "0150" -> {
                    response.quantity = field[1].toInt()
                }
                "0151" -> {
                    response.dccFlag = field[1].toInt()
                }
                "0159" -> {
                    // Weight is read as an Int, so a decimal reading such as "1.5" throws rather
                    // than being rounded.
                    response.weight = field[1].toInt()
                }
                "0163" -> {
                    response.exchangeRateRaw = field[1]
                }
                "0164" -> {
                    // Read as a Long, so digit strings past the Int range, such as 13-digit
                    // numbers, still parse. Non-digits throw.
                    response.transactionTimestamp = field[1].toLong()
                }
                "0165" -> {
                    response.foreignCurrencyAmountString = field[1]
                }
                "0166" -> {
                    response.foreignCurrencyAlpha = field[1]
                }
                "0169" -> {
                    response.dccCurrencyFlag = field[1].toInt()
                }
                "0200" -> {
                    // ItemCategory codes set restaurantChargeType by the same scan as 0001.
                    for (type in ItemCategory.values()) {
                        if (type.value == field[1].toInt()) {
                            response.restaurantChargeType = type
                        }
                    }
                }
                "0201" -> {
                    response.tipAmount = BigDecimal(field[1])
                }
                "0202" -> {
                    response.foodAmount = BigDecimal(field[1])
                }
                "0203" -> {
                    response.drinkCount = field[1].toInt()
                }
                "0205" -> {
                    response.preferenceCode = field[1]
                }
                "0207" -> {
                    response.serviceChargeAmount = BigDecimal(field[1])
                }
                "0208" -> {
                    response.gratuityAmount = BigDecimal(field[1])
                }
                "0209" -> {
                    response.courseName = field[1]
                }
                "0210" -> {
                    response.guestName = field[1]
                }
                "0213" -> {
                    response.seatNumber = field[1].toInt()
                }
                "0214" -> {
                    // The value is the constant's @FieldName: "DRINK" is Drink, any other value Beverage.
                    response.drinkType = if (field[1] == "DRINK") DrinkType.Drink else DrinkType.Beverage
                }
                "0215" -> {
                    response.orderNotes = field[1]
                }
                "0301" -> {
                    response.invoiceNumber = field[1]
                }
                "0302" -> {
                    response.orderId = field[1]
                }
                "0303" -> {
                    response.field0303 = field[1]
                }
                "0304" -> {
                    response.issuerCode = field[1]
                }
                "0307" -> {
                    response.cardNetworkCode = field[1]
                }
                "0308" -> {
                    response.cardProduct = field[1]
                }
                "0309" -> {
                    response.terminalNumber = field[1].toInt()
                }
                "0310" -> {
                    response.requestedCurrency = field[1]
                }
                "0311" -> {
                    response.correlationId = field[1]
                }
                "0312" -> {
                    response.processingDate = field[1]
                }
                "0313" -> {
                    response.networkTime = field[1]
                }
                "0401" -> {
                    response.captureTime = field[1]
                }
                "0406" -> {
                    response.deliveryMethod = field[1]
                }
                "0412" -> {
                    response.shipToName = field[1]
                }
                "0632" -> {
                    response.authorizedAmount = BigDecimal(field[1])
                }
                "0647" -> {
                    // Works like 0030: only "1" gives Yes, and any other value gives No.
                    response.yesNoIndicator = if (field[1] == "1") YesNo.Yes else YesNo.No
                }
                "0651" -> {
                    response.authorizer = field[1]
                }
                "0700" -> {
                    response.emvStatus = field[1]
                }
                "0701" -> {
                    response.encryptionProviderId = field[1]
                }
                "0702" -> {
                    response.voltageEncryptionTransmissionBlock = field[1]
                }
                "0703" -> {
                    response.onguardEncryptionTransmissionBlock = field[1]
                }
                "0707" -> {
                    response.cvv2Code = field[1]
                }
                "0709" -> {
                    response.pinBlock = field[1]
                }
                "0723" -> {
                    response.pinKsn = field[1]
                }
                "0738" -> {
                    response.deviceSerialNumber = field[1]
                }
                "1000" -> {
                    response.messageType = field[1]
                }
                "1001" -> {
                    response.messageVersion = field[1]
                }
                "1002" -> {
                    response.processorCode = field[1]
                }
                "1003" -> {
                    response.responseCode = field[1]
                }
                "1004" -> {
                    response.responseMessage = field[1]
                }
                "1005" -> {
                    response.statusCode = field[1]
                }
                "1008" -> {
                    response.cardAccount = field[1]
                }
                "1009" -> {
                    response.hostTime = field[1]
                }
                "1010" -> {
                    response.hostDate = field[1]
                }
                "1012" -> {
                    response.processorMessage = field[1]
                }
                "1015" -> {
                    response.authorizationSource = field[1]
                }
                "1020" -> {
                    response.posEntryModeCode = field[1]
                }
                "1101" -> {
                    response.cardBrandCode = field[1]
                }
                "1200" -> {
                    response.batchRecordCount = field[1]
                }
                "1300" -> {
                    response.cryptogram = field[1]
                }
                "1301" -> {
                    response.transactionPurpose = field[1]
                }
                "1302" -> {
                    // The pattern yyMMdd puts the two-digit year first, unlike the MMddyy used for
                    // 0025 and 0032. Swapping the two patterns would misread the same six digits.
                    response.issueDate = DateUtils.DateFormatter.instance.parseDate(field[1], "yyMMdd")
                }
                "1303" -> {
                    response.paymentOrigin = field[1]
                }
                "1304" -> {
                    response.cardSequence = field[1]
                }
                "1305" -> {
                    response.issuerApplicationData = field[1]
                }
                "1306" -> {
                    response.field1306 = field[1]
                }
                "1307" -> {
                    response.terminalVerificationResults = field[1]
                }
                "1308" -> {
                    response.acquirerId = field[1]
                }
                "1309" -> {
                    response.cardEntryCode = field[1]
                }
                "1310" -> {
                    response.merchantCategoryCode = field[1]
                }
                "1311" -> {
                    response.invoiceReference = field[1]
                }
                "1312" -> {
                    response.bankCode = field[1]
                }
                "1313" -> {
                    response.merchantTransactionId = field[1]
                }
                "1314" -> {
                    response.cryptogramCount = field[1]
                }
                "1315" -> {
                    response.ecrId = field[1]
                }
                "1316" -> {
                    response.signatureFlag = field[1]
                }
                "1317" -> {
                    // Cashback, surcharge and the amounts at 1358 and 1376 are kept as raw text
                    // without numeric parsing, so malformed values here never fail the reply.
                    response.cashbackAmount = field[1]
                }
                "1318" -> {
                    response.surchargeAmount = field[1]
                }
                "1319" -> {
                    response.issuerResponse = field[1]
                }
                "1320" -> {
                    response.terminalId = field[1]
                }
                "1321" -> {
                    response.additionalData8 = field[1]
                }
                "1322" -> {
                    response.customerReference = field[1]
                }
                "1323" -> {
                    response.requestId = field[1]
                }
                "1325" -> {
                    response.field1325 = field[1]
                }
                "1326" -> {
                    response.aid = field[1]
                }
                "1327" -> {
                    response.appPreferredName = field[1]
                }
                "1328" -> {
                    response.appLabel = field[1]
                }
                "1329" -> {
                    response.appVersion = field[1]
                }
                "1330" -> {
                    response.appCode = field[1]
                }
                "1331" -> {
                    response.issuerAppData = field[1]
                }
                "1332" -> {
                    response.commercialCode = field[1]
                }
                "1333" -> {
                    response.additionalData19 = field[1]
                }
                "1334" -> {
                    response.processingNote = field[1]
                }
                "1335" -> {
                    response.additionalData21 = field[1]
                }
                "1336" -> {
                    response.additionalData22 = field[1]
                }
                "1337" -> {
                    response.additionalData23 = field[1]
                }
                "1338" -> {
                    response.transactionStatusInformation = field[1]
                }
                "1339" -> {
                    response.field1339 = field[1]
                }
                "1340" -> {
                    response.additionalData26 = field[1]
                }
                "1343" -> {
                    response.additionalData27 = field[1]
                }
                "1345" -> {
                    response.authorizationResponseCode = field[1]
                }
                "1346" -> {
                    response.cryptogramMode = field[1]
                }
                "1350" -> {
                    response.cardBrandName = field[1]
                }
                "1354" -> {
                    response.field1354 = field[1]
                }
                "1357" -> {
                    response.settlementNumber = field[1]
                }
                "1358" -> {
                    response.discountAmount = field[1]
                }
                "1359" -> {
                    response.field1359 = field[1]
                }
                "1361" -> {
                    response.signatureCode = field[1]
                }
                "1376" -> {
                    response.discountRate = field[1]
                }
                "1378" -> {
                    response.description = field[1]
                }
                "1379" -> {
                    response.declinedEmvData = field[1]
                }
                "1380" -> {
                    response.approvedEmvData = field[1]
                }
                "1382" -> {
                    response.additionalData40 = field[1]
                }
                "4747" -> {
                    // Stored like any other string, with everything after the first comma kept, so
                    // signature text that contains commas arrives whole.
                    response.signatureData = field[1]
                }
                "5000" -> {
                    response.invoiceId = field[1]
                }
                "5001" -> {
                    response.authorizationCode = field[1]
                }
                "5002" -> {
                    response.customerId = field[1]
                }
                "5004" -> {
                    response.paymentId = field[1]
                }
                "5005" -> {
                    response.refundId = field[1]
                }
                "5006" -> {
                    response.voidId = field[1]
                }
                "5010" -> {
                    response.batchId = field[1]
                }
                "5070" -> {
                    response.deviceId = field[1]
                }
                "8002" -> {
                    response.field8002 = field[1]
                }
                "8006" -> {
                    response.field8006 = field[1]
                }
            }
        }
    }
}
