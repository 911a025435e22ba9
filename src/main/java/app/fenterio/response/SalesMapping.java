package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.SalesResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

/**
 * Converts a TransactionRecord into a SalesResponse, the widest mapping here: the four common
 * parts plus EMV, PIN, signature and DCC data.
 */
public final class SalesMapping {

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
        public final SalesResponse toSalesResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            // Validation runs before the response is created or any field is read.
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            SalesResponse salesResponse = new SalesResponse();
            salesResponse.transactionReferenceData = CommonRequestMapper.Builder.instance.toTransactionReferenceData(fenterioResponse);
            // Mask 2: the second argument takes its default value.
            salesResponse.transactionResponseData = CommonRequestMapper.Builder.toTransactionResponseData$default(CommonRequestMapper.Builder.instance, fenterioResponse, null, 2, null);
            salesResponse.gatewayResponseData = CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse);
            salesResponse.cardInfo = CommonRequestMapper.Builder.instance.toCardInfo(fenterioResponse);
            salesResponse.setEmvInfo(CommonRequestMapper.Builder.instance.toEmvInfo(fenterioResponse));
            salesResponse.setPinVerified(CommonRequestMapper.Builder.instance.isRetryCode(fenterioResponse));
            salesResponse.setSignatureStatus(CommonRequestMapper.Builder.instance.getSignatureRequirement(fenterioResponse));
            salesResponse.setSignatureData(CommonRequestMapper.Builder.instance.toSignatureData(fenterioResponse));
            // DCC data is mapped only for sales; auth and credit responses leave it unset.
            salesResponse.setDccResponseData(CommonRequestMapper.Builder.instance.toDccResponseData(fenterioResponse));
            return salesResponse;
        }
    }
}
