/*
 * Maps a TransactionRecord to an AuthResponse once GatewayResponseHandler.ResponseProcessor has
 * been given the record. The new response gets reference, response, gateway and card data through
 * public fields, then EMV info, PIN verification, signature requirement and signature data through
 * setters. Each value comes from a separate FenterioResponseMapper.Converter call on the same
 * record.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.AuthResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AuthMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        public static final Mapper INSTANCE = new Mapper();

        /**
         * @param fenterioResponse: An Fenterio specific response.
         * @return               : The matching auth response.
         */
        @NotNull
        public final AuthResponse toAuthResponse(@NotNull TransactionRecord fenterioResponse) {
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            AuthResponse authResponse = new AuthResponse();
            // The first four values are written straight to fields; from the EMV line on, the
            // response is filled through setter methods.
            authResponse.transactionReferenceData = FenterioResponseMapper.Converter.INSTANCE.toTransactionReferenceData(fenterioResponse);
            // The second argument is written out as its default, null.
            authResponse.transactionResponseData = FenterioResponseMapper.Converter.INSTANCE.toTransactionResponseData(fenterioResponse, null);
            authResponse.gatewayResponseData = FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse);
            authResponse.cardInfo = FenterioResponseMapper.Converter.INSTANCE.toCardInfo(fenterioResponse);
            authResponse.setEmvInfo(FenterioResponseMapper.Converter.INSTANCE.toEmvInfo(fenterioResponse));
            authResponse.setPinVerified(FenterioResponseMapper.Converter.INSTANCE.isPinVerified(fenterioResponse));
            // Signature status and signature data are set as two independent values; this mapper
            // does not check that they agree.
            authResponse.setSignatureStatus(FenterioResponseMapper.Converter.INSTANCE.getSignatureRequirement(fenterioResponse));
            authResponse.setSignatureData(FenterioResponseMapper.Converter.INSTANCE.toSignatureData(fenterioResponse));
            return authResponse;
        }
    }
}
