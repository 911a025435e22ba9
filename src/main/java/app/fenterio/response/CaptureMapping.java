package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.CaptureResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

/**
 * Converts a TransactionRecord into a CaptureResponse with reference, response, gateway and card
 * data.
 */
public final class CaptureMapping {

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
        public final CaptureResponse toCaptureResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            // Validation runs before the response object is created.
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            CaptureResponse captureResponse = new CaptureResponse();
            captureResponse.transactionReferenceData = CommonRequestMapper.Builder.instance.toTransactionReferenceData(fenterioResponse);
            // Mask 2: the second argument takes its default value.
            captureResponse.transactionResponseData = CommonRequestMapper.Builder.toTransactionResponseData$default(CommonRequestMapper.Builder.instance, fenterioResponse, null, 2, null);
            captureResponse.gatewayResponseData = CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse);
            // No EMV or signature fields are set for a capture.
            captureResponse.cardInfo = CommonRequestMapper.Builder.instance.toCardInfo(fenterioResponse);
            return captureResponse;
        }
    }
}
