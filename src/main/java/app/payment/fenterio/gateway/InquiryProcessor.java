/*
 * Decides whether a gateway response is uncertain enough to query the transaction again, and if so
 * sends an Inquiry built from the original request, then picks which response to return.
 * resolveInquiry asks needsInquiry, which looks at the request type and the response code; on yes,
 * sendInquiry sends through a FenterioFuseboxClient first and, depending on the retry flag and the
 * outcome, again through a FenterioGateway. chooseResponse then keeps the inquiry reply only when
 * it clearly confirms the original transaction. Both sends share the configuration and Simplify
 * client given to the constructor. A NullPointerException anywhere on the way ends as a
 * GatewayException.
 */
package app.payment.fenterio.gateway;

import android.app.Activity;
import android.content.Context;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;

import fenterio.client.FenterioFuseboxClient;
import fenterio.client.FenterioGateway;
import fenterio.client.FenterioSimplifyClient;
import app.fenterio.config.FenterioConfiguration;
import app.fenterio.response.fields.FieldRecord;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import app.fenterio.response.types.TransactionType;
import app.fenterio.gateway.FenterioGatewayProvider;
import app.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class InquiryProcessor {
    /**
     * Passed to both the Fusebox client and the direct gateway, so both sends use the same
     * configuration.
     */
    public final FenterioConfiguration configHelper;
    public final FenterioSimplifyClient simplifyClient;

    public InquiryProcessor(@NotNull FenterioConfiguration configHelper, @NotNull FenterioSimplifyClient fenterioSimplifyClient) {
        Intrinsics.checkParameterIsNotNull(configHelper, "configHelper");
        Intrinsics.checkParameterIsNotNull(fenterioSimplifyClient, "fenterioSimplifyClient");
        this.configHelper = configHelper;
        this.simplifyClient = fenterioSimplifyClient;
    }

    @NotNull
    public final TransactionRecord resolveInquiry(@NotNull FieldRecord fenterioRequest, @NotNull TransactionRecord fenterioResponse, boolean retry) {
        Intrinsics.checkParameterIsNotNull(fenterioRequest, "fenterioRequest");
        Intrinsics.checkParameterIsNotNull(fenterioResponse, "fenterioResponse");
        try {
            if (!needsInquiry(fenterioRequest, fenterioResponse)) {
                return fenterioResponse;
            }
            return sendInquiry(fenterioRequest, fenterioResponse, retry);
        } catch (NullPointerException unused) {
            throw sneakyThrow(new GatewayException(GatewayExceptionReasons.GatewayError, "The Inquiry process was unable to get a valid response from the gateway."));
        }
    }

    /**
     * A null request type skips the type check. Otherwise, for a response whose type is not None
     * and whose code is present, leading zeros are stripped and the remainder decides: "0015"
     * becomes "15" and needs an inquiry, while "0005" becomes "5" and does not. A response of type
     * None, or one with no code, always needs one.
     */
    public final boolean needsInquiry(FieldRecord fenterioRequest, TransactionRecord fenterioResponse) {
        TransactionType transactionType = fenterioRequest.getTransactionType();
        if (transactionType != null) {
            // None, Inquiry, NonFinancialMessage, Token, Health and Cancel never need an inquiry
            int ordinal = transactionType.ordinal();
            if (ordinal == 0 || ordinal == 6 || ordinal == 7 || ordinal == 8 || ordinal == 12 || ordinal == 15) {
                return false;
            }
        }
        if (fenterioResponse.getTransactionType() != TransactionType.None && fenterioResponse.getResponseCode() != null) {
            String responseCode = fenterioResponse.getResponseCode();
            if (responseCode == null) {
                Intrinsics.throwNpe();
            }
            String trimmedCode = StringsKt.trimStart(responseCode, '0');
            switch (trimmedCode) {
                case "":
                    return Intrinsics.areEqual(fenterioResponse.getResponseMessage(), "*SLR STAND-IN.");
                case "3":
                case "4":
                case "15":
                case "16":
                case "17":
                case "155":
                    return true;
                default:
                    return false;
            }
        }
        return true;
    }

    public final TransactionRecord sendInquiry(FieldRecord fenterioRequest, TransactionRecord fenterioResponse, boolean retry) {
        // The original type is read before it is overwritten with Inquiry, because chooseResponse
        // compares the inquiry reply's type against it; a null original type later ends in
        // throwNpe and so in a GatewayException.
        TransactionType transactionType = fenterioRequest.getTransactionType();
        fenterioRequest.setTransactionType(TransactionType.Inquiry);
        // A card token of exactly "ID:" or "K" is cleared before the inquiry is sent. Any other
        // card token goes out as is.
        if (Intrinsics.areEqual(fenterioRequest.getCardToken(), "ID:") || Intrinsics.areEqual(fenterioRequest.getCardToken(), "K")) {
            fenterioRequest.setCardToken(null);
        }
        boolean firstSendFailed = false;
        TransactionRecord inquiryResponse = null;
        try {
            Logger logger = Logger.INSTANCE;
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context appContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (appContext == null) {
                Intrinsics.throwNpe();
            }
            Logger.log$default(logger, activity, appContext, "Sending Inquiry Transaction through Simplify client", null, false, false, 56, null);
            // Any exception from this send is logged and only sets firstSendFailed, so
            // inquiryResponse stays null and the method carries on.
            inquiryResponse = new FenterioFuseboxClient(this.configHelper, this.simplifyClient).sendRequest(fenterioRequest);
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context appContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (appContext == null) {
                Intrinsics.throwNpe();
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Error, Sending Inquiry Transaction through Simplify client. ");
            sb.append(e.getMessage());
            Logger.log$default(logger, activity, appContext, sb.toString(), null, false, false, 56, null);
            firstSendFailed = true;
        }
        // The first send is accepted when it is approved, or when retry is false and it did not
        // throw. Every other case falls through to the direct FenterioGateway send. That includes
        // retry false with a failed first send.
        if (isApproved(inquiryResponse) || (!retry && !firstSendFailed)) {
            if (inquiryResponse == null) {
                Intrinsics.throwNpe();
            }
            if (transactionType == null) {
                Intrinsics.throwNpe();
            }
            return chooseResponse(inquiryResponse, transactionType, fenterioResponse);
        }
        Logger directLogger = Logger.INSTANCE;
        Activity directActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
        if (directActivity == null) {
            Intrinsics.throwNpe();
        }
        Context directContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
        if (directContext == null) {
            Intrinsics.throwNpe();
        }
        Logger.log$default(directLogger, directActivity, directContext, "Sending inquiry transaction directly to fusebox", null, false, false, 56, null);
        try {
            // If this send throws, inquiryResponse keeps the first send's reply; when that is also
            // null, the throwNpe below surfaces through resolveInquiry as a GatewayException.
            inquiryResponse = new FenterioGateway(this.configHelper).sendRequest(fenterioRequest);
        } catch (Exception e) {
            Logger logger = Logger.INSTANCE;
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context appContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (appContext == null) {
                Intrinsics.throwNpe();
            }
            StringBuilder sb = new StringBuilder();
            sb.append("Error, Sending Inquiry Transaction through fusebox client. ");
            sb.append(e.getMessage());
            Logger.log$default(logger, activity, appContext, sb.toString(), null, false, false, 56, null);
        }
        if (inquiryResponse == null) {
            Intrinsics.throwNpe();
        }
        if (transactionType == null) {
            Intrinsics.throwNpe();
        }
        return chooseResponse(inquiryResponse, transactionType, fenterioResponse);
    }

    /**
     * Bit 4 of the mask marks retry as omitted and sets it to false; the other mask bits and the
     * trailing object are never read.
     */
    public static TransactionRecord resolveInquiry$default(InquiryProcessor inquiryProcessor, FieldRecord fieldRecord, TransactionRecord transactionRecord, boolean z, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            z = false;
        }
        return inquiryProcessor.resolveInquiry(fieldRecord, transactionRecord, z);
    }

    /**
     * Stricter than isApproved: a "-7" reply counts as approved for skipping the direct send but
     * is never returned here, and neither is a "0000" reply of a different type. In those cases
     * the original response is returned.
     */
    public final TransactionRecord chooseResponse(TransactionRecord inquiryResponse, TransactionType originalType, TransactionRecord fenterioResponse) {
        return (isApproved(inquiryResponse) && inquiryResponse.getTransactionType() == originalType && Intrinsics.areEqual(inquiryResponse.getResponseCode(), "0000")) ? inquiryResponse : fenterioResponse;
    }

    /**
     * Null-safe, so it can test the first send's result even when that send threw and left it
     * null.
     */
    public final boolean isApproved(TransactionRecord fenterioResponse) {
        return fenterioResponse != null && (Intrinsics.areEqual(fenterioResponse.getResponseCode(), "0000") || Intrinsics.areEqual(fenterioResponse.getResponseCode(), "-7"));
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the exception passed in is thrown as is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
        // compiler accepts the method ending there.
        throw (T) thrown;
    }
}
