package app.fenterio.response;

import com.brivilix.rguestpay.android.common.model.response.VoidResponse;

import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import j.z2.u.k0;
import m.e.a.d_2;

/**
 * Converts a TransactionRecord into a VoidResponse carrying gateway response data only.
 */
public final class VoidMapping {

    //**#############################################################################
    //*****  Inner Classes
    //*****
    //**#############################################################################
    public static final class Mapper {

        public static final Mapper instance = new Mapper();

        @d_2
        public final VoidResponse toVoidResponse(@d_2 TransactionRecord fenterioResponse) {
            k0.q(fenterioResponse, "fenterioResponse");
            // Validation runs before the response is created.
            ResponseValidators.Validator.instance.validate(fenterioResponse);
            VoidResponse voidResponse = new VoidResponse();
            // The other parts are never set here and keep whatever the VoidResponse constructor
            // leaves.
            voidResponse.setGatewayResponseData(CommonRequestMapper.Builder.instance.toGatewayResponseData(fenterioResponse));
            return voidResponse;
        }
    }
}
