/*
 * Builds an AuthIncreaseResponse from a TransactionRecord in a fixed order: a null check, one call
 * to GatewayResponseHandler.ResponseProcessor, then four FenterioResponseMapper.Converter calls
 * that each fill one field of a fresh response. Unlike the auth, credit and sales mappers, it
 * copies no EMV, PIN or signature data.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.AuthIncreaseResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AuthIncreaseMapping {

    /**
     * Mapping class for mapping {@link TransactionRecord} to {@link AuthIncreaseResponse}
     * and its corresponding response objects.
     */
    public static final class Mapper {

        public static final Mapper INSTANCE = new Mapper();

        @NotNull
        public final AuthIncreaseResponse toAuthIncreaseResponse(@NotNull TransactionRecord fenterioResponse) {
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            // The processor is called before the response object exists, so any exception it
            // raises ends the mapping with nothing returned.
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            AuthIncreaseResponse authIncreaseResponse = new AuthIncreaseResponse();
            authIncreaseResponse.transactionReferenceData = FenterioResponseMapper.Converter.INSTANCE.toTransactionReferenceData(fenterioResponse);
            // The second argument is written out as its default, null.
            authIncreaseResponse.transactionResponseData = FenterioResponseMapper.Converter.INSTANCE.toTransactionResponseData(fenterioResponse, null);
            authIncreaseResponse.gatewayResponseData = FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse);
            authIncreaseResponse.cardInfo = FenterioResponseMapper.Converter.INSTANCE.toCardInfo(fenterioResponse);
            return authIncreaseResponse;
        }
    }
}
