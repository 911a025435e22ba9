package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.CreditResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

/**
 * Converts a TransactionRecord into a CreditResponse; fills the same fields as the auth and sales
 * mappings, minus DCC data.
 */
public final class CreditMapping {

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
        public final CreditResponse toCreditResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            // Validation runs before the response is created or any field is read.
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            CreditResponse creditResponse = new CreditResponse();
            creditResponse.transactionReferenceData = CommonRequestMapper.Builder.instance.toTransactionReferenceData(fenterioResponse);
            // Mask 2: the second argument takes its default value.
            creditResponse.transactionResponseData = CommonRequestMapper.Builder.toTransactionResponseData$default(CommonRequestMapper.Builder.instance, fenterioResponse, null, 2, null);
            creditResponse.gatewayResponseData = CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse);
            creditResponse.cardInfo = CommonRequestMapper.Builder.instance.toCardInfo(fenterioResponse);
            // From here on, values go through setters rather than public fields.
            creditResponse.setEmvInfo(CommonRequestMapper.Builder.instance.toEmvInfo(fenterioResponse));
            creditResponse.setPinVerified(CommonRequestMapper.Builder.instance.isRetryCode(fenterioResponse));
            creditResponse.setSignatureStatus(CommonRequestMapper.Builder.instance.getSignatureRequirement(fenterioResponse));
            creditResponse.setSignatureData(CommonRequestMapper.Builder.instance.toSignatureData(fenterioResponse));
            return creditResponse;
        }
    }
}
