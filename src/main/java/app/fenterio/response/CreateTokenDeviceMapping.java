package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.CreateTokenDeviceResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

/**
 * Converts a TransactionRecord into a CreateTokenDeviceResponse holding a token, gateway data and
 * card info.
 */
public final class CreateTokenDeviceMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        /**
         * Mapper holds no fields besides this one, so all callers share a single instance.
         */
        public static final Mapper instance = new Mapper();

        @d_2
        public final CreateTokenDeviceResponse toCreateTokenDeviceResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            CreateTokenDeviceResponse createTokenDeviceResponse = new CreateTokenDeviceResponse();
            // Transaction reference and response data are not set; the token comes from buildToken
            // instead.
            createTokenDeviceResponse.setToken(CommonRequestMapper.Builder.instance.buildToken(fenterioResponse));
            createTokenDeviceResponse.setGatewayResponseData(CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse));
            createTokenDeviceResponse.setCardInfo(CommonRequestMapper.Builder.instance.toCardInfo(fenterioResponse));
            return createTokenDeviceResponse;
        }
    }
}
