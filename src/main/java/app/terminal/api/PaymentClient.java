/*
 * Declares a payment API of fifteen operations, each taking an ActivityHost and a request object
 * specific to the operation. Thirteen return a response typed to match the operation and declared
 * non-null, so callers are not expected to check for null; resetIntegration and replayOffline
 * return nothing. The method set matches PaymentService one for one, so an implementation of
 * either can forward each call to the other unchanged.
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

public interface PaymentClient {
    /**
     * Takes an OfflineTransactionUpdateRequest and yields its own response type, separate from
     * replayOffline, which takes an OfflineReplayRequest and returns nothing.
     */
    @NotNull
    OfflineTransactionUpdateResponse offlineTransactionUpdate(@NotNull ActivityHost host, @NotNull OfflineTransactionUpdateRequest request);

    /**
     * Returns an AuthResponse; the increase and decrease calls each use their own request and
     * response types rather than reusing AuthRequest or AuthResponse.
     */
    @NotNull
    AuthResponse authorize(@NotNull ActivityHost host, @NotNull AuthRequest request);

    /**
     * The names do not pair like the others: a TipPromptRequest goes in and a TipCaptureResponse
     * comes back.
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
     * Named voidTransaction because void is a Java keyword and cannot serve as a method name.
     */
    @NotNull
    VoidResponse voidTransaction(@NotNull ActivityHost host, @NotNull VoidRequest request);

    @NotNull
    ReversalResponse reverse(@NotNull ActivityHost host, @NotNull ReversalRequest request);

    /**
     * Returns no response, so a caller gets no result object back and sees a failure only if the
     * implementation throws.
     */
    void resetIntegration(@NotNull ActivityHost host, @NotNull IntegrationResetRequest request);

    @NotNull
    RefundResponse refund(@NotNull ActivityHost host, @NotNull RefundRequest request);

    /**
     * Like resetIntegration, returns nothing, so the outcome of the replay is not reported through
     * the return value.
     */
    void replayOffline(@NotNull ActivityHost host, @NotNull OfflineReplayRequest request);

    @NotNull
    CaptureResponse capture(@NotNull ActivityHost host, @NotNull CaptureRequest request);

    @NotNull
    CreateTokenDeviceResponse createTokenDevice(@NotNull ActivityHost host, @NotNull CreateTokenDeviceRequest request);
}
