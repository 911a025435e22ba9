package app.codec.tcp

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord
import app.fenterio.response.types.ConnectionStatus
import app.fenterio.response.types.DrinkType
import app.fenterio.response.types.ItemCategory
import app.fenterio.response.types.TaxType
import app.fenterio.response.types.TenderType
import app.fenterio.response.types.TransactionType
import app.fenterio.response.types.TransponderMode
import app.fenterio.response.types.YesNo
import app.util.datetime.DateUtils
import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons
import java.math.BigDecimal

class ResponseParser {
    object ResponseDeserializer {
        /**
         * Parses a CRLF-separated response into a record, stopping at the EOT (0x04) line
         * @param tcpResponse The raw response text
         */
        fun deserialize(tcpResponse: String): TransactionRecord {
            // Created outside the try so the error message can show every field applied before the
            // failing line.
            val transactionRecord = TransactionRecord()
            return try {
                // Each element is one "id,value" line. A response that ends in CRLF without an EOT
                // line leaves an empty last element.
                for (field in tcpResponse.split("\r\n")) {
                    // The EOT line ends parsing, and anything after it is ignored. An empty line
                    // has no index 0, so it throws here and the whole response fails as
                    // GatewayException.
                    if (field[0].code == 0x04) {
                        return transactionRecord
                    }
                    applyField(transactionRecord, field)
                }
                transactionRecord
            } catch (ex: Exception) {
                // Every failure becomes InvalidDataRetry: an empty line, a non-numeric value for
                // an Int or BigDecimal field, or an unparseable date. The message shows the record
                // as it stood at the failing line.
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
            // Splits on every comma, so only the text before a second comma reaches field[1]. For
            // "0047,A,B" the value is "A".
            val field = value.split(',')
            // A line with no comma is skipped. "0002," still passes with an empty value, which
            // throws for numeric, amount and date fields.
            if (field.count() <= 1) return
            // Ids are matched as four digits: "7" is handled as "0007", and longer ids are left as
            // they are. Unlisted ids are ignored. A repeated id overwrites the earlier value, so
            // the last line wins.
            when (field[0].padStart(4, '0')) {
                "0001" -> {
                    // If no constant matches, transactionType keeps its previous value. A
                    // non-numeric value throws even when no constant would match.
                    for (type in TransactionType.values()) {
                        if (type.value == field[1].toInt()) {
                            response.transactionType = type
                        }
                    }
                }
                "0002" -> {
                    // BigDecimal keeps the scale of the text. "10.00" and "10" give equal
                    // compareTo results but are not equals.
                    response.amount = BigDecimal(field[1])
                }
                "0003" -> {
                    response.accountNumber = field[1]
                }
                "0004" -> {
                    response.expiry = field[1]
                }
                "0006" -> {
                    response.authCode = field[1]
                }
                "0007" -> {
                    // Limited to the Int range. A value above 2147483647 or with non-digits fails
                    // the whole response.
                    response.invoiceNumber = field[1].toInt()
                }
                "0009" -> {
                    response.cardholderName = field[1]
                }
                "0011" -> {
                    response.customerCode = field[1]
                }
                "0012" -> {
                    response.merchantReference = field[1]
                }
                "0013" -> {
                    // Date and time arrive as separate ids and are kept in separate fields. 0014
                    // uses "HHmmss".
                    response.transactionDate = DateUtils.DateParser.parseDate(field[1], "MMddyy")
                }
                "0014" -> {
                    response.transactionTime = DateUtils.DateParser.parseDate(field[1], "HHmmss")
                }
                "0017" -> {
                    response.tipAmount = BigDecimal(field[1])
                }
                "0023" -> {
                    response.referenceNumber = field[1]
                }
                "0025" -> {
                    response.settlementDate = DateUtils.DateParser.parseDate(field[1], "MMddyy")
                }
                "0030" -> {
                    // Only the exact text "1" means online. Any other value, including an empty
                    // one, is Offline.
                    response.connectionStatus = if (field[1] == "1") ConnectionStatus.Online else ConnectionStatus.Offline
                }
                "0032" -> {
                    response.batchDate = DateUtils.DateParser.parseDate(field[1], "MMddyy")
                }
                "0033" -> {
                    response.batchTime = DateUtils.DateParser.parseDate(field[1], "HHmmss")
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
                    response.secondaryReference = field[1]
                }
                "0047" -> {
                    response.processorMessage = field[1]
                }
                "0049" -> {
                    response.displayMessage = field[1]
                }
                "0050" -> {
                    // Kept as raw text, unlike the BigDecimal amount fields, so it is not
                    // validated here.
                    response.cashbackAmount = field[1]
                }
                "0052" -> {
                    // As with 0001, an unknown code leaves transponderMode unchanged.
                    for (type in TransponderMode.values()) {
                        if (type.value == field[1].toInt()) {
                            response.transponderMode = type
                        }
                    }
                }
                "0054" -> {
                    response.authorizationMessage = field[1]
                }
                "0055" -> {
                    response.avsResponse = field[1]
                }
                "0056" -> {
                    response.cvvResponse = field[1]
                }
                "0057" -> {
                    response.entryMode = field[1]
                }
                "0060" -> {
                    response.authorizedCount = field[1].toInt()
                }
                "0061" -> {
                    response.traceNumber = field[1]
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
                    // An unknown code leaves taxIndicator unchanged.
                    for (type in TaxType.values()) {
                        if (type.value == field[1].toInt()) {
                            response.taxIndicator = type
                        }
                    }
                }
                "0072" -> {
                    response.taxAmount = BigDecimal(field[1])
                }
                "0109" -> {
                    response.loyaltyNumber = field[1]
                }
                "0110" -> {
                    response.serviceCode = field[1]
                }
                "0112" -> {
                    response.tableNumber = field[1].toInt()
                }
                "0115" -> {
                    // An unknown code leaves transactionQualifier unchanged.
                    for (type in TenderType.values()) {
                        if (type.value == field[1].toInt()) {
                            response.transactionQualifier = type
                        }
                    }
                }
                "0116" -> {
                    response.promoCode = field[1]
                }
                "0125" -> {
                    response.customData = field[1]
                }
                "0126" -> {
                    response.guestCount = field[1].toInt()
                }
                "0128" -> {
                    response.surchargeAmount = BigDecimal(field[1])
                }
                "0129" -> {
                    response.serverId = field[1].toInt()
                }
                "0130" -> {
                    response.discountAmount = BigDecimal(field[1])
                }
                "0131" -> {
                    response.lineCount = field[1].toInt()
                }
                "0132" -> {
                    response.sequenceNumber = field[1].toInt()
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
                    response.unitCount = field[1].toInt()
                }
                "0159" -> {
                    response.weight = field[1].toInt()
                }
                "0163" -> {
                    response.sku = field[1]
                }
                "0164" -> {
                    // toLong accepts the full 64-bit range, unlike the Int fields.
                    response.timestamp = field[1].toLong()
                }
                "0165" -> {
                    response.vendorName = field[1]
                }
                "0166" -> {
                    response.vendorCode = field[1]
                }
                "0169" -> {
                    response.priority = field[1].toInt()
                }
                "0200" -> {
                    // An unknown code leaves restaurantChargeType unchanged.
                    for (type in ItemCategory.values()) {
                        if (type.value == field[1].toInt()) {
                            response.restaurantChargeType = type
                        }
                    }
                }
                "0201" -> {
                    response.baseAmount = BigDecimal(field[1])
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
                    response.seatNumber = field[1]
                }
                "0214" -> {
                    // The value is not read. Any line with this id and a value sets Beverage.
                    response.drinkType = DrinkType.Beverage
                }
                "0215" -> {
                    response.orderNotes = field[1]
                }
                "0216" -> {
                    response.orderNumber = field[1].toInt()
                }
                "0301" -> {
                    response.employeeId = field[1].toInt()
                }
                "0302" -> {
                    response.discountPercent = BigDecimal(field[1])
                }
                "0303" -> {
                    response.revenueCenter = field[1]
                }
                "0304" -> {
                    response.workstation = field[1]
                }
                "0307" -> {
                    response.shiftNumber = field[1].toInt()
                }
                "0308" -> {
                    response.cashDrawer = field[1]
                }
                "0309" -> {
                    response.fiscalCode = field[1].toInt()
                }
                "0310" -> {
                    response.registerNumber = field[1]
                }
                "0311" -> {
                    response.cashAmount = BigDecimal(field[1])
                }
                "0312" -> {
                    response.changeDue = field[1]
                }
                "0313" -> {
                    response.folioNumber = field[1]
                }
                "0401" -> {
                    response.customerPo = field[1]
                }
                "0406" -> {
                    response.deliveryMethod = field[1]
                }
                "0412" -> {
                    response.shipToName = field[1]
                }
                "0632" -> {
                    response.cardAmount = BigDecimal(field[1])
                }
                "0647" -> {
                    // Only the exact text "1" is Yes, and every other value is No.
                    response.partialApproval = if (field[1] == "1") YesNo.Yes else YesNo.No
                }
                "0651" -> {
                    response.authorizer = field[1]
                }
                "0700" -> {
                    response.emvData = field[1]
                }
                "0701" -> {
                    response.emvApplicationId = field[1]
                }
                "0702" -> {
                    response.emvTvr = field[1]
                }
                "0703" -> {
                    response.emvTsi = field[1]
                }
                "0707" -> {
                    response.cryptogram = field[1]
                }
                "0708" -> {
                    response.aid = field[1]
                }
                "0709" -> {
                    response.pinBlock = field[1]
                }
                "0723" -> {
                    response.pinKsn = field[1]
                }
                "0738" -> {
                    response.terminalSerial = field[1]
                }
                "1000" -> {
                    response.messageType = field[1]
                }
                "1001" -> {
                    response.messageVersion = field[1]
                }
                "1002" -> {
                    response.processingCode = field[1]
                }
                "1003" -> {
                    response.responseCode = field[1]
                }
                "1004" -> {
                    response.statusText = field[1]
                }
                "1005" -> {
                    response.statusCode = field[1]
                }
                "1008" -> {
                    response.hostReference = field[1]
                }
                "1009" -> {
                    response.hostTime = field[1]
                }
                "1010" -> {
                    response.hostDate = field[1]
                }
                "1012" -> {
                    response.hostMessage = field[1]
                }
                "1015" -> {
                    response.authSource = field[1]
                }
                "1020" -> {
                    response.entryIndicator = field[1]
                }
                "1101" -> {
                    response.cardBrand = field[1]
                }
                "1200" -> {
                    // Kept as text, so a non-numeric count does not fail parsing.
                    response.batchRecordCount = field[1]
                }
                "1300" -> {
                    response.currencyCode = field[1]
                }
                "1301" -> {
                    response.countryCode = field[1]
                }
                "1302" -> {
                    // The order here is "yyMMdd", unlike the "MMddyy" used by 0013, 0025 and 0032.
                    response.issueDate = DateUtils.DateParser.parseDate(field[1], "yyMMdd")
                }
                "1303" -> {
                    response.binNumber = field[1]
                }
                "1304" -> {
                    response.issuerName = field[1]
                }
                "1305" -> {
                    response.issuerPhone = field[1]
                }
                "1306" -> {
                    response.networkId = field[1]
                }
                "1307" -> {
                    response.networkName = field[1]
                }
                "1308" -> {
                    response.acquirerId = field[1]
                }
                "1309" -> {
                    response.acquirerName = field[1]
                }
                "1310" -> {
                    response.merchantCategory = field[1]
                }
                "1311" -> {
                    response.merchantTerminalId = field[1]
                }
                "1312" -> {
                    response.settlementCode = field[1]
                }
                "1313" -> {
                    response.settlementMessage = field[1]
                }
                "1314" -> {
                    response.additionalData1 = field[1]
                }
                "1315" -> {
                    response.additionalData2 = field[1]
                }
                "1316" -> {
                    response.additionalData3 = field[1]
                }
                "1317" -> {
                    response.additionalData4 = field[1]
                }
                "1318" -> {
                    response.additionalData5 = field[1]
                }
                "1319" -> {
                    response.additionalData6 = field[1]
                }
                "1320" -> {
                    response.additionalData7 = field[1]
                }
                "1321" -> {
                    response.additionalData8 = field[1]
                }
                "1322" -> {
                    response.additionalData9 = field[1]
                }
                "1323" -> {
                    response.additionalData10 = field[1]
                }
                "1325" -> {
                    response.additionalData11 = field[1]
                }
                "1326" -> {
                    response.additionalData12 = field[1]
                }
                "1327" -> {
                    response.additionalData13 = field[1]
                }
                "1328" -> {
                    response.additionalData14 = field[1]
                }
                "1329" -> {
                    response.additionalData15 = field[1]
                }
                "1330" -> {
                    response.additionalData16 = field[1]
                }
                "1331" -> {
                    response.additionalData17 = field[1]
                }
                "1332" -> {
                    response.additionalData18 = field[1]
                }
                "1333" -> {
                    response.additionalData19 = field[1]
                }
                "1334" -> {
                    response.additionalData20 = field[1]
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
                    response.additionalData24 = field[1]
                }
                "1339" -> {
                    response.additionalData25 = field[1]
                }
                "1340" -> {
                    response.additionalData26 = field[1]
                }
                "1343" -> {
                    response.additionalData27 = field[1]
                }
                "1345" -> {
                    response.additionalData28 = field[1]
                }
                "1346" -> {
                    response.additionalData29 = field[1]
                }
                "1350" -> {
                    response.additionalData30 = field[1]
                }
                "1354" -> {
                    response.additionalData31 = field[1]
                }
                "1357" -> {
                    response.additionalData32 = field[1]
                }
                "1358" -> {
                    response.additionalData33 = field[1]
                }
                "1359" -> {
                    response.additionalData34 = field[1]
                }
                "1361" -> {
                    response.additionalData35 = field[1]
                }
                "1376" -> {
                    response.additionalData36 = field[1]
                }
                "1378" -> {
                    response.additionalData37 = field[1]
                }
                "1379" -> {
                    response.additionalData38 = field[1]
                }
                "1380" -> {
                    response.additionalData39 = field[1]
                }
                "1382" -> {
                    response.additionalData40 = field[1]
                }
                "4747" -> {
                    response.signature = field[1]
                }
                "5000" -> {
                    response.invoiceId = field[1]
                }
                "5001" -> {
                    response.orderId = field[1]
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
                "7007" -> {
                    response.laneId = field[1]
                }
                "8002" -> {
                    response.terminalUuid = field[1]
                }
                "8006" -> {
                    response.softwareVersion = field[1]
                }
            }
        }
    }
}
