/*
 * Turns a TransactionRecord into a ReversalResponse that holds only gateway response data. The
 * record is null-checked and handed to GatewayResponseHandler.ResponseProcessor before the single
 * FenterioResponseMapper.Converter call; no transaction, card or EMV data is copied.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.ReversalResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ReversalMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        public static final Mapper INSTANCE = new Mapper();

        @NotNull
        public final ReversalResponse toReversalResponse(@NotNull TransactionRecord fenterioResponse) {
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            ReversalResponse reversalResponse = new ReversalResponse();
            // Gateway data is the only part set, so callers get no card info or transaction
            // reference data from this mapper.
            reversalResponse.setGatewayResponseData(FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse));
            return reversalResponse;
        }
    }
}
