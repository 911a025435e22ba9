/*
 * Turns a gateway TransactionRecord into an exception when it reports an error, and returns
 * normally otherwise. ResponseProcessor.process normalizes the response code and message and picks
 * a gateway or device exception reason from them. It then builds one exception, fills it with
 * card, EMV, gateway and transaction data from FenterioResponseMapper.Converter, and throws it. A
 * null record, a listed code or one of two listed messages ends in that throw, and an unlisted
 * nonblank code throws a DeviceException at once. Only a blank code with an unlisted message lets
 * the call return.
 */
package app.fenterio.response

import app.fenterio.response.types.TransactionType
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord
import com.brivilix.rguestpay.android.common.exception.DeviceException
import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons

/**
 * Holds no state of its own; callers reach the logic through the nested ResponseProcessor object.
 */
class GatewayResponseHandler {
    internal object ResponseProcessor {
        /**
         * Process a gateway response, throwing a relevant DeviceException or
         * GatewayException when the response reports an error.
         * @param response The gateway response object
         * @throws GatewayException If the response contains gateway errors
         * @throws DeviceException If the response contains device errors
         */
        fun process(response: TransactionRecord?) {
            /*Constants*/
            val HOST_RESP_CODE_CALL_AUTH_CENTER = "CALL AUTH CENTER"

            // A null record is treated as a gateway error rather than a success, so the field
            // reads below can rely on a record being present.
            if (response == null) {
                throw GatewayException(
                    GatewayExceptionReasons.GatewayError,
                    "Invalid Gateway Response, the gateway response cannot be Null"
                )
            }

            //Default exception reason for generic gateway errors,
            //it can be changed in the when to another exception reason below
            var exceptionReason = GatewayExceptionReasons.HandlerInternalError

            //Default exception reason for Fenterio device errors
            var deviceExceptionReason = DeviceExceptionReasons.DeviceError

            var exceptionText: String? = null
            // Chooses which exception is built after the when: true only for codes 30, 258, 264,
            // 208 and 254.
            var shouldThrowDeviceException = false

            // Leading zeros are stripped so padded codes match the cases below, e.g. "0060"
            // becomes "60". A null, empty or all-zero code such as "000" becomes blank and falls
            // to the message check instead. Negative codes like "-16" keep their sign because only
            // leading '0' characters are removed.
            val errorCode = response.responseCode?.let { if(it.isNotEmpty()) it.trimStart('0') else "" }.orEmpty()
            // Upper-cased so the message comparisons below ignore case; a null or empty message
            // gives a blank string that matches none of them.
            val hostResponseMessage = response.responseMessage?.let { if (it.isNotEmpty()) it.toUpperCase() else "" }.orEmpty()

            //Start processing the gateway response error codes in order that suit the Fenterio SDK (Checking device errors etc.)
            if (errorCode != "")
            {
                // Each listed branch only records a reason and falls through to the throw after
                // the when. Any code not listed throws a DeviceException immediately, with the
                // default DeviceError reason and the raw, not upper-cased, response message.
                when (errorCode)
                {
                    //Gateway Errors     ____ ____ ____ ____ ____ ____
                    "15" ,
                    "160",
                    "155",
                    "3",
                    "17" ,
                    "16",
                    "158" -> exceptionReason = GatewayExceptionReasons.GatewayUnavailable
                    "280",
                    "44",
                    "54",
                    "46",
                    "59",
                    "43",
                    "57",
                    "67",
                    "99",
                    "-16" -> exceptionReason = GatewayExceptionReasons.ClientInvalidRequest
                    "41" -> exceptionReason = GatewayExceptionReasons.CardErrorInvalidAccountNumber
                    "48" -> exceptionReason = GatewayExceptionReasons.CardErrorInvalidExpirationDate
                    "49" -> exceptionReason = GatewayExceptionReasons.CardErrorInvalidExpirationDate
                    "260" -> exceptionReason = GatewayExceptionReasons.CardError
                    "259" -> exceptionReason = GatewayExceptionReasons.CardError
                    "253" -> exceptionReason = GatewayExceptionReasons.CardError
                    "255" -> exceptionReason = GatewayExceptionReasons.CardError
                    "47" -> exceptionReason = GatewayExceptionReasons.CardError
                    "60" -> {
                        // Code 60 is a plain decline unless the upper-cased message is exactly
                        // CALL AUTH CENTER. In that case it becomes a referral, and the response
                        // summary is carried as the exception's transaction state.
                        exceptionReason = GatewayExceptionReasons.CardDeclined
                        when (hostResponseMessage) {
                            HOST_RESP_CODE_CALL_AUTH_CENTER -> {
                                exceptionReason = GatewayExceptionReasons.CardDeclinedReferral
                                exceptionText = FenterioResponseMapper.Converter.toSummaryString(response)
                            }
                        }
                    }
                    "173" -> exceptionReason = GatewayExceptionReasons.GatewayUnsupportedRequest
                    "257" -> exceptionReason = GatewayExceptionReasons.GatewayProcessorUnavailable
                    "88" -> exceptionReason = GatewayExceptionReasons.GatewayProcessorUnavailable
                    "-7" -> exceptionReason = GatewayExceptionReasons.TransactionNotFound
                    "-5" -> exceptionReason = GatewayExceptionReasons.TransactionDuplicate
                    "4" -> exceptionReason = GatewayExceptionReasons.GatewayProcessorUnavailable
                    "174" -> exceptionReason = GatewayExceptionReasons.CardErrorUnsupportedCardType
                    "282" -> exceptionReason = GatewayExceptionReasons.GatewayError

                    //Device Errors
                    //Raised as a gateway exception
                    "UDD" -> deviceExceptionReason = DeviceExceptionReasons.NotAvailable
                    "30" ,
                    "258" -> {
                        deviceExceptionReason = DeviceExceptionReasons.NotReady
                        shouldThrowDeviceException = true
                    }
                    "264" -> {
                        deviceExceptionReason = DeviceExceptionReasons.ChipDecline
                        shouldThrowDeviceException = true
                    }
                    "208" -> {
                        deviceExceptionReason = DeviceExceptionReasons.UserPressedCancel
                        shouldThrowDeviceException = true
                    }
                    "254" -> {
                        deviceExceptionReason = DeviceExceptionReasons.Aborted
                        shouldThrowDeviceException = true
                    }
                    else -> throw DeviceException(deviceExceptionReason, response.responseMessage, Exception())
                }
            } else {
                when (hostResponseMessage) {
                    "*SLR TRAN NOT ALLOWED" -> {
                        exceptionReason = GatewayExceptionReasons.GatewayUnavailable
                    }
                    "*SLR STAND-IN." -> {
                        exceptionReason = GatewayExceptionReasons.GatewayUnavailable
                        exceptionText = FenterioResponseMapper.Converter.toTransactionStateString(response)
                    }
                    else -> return
                }
            }

            // Device errors carry card and EMV info; gateway response data is attached for every
            // device reason except UserPressedCancel (code 208).
            if(shouldThrowDeviceException){
                val deviceException = DeviceException(deviceExceptionReason)
                deviceException.cardInfo = FenterioResponseMapper.Converter.toCardInfo(response)
                deviceException.emvInfo = FenterioResponseMapper.Converter.toEmvInfo(response)
                if (deviceExceptionReason != DeviceExceptionReasons.UserPressedCancel) {
                    deviceException.gatewayResponseData =
                        FenterioResponseMapper.Converter.toGatewayResponseData(response)
                }
                throw deviceException
            }
            else {
                val gatewayException =
                    GatewayException(exceptionReason)

                // Card info is left null for Void transactions.
                gatewayException.cardInfo =
                    if (response.transactionType != TransactionType.Void)
                        FenterioResponseMapper.Converter.toCardInfo(response)
                    else null

                gatewayException.emvInfo = FenterioResponseMapper.Converter.toEmvInfo(response)
                // EMV info and gateway response data are attached to every gateway exception, Void
                // included.
                gatewayException.gatewayResponseData = FenterioResponseMapper.Converter.toGatewayResponseData(response)
                // Only the listed transaction types get transaction response data; all other types
                // leave it null.
                // The jobs named AuthorizeOnly, SaleRedeem, TakePayment, Tokenize, WalletRecord,
                // Generate, Continue and ExtendEarliestAuthorizationExpirationDate are these
                // constants: Auth, Sale, Capture, Token, Credit, AuthDecrease, AuthIncrease and
                // AuthIncrease (extending an authorization).
                gatewayException.transactionResponseData = when (response.transactionType) {
                    TransactionType.Auth,
                    TransactionType.Sale,
                    TransactionType.Capture,
                    TransactionType.Token,
                    TransactionType.Credit,
                    TransactionType.AuthDecrease,
                    TransactionType.AuthIncrease ->
                        FenterioResponseMapper.Converter.toTransactionResponseData(response)
                    else -> null
                }
                gatewayException.transactionState = exceptionText
                throw gatewayException
            }
        }
    }
}
