/*
 * Converts a TransactionRecord into a VoidResponse that carries only gateway response data. The
 * record is null-checked and given to GatewayResponseHandler.ResponseProcessor before
 * FenterioResponseMapper.Converter supplies the gateway data.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.VoidResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class VoidMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        public static final Mapper INSTANCE = new Mapper();

        @NotNull
        public final VoidResponse toVoidResponse(@NotNull TransactionRecord fenterioResponse) {
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            VoidResponse voidResponse = new VoidResponse();
            // No card, transaction reference or transaction response data is set on a void result;
            // only the gateway data is filled.
            voidResponse.setGatewayResponseData(FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse));
            return voidResponse;
        }
    }
}
