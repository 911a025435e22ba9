package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.RefundResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

/**
 * Converts a TransactionRecord into a RefundResponse with reference, response, gateway and card
 * data.
 */
public final class RefundMapping {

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
        public final RefundResponse toRefundResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            // Validation runs before the response object is created.
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            RefundResponse refundResponse = new RefundResponse();
            refundResponse.transactionReferenceData = CommonRequestMapper.Builder.instance.toTransactionReferenceData(fenterioResponse);
            // Mask 2: the second argument takes its default value.
            refundResponse.transactionResponseData = CommonRequestMapper.Builder.toTransactionResponseData$default(CommonRequestMapper.Builder.instance, fenterioResponse, null, 2, null);
            refundResponse.gatewayResponseData = CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse);
            // No EMV, signature or DCC fields are set for a refund.
            refundResponse.cardInfo = CommonRequestMapper.Builder.instance.toCardInfo(fenterioResponse);
            return refundResponse;
        }
    }
}
