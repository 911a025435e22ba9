/*
 * Converts a TransactionRecord into a CaptureResponse. After a null check and one call to
 * GatewayResponseHandler.ResponseProcessor, a fresh response gets transaction reference data,
 * transaction response data, gateway response data and card info, each from
 * FenterioResponseMapper.Converter. EMV, PIN and signature fields are not set.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.CaptureResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CaptureMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        /**
         * Single shared mapper with no fields of its own; each call returns a new CaptureResponse,
         * so results are not shared between calls.
         */
        public static final Mapper INSTANCE = new Mapper();

        @NotNull
        public final CaptureResponse toCaptureResponse(@NotNull TransactionRecord fenterioResponse) {
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            // Runs first, so the processor gets the record before any converter reads it.
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            CaptureResponse captureResponse = new CaptureResponse();
            captureResponse.transactionReferenceData = FenterioResponseMapper.Converter.INSTANCE.toTransactionReferenceData(fenterioResponse);
            // The second argument is written out as its default, null.
            captureResponse.transactionResponseData = FenterioResponseMapper.Converter.INSTANCE.toTransactionResponseData(fenterioResponse, null);
            captureResponse.gatewayResponseData = FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse);
            captureResponse.cardInfo = FenterioResponseMapper.Converter.INSTANCE.toCardInfo(fenterioResponse);
            return captureResponse;
        }
    }
}
