/*
 * Builds a SalesResponse from a TransactionRecord with the most fields of any mapper here. After
 * GatewayResponseHandler.ResponseProcessor gets the record, a new response receives reference,
 * response, gateway and card data as fields. EMV info, PIN verification, signature requirement,
 * signature data and DCC response data then go in through setters. Each part comes from its own
 * FenterioResponseMapper.Converter call.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.SalesResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SalesMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        public static final Mapper INSTANCE = new Mapper();

        @NotNull
        public final SalesResponse toSalesResponse(@NotNull TransactionRecord fenterioResponse) {
            // A null record fails here, before the processor or any converter runs.
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            SalesResponse salesResponse = new SalesResponse();
            salesResponse.transactionReferenceData = FenterioResponseMapper.Converter.INSTANCE.toTransactionReferenceData(fenterioResponse);
            // The second argument is written out as its default, null.
            salesResponse.transactionResponseData = FenterioResponseMapper.Converter.INSTANCE.toTransactionResponseData(fenterioResponse, null);
            salesResponse.gatewayResponseData = FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse);
            salesResponse.cardInfo = FenterioResponseMapper.Converter.INSTANCE.toCardInfo(fenterioResponse);
            salesResponse.setEmvInfo(FenterioResponseMapper.Converter.INSTANCE.toEmvInfo(fenterioResponse));
            salesResponse.setPinVerified(FenterioResponseMapper.Converter.INSTANCE.isPinVerified(fenterioResponse));
            salesResponse.setSignatureStatus(FenterioResponseMapper.Converter.INSTANCE.getSignatureRequirement(fenterioResponse));
            salesResponse.setSignatureData(FenterioResponseMapper.Converter.INSTANCE.toSignatureData(fenterioResponse));
            // DCC response data is the one part this mapper adds beyond the auth and credit
            // mappers; it is set last, after all other converter calls.
            salesResponse.setDccResponseData(FenterioResponseMapper.Converter.INSTANCE.toDccResponseData(fenterioResponse));
            return salesResponse;
        }
    }
}
