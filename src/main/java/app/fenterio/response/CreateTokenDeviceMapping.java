/*
 * Builds a CreateTokenDeviceResponse from a TransactionRecord. After the null check, the record
 * goes to GatewayResponseHandler.ResponseProcessor. A new response then gets a token from
 * FenterioResponseMapper.Converter.buildToken, plus gateway response data and card info. Unlike
 * the transaction mappers, it sets no transaction reference or response data, and every field goes
 * through a setter.
 */
package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.CreateTokenDeviceResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CreateTokenDeviceMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        public static final Mapper INSTANCE = new Mapper();

        @NotNull
        public final CreateTokenDeviceResponse toCreateTokenDeviceResponse(@NotNull TransactionRecord fenterioResponse) {
            Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(fenterioResponse);
            CreateTokenDeviceResponse createTokenDeviceResponse = new CreateTokenDeviceResponse();
            // The token is built from the same record as the gateway and card data, after the
            // processor calls above.
            createTokenDeviceResponse.setToken(FenterioResponseMapper.Converter.INSTANCE.buildToken(fenterioResponse));
            createTokenDeviceResponse.setGatewayResponseData(FenterioResponseMapper.Converter.INSTANCE.toGatewayResponseData(fenterioResponse));
            createTokenDeviceResponse.setCardInfo(FenterioResponseMapper.Converter.INSTANCE.toCardInfo(fenterioResponse));
            return createTokenDeviceResponse;
        }
    }
}
