package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.AuthIncreaseResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

public final class AuthIncreaseMapping {

    /**
     * Mapping class for mapping {@link TransactionRecord} to {@link AuthIncreaseResponse}
     * and its corresponding response objects.
     */
    public static final class Mapper {

        /**
         * Mapper holds no fields besides this one, so all callers share a single instance.
         */
        public static final Mapper instance = new Mapper();

        @d_2
        public final AuthIncreaseResponse toAuthIncreaseResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            // Validation comes first, ahead of object creation and every mapping call.
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            AuthIncreaseResponse authIncreaseResponse = new AuthIncreaseResponse();
            authIncreaseResponse.transactionReferenceData = CommonRequestMapper.Builder.instance.toTransactionReferenceData(fenterioResponse);
            // Mask 2: the second argument takes its default value.
            authIncreaseResponse.transactionResponseData = CommonRequestMapper.Builder.toTransactionResponseData$default(CommonRequestMapper.Builder.instance, fenterioResponse, null, 2, null);
            // Fills the same four parts as the auth decrease mapping; EMV and signature data are
            // not set here.
            authIncreaseResponse.gatewayResponseData = CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse);
            authIncreaseResponse.cardInfo = CommonRequestMapper.Builder.instance.toCardInfo(fenterioResponse);
            return authIncreaseResponse;
        }
    }
}
