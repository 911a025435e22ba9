package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.ReversalResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

/**
 * Converts a TransactionRecord into a ReversalResponse carrying gateway response data only.
 */
public final class ReversalMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        public static final Mapper instance = new Mapper();

        @d_2
        public final ReversalResponse toReversalResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            // Validation runs before the response is created.
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            ReversalResponse reversalResponse = new ReversalResponse();
            // Only gateway data is set; the other parts keep whatever the ReversalResponse
            // constructor leaves.
            reversalResponse.setGatewayResponseData(CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse));
            return reversalResponse;
        }
    }
}
