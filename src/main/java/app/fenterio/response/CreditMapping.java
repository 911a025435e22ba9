/*
 * Turns a TransactionRecord into a CreditResponse with the same eight parts the auth mapper fills.
 * Transaction reference, transaction response, gateway and card data go in as fields, then EMV
 * info, PIN verification, signature requirement and signature data through setters.
 * GatewayResponseHandler.ResponseProcessor gets the record first, and each part comes from its own
 * FenterioResponseMapper.Converter call.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.CreditResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CreditMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        public static final Mapper INSTANCE = new Mapper();

        @NotNull
        public final CreditResponse toCreditResponse(@NotNull TransactionRecord fenterioResponse) {
            // Rejects a null record with an exception, so neither the processor nor any converter
            // below is reached with null.
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            CreditResponse creditResponse = new CreditResponse();
            creditResponse.transactionReferenceData = FenterioResponseMapper.Converter.INSTANCE.toTransactionReferenceData(fenterioResponse);
            // The second argument is written out as its default, null.
            creditResponse.transactionResponseData = FenterioResponseMapper.Converter.INSTANCE.toTransactionResponseData(fenterioResponse, null);
            creditResponse.gatewayResponseData = FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse);
            creditResponse.cardInfo = FenterioResponseMapper.Converter.INSTANCE.toCardInfo(fenterioResponse);
            creditResponse.setEmvInfo(FenterioResponseMapper.Converter.INSTANCE.toEmvInfo(fenterioResponse));
            // PIN and signature values are copied as the converters return them; this mapper adds
            // no rule linking them.
            creditResponse.setPinVerified(FenterioResponseMapper.Converter.INSTANCE.isPinVerified(fenterioResponse));
            creditResponse.setSignatureStatus(FenterioResponseMapper.Converter.INSTANCE.getSignatureRequirement(fenterioResponse));
            creditResponse.setSignatureData(FenterioResponseMapper.Converter.INSTANCE.toSignatureData(fenterioResponse));
            return creditResponse;
        }
    }
}
