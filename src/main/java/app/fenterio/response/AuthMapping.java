package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.AuthResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

/**
 * Converts a TransactionRecord into an AuthResponse, adding EMV, PIN and signature details on top
 * of the four common parts.
 */
public final class AuthMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        /**
         * Mapper holds no fields besides this one, so all callers share a single instance.
         */
        public static final Mapper instance = new Mapper();

        /**
         * @param fenterioResponse: An Fenterio specific response.
         * @return               : The matching auth response.
         */
        @d_2
        public final AuthResponse toAuthResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            // Validation runs before the response is created or any field is read from the record.
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            AuthResponse authResponse = new AuthResponse();
            authResponse.transactionReferenceData = CommonRequestMapper.Builder.instance.toTransactionReferenceData(fenterioResponse);
            // Mask 2: the second argument takes its default value.
            authResponse.transactionResponseData = CommonRequestMapper.Builder.toTransactionResponseData$default(CommonRequestMapper.Builder.instance, fenterioResponse, null, 2, null);
            authResponse.gatewayResponseData = CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse);
            authResponse.cardInfo = CommonRequestMapper.Builder.instance.toCardInfo(fenterioResponse);
            // These four use setters, unlike the public fields assigned above.
            authResponse.setEmvInfo(CommonRequestMapper.Builder.instance.toEmvInfo(fenterioResponse));
            authResponse.setPinVerified(CommonRequestMapper.Builder.instance.isRetryCode(fenterioResponse));
            authResponse.setSignatureStatus(CommonRequestMapper.Builder.instance.getSignatureRequirement(fenterioResponse));
            authResponse.setSignatureData(CommonRequestMapper.Builder.instance.toSignatureData(fenterioResponse));
            return authResponse;
        }
    }
}
