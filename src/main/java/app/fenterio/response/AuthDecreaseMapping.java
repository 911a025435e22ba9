package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.AuthDecreaseResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

/**
 * Converts a TransactionRecord into an AuthDecreaseResponse through one shared Mapper.
 */
public final class AuthDecreaseMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        /**
         * Mapper holds no fields besides this one, so every caller shares the same instance.
         */
        public static final Mapper instance = new Mapper();

        @d_2
        public final AuthDecreaseResponse toAuthDecreaseResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            // Validation runs before the response object is created, so no field is mapped from a
            // record it has not seen.
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            AuthDecreaseResponse authDecreaseResponse = new AuthDecreaseResponse();
            authDecreaseResponse.transactionReferenceData = CommonRequestMapper.Builder.instance.toTransactionReferenceData(fenterioResponse);
            // Mask 2: the second argument takes its default value.
            authDecreaseResponse.transactionResponseData = CommonRequestMapper.Builder.toTransactionResponseData$default(CommonRequestMapper.Builder.instance, fenterioResponse, null, 2, null);
            authDecreaseResponse.gatewayResponseData = CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse);
            authDecreaseResponse.cardInfo = CommonRequestMapper.Builder.instance.toCardInfo(fenterioResponse);
            return authDecreaseResponse;
        }
    }
}
