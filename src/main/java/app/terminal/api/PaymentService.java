/*
 * Declares the operation set that PaymentTerminal.getApi hands out, so callers reach it through a
 * PaymentTerminal. Each of the fifteen operations takes an ActivityHost first and a request object
 * second; thirteen give back a non-null response of a matching type, and two, resetIntegration and
 * replayOffline, return nothing. The list and signatures match PaymentClient exactly.
 */
package app.terminal.api;

import app.host.activity.ActivityHost;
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

import org.jetbrains.annotations.NotNull;

public interface PaymentService {
    /**
     * Both offline operations live here: this one returns an OfflineTransactionUpdateResponse,
     * while replayOffline further down returns nothing.
     */
    @NotNull
    OfflineTransactionUpdateResponse offlineTransactionUpdate(@NotNull ActivityHost host, @NotNull OfflineTransactionUpdateRequest request);

    /**
     * Authorization has three entry points, this one plus increaseAuthorization and
     * decreaseAuthorization, each with its own request and response pair.
     */
    @NotNull
    AuthResponse authorize(@NotNull ActivityHost host, @NotNull AuthRequest request);

    /**
     * A TipPromptRequest maps to a TipCaptureResponse, the one call whose request and response
     * names differ.
     */
    @NotNull
    TipCaptureResponse tipPrompt(@NotNull ActivityHost host, @NotNull TipPromptRequest request);

    @NotNull
    AuthDecreaseResponse decreaseAuthorization(@NotNull ActivityHost host, @NotNull AuthDecreaseRequest request);

    @NotNull
    SalesResponse sale(@NotNull ActivityHost host, @NotNull SalesRequest request);

    @NotNull
    CreditResponse credit(@NotNull ActivityHost host, @NotNull CreditRequest request);

    @NotNull
    CardReadResponse readCard(@NotNull ActivityHost host, @NotNull CardReadRequest request);

    @NotNull
    AuthIncreaseResponse increaseAuthorization(@NotNull ActivityHost host, @NotNull AuthIncreaseRequest request);

    /**
     * void is a reserved word in Java, so the operation takes the name voidTransaction instead.
     */
    @NotNull
    VoidResponse voidTransaction(@NotNull ActivityHost host, @NotNull VoidRequest request);

    @NotNull
    ReversalResponse reverse(@NotNull ActivityHost host, @NotNull ReversalRequest request);

    /**
     * No response type: the caller receives no result object and sees failure only as a thrown
     * exception.
     */
    void resetIntegration(@NotNull ActivityHost host, @NotNull IntegrationResetRequest request);

    @NotNull
    RefundResponse refund(@NotNull ActivityHost host, @NotNull RefundRequest request);

    /**
     * Returns nothing, like resetIntegration, so results of replaying offline work do not come
     * back to the caller from this call.
     */
    void replayOffline(@NotNull ActivityHost host, @NotNull OfflineReplayRequest request);

    @NotNull
    CaptureResponse capture(@NotNull ActivityHost host, @NotNull CaptureRequest request);

    @NotNull
    CreateTokenDeviceResponse createTokenDevice(@NotNull ActivityHost host, @NotNull CreateTokenDeviceRequest request);
}
