/*
 * Hands payment operations from the PaymentService interface to a PaymentClient. Ten of the
 * operations follow the same pattern: check both arguments for null, write one trace line through
 * the EventLogger under a fixed tag, then pass the same host and request to the matching
 * PaymentClient method and return its response unchanged. The logger and the client are set once
 * in the constructor and shared by every call. The handler holds no other state, so calls need no
 * particular order, and every response comes from the PaymentClient.
 */
package app.payment.fenterio.gateway;

import com.brivilix.rguestpay.android.common.model.request.AuthDecreaseRequest;
import com.brivilix.rguestpay.android.common.model.request.AuthIncreaseRequest;
import com.brivilix.rguestpay.android.common.model.request.AuthRequest;
import com.brivilix.rguestpay.android.common.model.request.CaptureRequest;
import com.brivilix.rguestpay.android.common.model.request.CardReadRequest;
import com.brivilix.rguestpay.android.common.model.request.CreateTokenDeviceRequest;
import com.brivilix.rguestpay.android.common.model.request.CreditRequest;
import com.brivilix.rguestpay.android.common.model.request.IntegrationResetRequest;
import com.brivilix.rguestpay.android.common.model.request.OfflineReplayRequest;
import com.brivilix.rguestpay.android.common.model.request.OfflineTransactionUpdateRequest;
import com.brivilix.rguestpay.android.common.model.request.RefundRequest;
import com.brivilix.rguestpay.android.common.model.request.ReversalRequest;
import com.brivilix.rguestpay.android.common.model.request.SalesRequest;
import com.brivilix.rguestpay.android.common.model.request.TipPromptRequest;
import com.brivilix.rguestpay.android.common.model.request.VoidRequest;
import com.brivilix.rguestpay.android.common.model.response.AuthDecreaseResponse;
import com.brivilix.rguestpay.android.common.model.response.AuthIncreaseResponse;
import com.brivilix.rguestpay.android.common.model.response.AuthResponse;
import com.brivilix.rguestpay.android.common.model.response.CaptureResponse;
import com.brivilix.rguestpay.android.common.model.response.CardReadResponse;
import com.brivilix.rguestpay.android.common.model.response.CreateTokenDeviceResponse;
import com.brivilix.rguestpay.android.common.model.response.CreditResponse;
import com.brivilix.rguestpay.android.common.model.response.OfflineTransactionUpdateResponse;
import com.brivilix.rguestpay.android.common.model.response.RefundResponse;
import com.brivilix.rguestpay.android.common.model.response.ReversalResponse;
import com.brivilix.rguestpay.android.common.model.response.SalesResponse;
import com.brivilix.rguestpay.android.common.model.response.TipCaptureResponse;
import com.brivilix.rguestpay.android.common.model.response.VoidResponse;

import app.terminal.api.EventLogger;
import app.terminal.api.PaymentClient;
import app.terminal.api.PaymentService;
import app.host.activity.ActivityHost;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NotImplementedError;

import org.jetbrains.annotations.NotNull;

/**
 * The class is final, so routing cannot be changed by subclassing; to send calls elsewhere, pass a
 * different PaymentClient to the constructor or edit these methods.
 */
public final class FenterioGatewayHandler implements PaymentService {

    /**
     * Public and final, so callers can read it directly as well as through getLogger; each
     * delegating method writes its trace here before reaching the device handler.
     */
    @NotNull
    public final EventLogger logger;
    /**
     * Receives every delegated call with the request object exactly as the caller passed it; this
     * class neither reads nor changes request fields, so no amount or card checks happen here.
     */
    public final PaymentClient deviceHandler;

    /**
     * Set once in the constructor and passed as the first argument of every trace, so all lines
     * from this handler carry one tag that can be used to filter them.
     */
    public final String tag;

    /**
     * Both arguments are checked before any field is assigned, so a null argument makes
     * construction throw and no half-built handler exists.
     */
    public FenterioGatewayHandler(@NotNull PaymentClient fenterioDeviceHandler, @NotNull EventLogger logger) {
        Intrinsics.checkParameterIsNotNull(fenterioDeviceHandler, "fenterioDeviceHandler");
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        this.logger = logger;
        this.deviceHandler = fenterioDeviceHandler;
        this.tag = "FenterioGatewayHandler";
    }

    /**
     * Returns the same logger instance the handler writes to, so a caller can add its own entries
     * to the same EventLogger.
     */
    @NotNull
    public final EventLogger getLogger() {
        return this.logger;
    }

    @Override
    @NotNull
    public AuthResponse authorize(@NotNull ActivityHost activityContext, @NotNull AuthRequest authRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(authRequest, "authRequest");
        this.logger.recordTrace(this.tag, "calls Auth");
        return this.deviceHandler.authorize(activityContext, authRequest);
    }

