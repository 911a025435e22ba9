/*
 * Maps a TransactionRecord to a RefundResponse through the shared Mapper. The record is
 * null-checked, passed once to GatewayResponseHandler.ResponseProcessor, and then read by four
 * FenterioResponseMapper.Converter methods. These fill reference, response, gateway and card data
 * on a new response. EMV, PIN and signature details are not copied.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.RefundResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RefundMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        public static final Mapper INSTANCE = new Mapper();

        @NotNull
        public final RefundResponse toRefundResponse(@NotNull TransactionRecord fenterioResponse) {
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            // The processor call comes before the response is created; if it throws, nothing is
            // built and the exception reaches the caller.
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            RefundResponse refundResponse = new RefundResponse();
            refundResponse.transactionReferenceData = FenterioResponseMapper.Converter.INSTANCE.toTransactionReferenceData(fenterioResponse);
            // The second argument is written out as its default, null.
            refundResponse.transactionResponseData = FenterioResponseMapper.Converter.INSTANCE.toTransactionResponseData(fenterioResponse, null);
            refundResponse.gatewayResponseData = FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse);
            refundResponse.cardInfo = FenterioResponseMapper.Converter.INSTANCE.toCardInfo(fenterioResponse);
            return refundResponse;
        }
    }
}
