/*
 * Turns a TransactionRecord into an AuthDecreaseResponse. The record is first handed to
 * GatewayResponseHandler.ResponseProcessor, then a new response gets four parts: reference data,
 * response data, gateway data and card info. Each part comes from its own
 * FenterioResponseMapper.Converter call on the same record, and nothing is kept between calls.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.AuthDecreaseResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AuthDecreaseMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        /**
         * Shared instance that callers use; Mapper has no instance fields, so one object can serve
         * all calls.
         */
        public static final Mapper INSTANCE = new Mapper();

        @NotNull
        public final AuthDecreaseResponse toAuthDecreaseResponse(@NotNull TransactionRecord fenterioResponse) {
            // A null record is rejected here with an exception, before the processor or any
            // converter sees it.
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            AuthDecreaseResponse authDecreaseResponse = new AuthDecreaseResponse();
            authDecreaseResponse.transactionReferenceData = FenterioResponseMapper.Converter.INSTANCE.toTransactionReferenceData(fenterioResponse);
            // The second argument is written out as its default, null.
            authDecreaseResponse.transactionResponseData = FenterioResponseMapper.Converter.INSTANCE.toTransactionResponseData(fenterioResponse, null);
            authDecreaseResponse.gatewayResponseData = FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse);
            authDecreaseResponse.cardInfo = FenterioResponseMapper.Converter.INSTANCE.toCardInfo(fenterioResponse);
            return authDecreaseResponse;
        }
    }
}