    @Override
    @NotNull
    public SalesResponse sale(@NotNull ActivityHost activityContext, @NotNull SalesRequest salesRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(salesRequest, "salesRequest");
        this.logger.recordTrace(this.tag, "calls Sale");
        return this.deviceHandler.sale(activityContext, salesRequest);
    }

    @Override
    @NotNull
    public CreditResponse credit(@NotNull ActivityHost activityContext, @NotNull CreditRequest creditRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(creditRequest, "creditRequest");
        this.logger.recordTrace(this.tag, "calls Credit");
        return this.deviceHandler.credit(activityContext, creditRequest);
    }

    @Override
    @NotNull
    public CaptureResponse capture(@NotNull ActivityHost activityContext, @NotNull CaptureRequest captureRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(captureRequest, "captureRequest");
        this.logger.recordTrace(this.tag, "calls Capture");
        return this.deviceHandler.capture(activityContext, captureRequest);
    }

    @Override
    @NotNull
    public OfflineTransactionUpdateResponse offlineTransactionUpdate(@NotNull ActivityHost activityContext, @NotNull OfflineTransactionUpdateRequest offlineTransactionUpdateRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(offlineTransactionUpdateRequest, "offlineTransactionUpdateRequest");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    @NotNull
    public CreateTokenDeviceResponse createTokenDevice(@NotNull ActivityHost activityContext, @NotNull CreateTokenDeviceRequest createTokenDeviceRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(createTokenDeviceRequest, "createTokenDeviceRequest");
        this.logger.recordTrace(this.tag, "calls create token");
        return this.deviceHandler.createTokenDevice(activityContext, createTokenDeviceRequest);
    }

    @Override
    @NotNull
    public TipCaptureResponse tipPrompt(@NotNull ActivityHost activityContext, @NotNull TipPromptRequest tipPromptRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(tipPromptRequest, "tipPromptRequest");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    @NotNull
    public AuthDecreaseResponse decreaseAuthorization(@NotNull ActivityHost activityContext, @NotNull AuthDecreaseRequest authDecreaseRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        // Kept separate from increaseAuthorization because each has its own request and response
        // types on the client; each writes its own trace text, so the two show up separately in
        // the log.
        Intrinsics.checkParameterIsNotNull(authDecreaseRequest, "authDecreaseRequest");
        this.logger.recordTrace(this.tag, "calls Auth Decrease");
        return this.deviceHandler.decreaseAuthorization(activityContext, authDecreaseRequest);
    }

    @Override
    @NotNull
    public CardReadResponse readCard(@NotNull ActivityHost activityContext, @NotNull CardReadRequest cardReadRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(cardReadRequest, "cardReadRequest");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    @NotNull
    public AuthIncreaseResponse increaseAuthorization(@NotNull ActivityHost activityContext, @NotNull AuthIncreaseRequest authIncreaseRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        // Counterpart of decreaseAuthorization: it follows the same checks and trace-before-call
        // order and has its own trace text.
        Intrinsics.checkParameterIsNotNull(authIncreaseRequest, "authIncreaseRequest");
        this.logger.recordTrace(this.tag, "calls Auth Increase");
        return this.deviceHandler.increaseAuthorization(activityContext, authIncreaseRequest);
    }

    @Override
    @NotNull
    public VoidResponse voidTransaction(@NotNull ActivityHost activityContext, @NotNull VoidRequest voidRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(voidRequest, "voidRequest");
        // Its trace is written before the client call, so the log records that a void was
        // attempted even if the client then fails.
        this.logger.recordTrace(this.tag, "calls Void");
        return this.deviceHandler.voidTransaction(activityContext, voidRequest);
    }

    @Override
    @NotNull
    public ReversalResponse reverse(@NotNull ActivityHost activityContext, @NotNull ReversalRequest reversalRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(reversalRequest, "reversalRequest");
        // The ReversalResponse is returned as given by the client, with no retry or inquiry step
        // in this class.
        this.logger.recordTrace(this.tag, "calls Reversal");
        return this.deviceHandler.reverse(activityContext, reversalRequest);
    }

    @Override
    public void resetIntegration(@NotNull ActivityHost activityContext, @NotNull IntegrationResetRequest integrationResetRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(integrationResetRequest, "integrationResetRequest");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    @NotNull
    public RefundResponse refund(@NotNull ActivityHost activityContext, @NotNull RefundRequest refundRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(refundRequest, "refundRequest");
        // Like the other delegating methods, it keeps no record of the refund beyond the single
        // trace line.
        this.logger.recordTrace(this.tag, "calls Refund");
        return this.deviceHandler.refund(activityContext, refundRequest);
    }

    @Override
    public void replayOffline(@NotNull ActivityHost activityContext, @NotNull OfflineReplayRequest offlineReplay) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(offlineReplay, "offlineReplay");
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
