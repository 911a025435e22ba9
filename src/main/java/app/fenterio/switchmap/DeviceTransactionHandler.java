/*
 * Carries out the PaymentClient operations by turning each generic request into a FieldRecord,
 * sending it through FenterioFuseboxClient or FenterioGateway, and mapping the returned
 * TransactionRecord to the operation's response type. Authorize, sale and credit always send
 * through FenterioFuseboxClient, pass the reply through InquiryProcessor.resolveInquiry and then
 * call handleSignature, which may prompt over the same FenterioSimplifyClient and update the
 * record before mapping. Decrease, increase, void, reversal, refund and capture choose
 * FenterioFuseboxClient or FenterioGateway by the configuration's gateway-transactions flag and
 * never prompt for a signature. createTokenDevice maps the first reply directly. Each of these
 * operations reads the activity and application context from the FenterioGatewayProvider holders
 * to log the request, the response or a failure, so both holders must be set before any of them
 * runs.
 */
package app.fenterio.switchmap;

import android.app.Activity;
import android.content.Context;

import com.brivilix.rguestpay.android.common.exception.DeviceException;
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons;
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

import app.payment.SignatureStatus;
import app.terminal.api.EventLogger;
import app.terminal.api.PaymentClient;
import app.host.activity.ActivityHost;
import app.util.logging.Logger;
import app.fenterio.config.FenterioConfiguration;
import app.fenterio.gateway.FenterioGatewayProvider;
import app.payment.fenterio.gateway.InquiryProcessor;
import app.fenterio.response.fields.FieldRecord;
import app.fenterio.response.fields.FormDisplay;
import app.fenterio.response.fields.ResponseFieldHolder;
import app.fenterio.response.model.ParsedResponse;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import app.fenterio.response.types.NonFinancialMessageType;
import app.fenterio.response.types.SignatureResult;
import app.codec.tcp.NonFinancialResponseParser;
import fenterio.client.FenterioFuseboxClient;
import fenterio.client.FenterioGateway;
import fenterio.client.FenterioSimplifyClient;
import gateway.fenterio.request.AuthDecreaseMapper;
import gateway.fenterio.request.AuthIncreaseMapper;
import gateway.fenterio.request.AuthMapper;
import gateway.fenterio.request.CaptureMapper;
import gateway.fenterio.request.CreateTokenMapper;
import gateway.fenterio.request.CreditMapper;
import gateway.fenterio.request.TransactionConverter;
import gateway.fenterio.request.RefundRequestMapper;
import gateway.fenterio.request.ReversalMapper;
import gateway.fenterio.request.SaleRequestMapper;
import gateway.fenterio.request.VoidRequestMapper;
import app.fenterio.response.AuthDecreaseMapping;
import app.fenterio.response.AuthIncreaseMapping;
import app.fenterio.response.AuthMapping;
import app.fenterio.response.CaptureMapping;
import app.fenterio.response.CreateTokenDeviceMapping;
import app.fenterio.response.CreditMapping;
import app.fenterio.response.FenterioResponseMapper;
import app.fenterio.response.RefundMapping;
import app.fenterio.response.ReversalMapping;
import app.fenterio.response.SalesMapping;
import app.fenterio.response.VoidMapping;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Payment client that sends each supported operation to Fenterio. Every call builds its own
 * FenterioConfiguration and FenterioSimplifyClient, and closes that client's connection in a finally
 * block, so no connection outlives the call that opened it, whether it returns or throws.
 */
public final class DeviceTransactionHandler implements PaymentClient {
    @NotNull
    public final EventLogger logger;

    public DeviceTransactionHandler(@NotNull EventLogger logger) {
        // Kotlin's parameter check throws on a null logger, so an instance never holds a null
        // logger.
        Intrinsics.checkParameterIsNotNull(logger, "logger");
        this.logger = logger;
    }

    @Override
    @NotNull
    public OfflineTransactionUpdateResponse offlineTransactionUpdate(@NotNull ActivityHost activityContext, @NotNull OfflineTransactionUpdateRequest offlineTransactionUpdateRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(offlineTransactionUpdateRequest, "offlineTransactionUpdateRequest");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Authorizes through FenterioFuseboxClient with no readiness check and no look at the route
     * flag for sending, resolves the reply, runs the signature step and maps the record to
     * AuthResponse. The FieldRecord, the first reply and the resolved record are all local, so two
     * calls share no state beyond the provider's holders.
     */
    @Override
    @NotNull
    public AuthResponse authorize(@NotNull ActivityHost activityContext, @NotNull AuthRequest authRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(authRequest, "authRequest");
        // A fresh configuration and client are built for every call. The same simplifyClient is
        // handed to the Fusebox client, the inquiry processor and the signature prompt, so all
        // three exchanges run over one connection, which the finally block closes.
        FenterioConfiguration config = new FenterioConfiguration();
        FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);
        try {
            // If the activity or the application context is missing, throwNpe throws a
            // NullPointerException before anything is sent. The catch block reads the same holders
            // and ends the same way, so that exception leaves the method, and the finally block
            // still closes the connection.
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(activity, context, "---Tran Start----Generic auth Request--", authRequest, false, false);
            // The same FieldRecord is sent and is later passed to resolveInquiry alongside the
            // reply, so it must stay unchanged between the two calls.
            FieldRecord requestFields = AuthMapper.Builder.INSTANCE.buildAuth(authRequest);
            // No readiness check guards this send, and the route flag is not consulted for it; the
            // flag only decides the third argument to resolveInquiry below.
            TransactionRecord gatewayResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);

            // The ternary is the negation of the flag: an enabled flag gives false and a disabled
            // flag gives true.
            boolean allowTestCards = config.isGatewayTransactionsEnabled() ? false : true;
            // The resolved record, not gatewayResponse, is what the signature step and the mapper
            // receive, so anything resolveInquiry changes or replaces reaches the AuthResponse.
            TransactionRecord response = new InquiryProcessor(config, simplifyClient).resolveInquiry(requestFields,gatewayResponse, allowTestCards);

            // Unlike sale and credit, a null prompt flag gets no default here.
            // checkExpressionValueIsNotNull then throws, the catch logs and rethrows, and the
            // caller gets an exception although the gateway has already replied.
            Boolean promptForSignature = authRequest.getPromptForSignature();
            Intrinsics.checkExpressionValueIsNotNull(promptForSignature, "authRequest.promptForSignature");
            // handleSignature may set the signature status and data on response in place, and
            // catches exceptions from the prompt itself, so a failed prompt still lets the
            // authorization be mapped and returned.
            handleSignature(config, response, promptForSignature.booleanValue(), simplifyClient);

            // Mapping runs after the signature step so the AuthResponse carries any status or
            // signature data that step set on the record.
            AuthResponse authResponse = AuthMapping.Mapper.INSTANCE.toAuthResponse(response);
            // The holders are read again instead of reusing activity and context, so the response
            // log uses whatever the provider holds once the transaction has finished.
            Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (responseActivity == null) {
                Intrinsics.throwNpe();
            }
            Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (responseContext == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(responseActivity, responseContext, "--Auth response--", authResponse, false, false);
            return authResponse;
        } catch (Exception e) {
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
            throw e;
        } finally {
            // Runs whether the method returns, throws from the try, or throws from inside the
            // catch block, so the connection is closed on every path once the client has been
            // constructed.
            simplifyClient.closeConnection();
        }
    }

    @Override
    @NotNull
    public TipCaptureResponse tipPrompt(@NotNull ActivityHost activityContext, @NotNull TipPromptRequest tipPromptRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(tipPromptRequest, "tipPromptRequest");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * The route depends on the gateway setting. When it is enabled, the request goes through
     * Fusebox and only if the client reports ready. When it is disabled, the request goes straight
     * to FenterioGateway. Inquiry resolution never allows test cards here.
     */
    @Override
    @NotNull
    public AuthDecreaseResponse decreaseAuthorization(@NotNull ActivityHost activityContext, @NotNull AuthDecreaseRequest authDecreaseRequest) {
        // The outer try catches every Throwable only to hand it to sneakyThrow, which throws the
        // same object again, so callers receive the original exception type, checked ones
        // included, without a wrapper.
        try {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intrinsics.checkParameterIsNotNull(authDecreaseRequest, "authDecreaseRequest");
            // Construction happens inside the outer try but before the inner one. If building the
            // configuration or the client throws, the inner finally is never entered, nothing is
            // closed, and the exception passes through sneakyThrow.
            FenterioConfiguration config = new FenterioConfiguration();
            FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);
            try {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "---Tran Start----Generic Auth Dec Request--", authDecreaseRequest, false, false);
                // The fields are built before the route is chosen, so the same FieldRecord goes to
                // whichever client is picked below.
                FieldRecord requestFields = AuthDecreaseMapper.Builder.INSTANCE.buildAuthDecrease(authDecreaseRequest);
                TransactionRecord gatewayResponse;
                // An enabled flag selects FenterioFuseboxClient guarded by a readiness check. A
                // disabled flag selects FenterioGateway, which is built from config alone.
                if (config.isGatewayTransactionsEnabled()) {
                    FenterioFuseboxClient fuseboxClient = new FenterioFuseboxClient(config, simplifyClient);
                    boolean isClientReady = fuseboxClient.isClientReady();

                    // When the client reports not ready, a DeviceException with reason NotReady is
                    // thrown before anything is sent. The inner catch logs it, the finally closes
                    // the connection, and the outer catch passes it on unchanged. There is no
                    // retry through FenterioGateway.
                    if (isClientReady)
                        gatewayResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);
                    else
                        throw new DeviceException(DeviceExceptionReasons.NotReady, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.", null, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.");

                } else {
                    // This branch sends without a readiness check and without simplifyClient,
                    // though the finally block still closes that client.
                    gatewayResponse = new FenterioGateway(config).sendRequest(requestFields);
                }

                // Both routes feed the same resolveInquiry call, and the third argument is false
                // on either route, so the mapper works on the resolved record whichever client
                // answered. A decrease has no signature step.
                TransactionRecord response = new InquiryProcessor(config, simplifyClient).resolveInquiry(requestFields, gatewayResponse, false);
                AuthDecreaseResponse authDecResponse = AuthDecreaseMapping.Mapper.INSTANCE.toAuthDecreaseResponse(response);
                Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (responseActivity == null) {
                    Intrinsics.throwNpe();
                }
                Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (responseContext == null) {
                    Intrinsics.throwNpe();
                }
                // The response is logged only after mapping succeeds. A mapping failure goes to
                // the catch and appears in the log as the fixed error message instead.
                Logger.INSTANCE.log(responseActivity, responseContext, "--Auth Dec response--", authDecResponse, false, false);
                return authDecResponse;
            } catch (Exception e) {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
                throw e;
            } finally {
                simplifyClient.closeConnection();
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns. The throw keyword only tells the compiler that this path
            // ends, so the method needs no return after the catch.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Runs the tip step, then the sale through FenterioFuseboxClient, then inquiry resolution and
     * an optional signature prompt, in that order, all over one simplifyClient.
     */
    @Override
    @NotNull
    public SalesResponse sale(@NotNull ActivityHost activityContext, @NotNull SalesRequest salesRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(salesRequest, "salesRequest");
        FenterioConfiguration config = new FenterioConfiguration();
        FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);
        try {
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(activity, context, "---Tran Start----Generic Sale Request--", salesRequest, false, false);
            Activity tipActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (tipActivity == null) {
                Intrinsics.throwNpe();
            }
            Context tipContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (tipContext == null) {
                Intrinsics.throwNpe();
            }
            // The tip marker is logged before the tip step runs. If the step fails, the log shows
            // the marker followed by the error entry, with no sale request fields sent.
            Logger.INSTANCE.log(tipActivity, tipContext, "---Handle tip capture--", null, false, false);
            // TipCaptureFlow receives the same config and simplifyClient, so it uses the
            // connection the sale will use next. Anything it throws ends the sale before the sale
            // fields are even built.
            new TipCaptureFlow(config, simplifyClient).captureTip(salesRequest);
            // Unlike the void and refund converters, the sale converter is given config as well as
            // the request. It runs only after the tip step has returned.
            FieldRecord requestFields = SaleRequestMapper.SaleConverter.INSTANCE.convert(salesRequest, config);
            // As in authorize, the sale is always sent through FenterioFuseboxClient with no
            // readiness check, whatever the route flag says.
            TransactionRecord gatewayResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);

            // Same negation as authorize: an enabled flag passes false to resolveInquiry and a
            // disabled flag passes true.
            boolean allowTestCards = config.isGatewayTransactionsEnabled() ? false : true;
            TransactionRecord response = new InquiryProcessor(config, simplifyClient).resolveInquiry(requestFields, gatewayResponse, allowTestCards);

            // A null flag defaults to true, so a sale prompts unless the request explicitly sets
            // false. Even then, handleSignature skips the prompt when getSignatureRequirement
            // returns signatureNotRequired.
            Boolean promptForSignature = salesRequest.getPromptForSignature() == null ? true : salesRequest.getPromptForSignature();
            Intrinsics.checkExpressionValueIsNotNull(promptForSignature, "if (salesRequest.promptF\u2026equest.promptForSignature");
            handleSignature(config, response, promptForSignature.booleanValue(), simplifyClient);

            // Mapped after handleSignature so that the status it set, including
            // signatureNotPresent from its catch block, reaches the SalesResponse.
            SalesResponse salesResponse = SalesMapping.Mapper.INSTANCE.toSalesResponse(response);
            Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (responseActivity == null) {
                Intrinsics.throwNpe();
            }
            Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (responseContext == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(responseActivity, responseContext, "--Sale response--", salesResponse, false, false);
            return salesResponse;
        } catch (Exception e) {
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
            throw e;
        } finally {
            // The connection is closed only after the tip, sale, inquiry and signature exchanges
            // that shared it have all finished or one of them has thrown.
            simplifyClient.closeConnection();
        }
    }

    /**
     * Follows the sale path without the tip step. The fields come from CreditMapper, the request
     * goes through FenterioFuseboxClient, the reply is resolved with the negated flag and then the
     * signature step runs.
     */
    @Override
    @NotNull
    public CreditResponse credit(@NotNull ActivityHost activityContext, @NotNull CreditRequest creditRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(creditRequest, "creditRequest");
        FenterioConfiguration config = new FenterioConfiguration();
        FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);
        try {
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(activity, context, "---Tran Start----Generic credit Request--", creditRequest, false, false);
            // As in sale, config is passed to the builder along with the request. The authorize
            // builder receives only the request.
            FieldRecord requestFields = CreditMapper.Builder.INSTANCE.buildCredit(creditRequest, config);
            // No readiness check guards this send. A failure here skips inquiry resolution and the
            // signature step and goes straight to the catch.
            TransactionRecord gatewayResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);

            boolean allowTestCards = config.isGatewayTransactionsEnabled() ? false : true;
            TransactionRecord response = new InquiryProcessor(config, simplifyClient).resolveInquiry(requestFields, gatewayResponse, allowTestCards);

            // A null flag defaults to true, as in sale. An explicit false still lets
            // handleSignature run its response-code and message checks, but it then returns before
            // any prompt is sent.
            Boolean promptForSignature = creditRequest.getPromptForSignature() == null ? true : creditRequest.getPromptForSignature();
            Intrinsics.checkExpressionValueIsNotNull(promptForSignature, "if (creditRequest.prompt\u2026equest.promptForSignature");
            handleSignature(config, response, promptForSignature.booleanValue(), simplifyClient);

            // After the signature step, the record may carry signature data taken from the
            // signature reply, which the credit mapper then receives.
            CreditResponse creditResponse = CreditMapping.Mapper.INSTANCE.toCreditResponse(response);
            Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (responseActivity == null) {
                Intrinsics.throwNpe();
            }
            Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (responseContext == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(responseActivity, responseContext, "--Credit response--", creditResponse, false, false);
            return creditResponse;
        } catch (Exception e) {
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
            throw e;
        } finally {
            simplifyClient.closeConnection();
        }

    }

    @Override
    @NotNull
    public CardReadResponse readCard(@NotNull ActivityHost activityContext, @NotNull CardReadRequest cardReadRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(cardReadRequest, "cardReadRequest");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Same routed flow as decreaseAuthorization, with AuthIncreaseMapper building the request and
     * AuthIncreaseMapping building the response. No signature step runs.
     */
    @Override
    @NotNull
    public AuthIncreaseResponse increaseAuthorization(@NotNull ActivityHost activityContext, @NotNull AuthIncreaseRequest authIncreaseRequest) {
        try {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intrinsics.checkParameterIsNotNull(authIncreaseRequest, "authIncreaseRequest");
            FenterioConfiguration config = new FenterioConfiguration();
            FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);
            try {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "---Tran Start----Generic Auth Inc Request--", authIncreaseRequest, false, false);
                // buildAuthIncrease takes only the request, so the fields do not depend on which
                // route is chosen below.
                FieldRecord requestFields = AuthIncreaseMapper.Builder.INSTANCE.buildAuthIncrease(authIncreaseRequest);
                TransactionRecord gatewayResponse;
                // Flag set and client ready uses FenterioFuseboxClient. Flag set and client not
                // ready fails with NotReady. Flag clear uses FenterioGateway without asking about
                // readiness.
                if (config.isGatewayTransactionsEnabled()) {
                    FenterioFuseboxClient fuseboxClient = new FenterioFuseboxClient(config, simplifyClient);
                    boolean isClientReady = fuseboxClient.isClientReady();
                    if (isClientReady)
                        gatewayResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);
                    else
                        throw new DeviceException(DeviceExceptionReasons.NotReady, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.", null, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.");
                } else {
                    gatewayResponse = new FenterioGateway(config).sendRequest(requestFields);
                }

                // false is passed on both routes, so an increase is resolved the same way
                // whichever client replied.
                TransactionRecord response = new InquiryProcessor(config, simplifyClient).resolveInquiry(requestFields, gatewayResponse, false);
                AuthIncreaseResponse authIncResponse = AuthIncreaseMapping.Mapper.INSTANCE.toAuthIncreaseResponse(response);
                Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (responseActivity == null) {
                    Intrinsics.throwNpe();
                }
                Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (responseContext == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(responseActivity, responseContext, "--Auth Inc response--", authIncResponse, false, false);
                return authIncResponse;
            } catch (Exception e) {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
                throw e;
            } finally {
                simplifyClient.closeConnection();
            }
        } catch (Throwable undeclared) {
            // The exception rethrown from the inner catch arrives here and is thrown again
            // unchanged.
            throw sneakyThrow(undeclared);
        }

    }

    /**
     * Voids through the client chosen by the route flag, resolves the reply and maps it to
     * VoidResponse, with no signature step.
     */
    @Override
    @NotNull
    public VoidResponse voidTransaction(@NotNull ActivityHost activityContext, @NotNull VoidRequest voidRequest) {
        try {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intrinsics.checkParameterIsNotNull(voidRequest, "voidRequest");
            FenterioConfiguration config = new FenterioConfiguration();
            FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);
            try {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "---Tran Start----Generic void Request--", voidRequest, false, false);
                // The void converter receives only the request, so the same fields are produced
                // for either route.
                FieldRecord requestFields = VoidRequestMapper.VoidConverter.INSTANCE.convert(voidRequest);
                TransactionRecord gatewayResponse;
                // Same readiness rule as the other routed operations: with the flag set, a client
                // that is not ready ends the void with NotReady before anything is sent.
                if (config.isGatewayTransactionsEnabled()) {
                    FenterioFuseboxClient fuseboxClient = new FenterioFuseboxClient(config, simplifyClient);
                    boolean isClientReady = fuseboxClient.isClientReady();
                    if (isClientReady)
                        gatewayResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);
                    else
                        throw new DeviceException(DeviceExceptionReasons.NotReady, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.", null, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.");
                } else {
                    gatewayResponse = new FenterioGateway(config).sendRequest(requestFields);
                }
                // Third argument false for both routes, as in the other routed operations.
                TransactionRecord response = new InquiryProcessor(config, simplifyClient).resolveInquiry(requestFields, gatewayResponse, false);
                VoidResponse voidResponse = VoidMapping.Mapper.INSTANCE.toVoidResponse(response);
                Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (responseActivity == null) {
                    Intrinsics.throwNpe();
                }
                Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (responseContext == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(responseActivity, responseContext, "--Void response--", voidResponse, false, false);
                return voidResponse;
            } catch (Exception e) {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
                throw e;
            } finally {
                simplifyClient.closeConnection();
            }
        } catch (Throwable undeclared) {
            // Passes any Throwable from the body on unchanged, including checked ones that the
            // method does not declare.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Reverses through the client chosen by the route flag, resolves the reply and maps it to
     * ReversalResponse. It shares the readiness check and the error handling of void.
     */
    @Override
    @NotNull
    public ReversalResponse reverse(@NotNull ActivityHost activityContext, @NotNull ReversalRequest reversalRequest) {
        try {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intrinsics.checkParameterIsNotNull(reversalRequest, "reversalRequest");
            FenterioConfiguration config = new FenterioConfiguration();
            FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);
            try {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "---Tran Start----Generic reversal Request--", reversalRequest, false, false);
                // buildReversal takes only the request. The route decision below reads the
                // configuration separately.
                FieldRecord requestFields = ReversalMapper.Builder.INSTANCE.buildReversal(reversalRequest);
                TransactionRecord gatewayResponse;
                // If the flag is set but the client is not ready, no reversal is sent and the
                // caller gets the NotReady DeviceException.
                if (config.isGatewayTransactionsEnabled()) {
                    FenterioFuseboxClient fuseboxClient = new FenterioFuseboxClient(config, simplifyClient);
                    boolean isClientReady = fuseboxClient.isClientReady();
                    if (isClientReady)
                        gatewayResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);
                    else
                        throw new DeviceException(DeviceExceptionReasons.NotReady, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.", null, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.");
                } else {
                    gatewayResponse = new FenterioGateway(config).sendRequest(requestFields);
                }
                // The resolved record, not the raw reply, is mapped, so the reversal response
                // reflects what resolveInquiry returned.
                TransactionRecord response = new InquiryProcessor(config, simplifyClient).resolveInquiry(requestFields, gatewayResponse, false);
                ReversalResponse reversalResponse = ReversalMapping.Mapper.INSTANCE.toReversalResponse(response);
                Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (responseActivity == null) {
                    Intrinsics.throwNpe();
                }
                Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (responseContext == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(responseActivity, responseContext, "--Reversal response--", reversalResponse, false, false);
                return reversalResponse;
            } catch (Exception e) {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
                throw e;
            } finally {
                simplifyClient.closeConnection();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void resetIntegration(@NotNull ActivityHost activityContext, @NotNull IntegrationResetRequest integrationResetRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(integrationResetRequest, "integrationResetRequest");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Refunds through the client chosen by the route flag. Unlike credit, it checks readiness on
     * the Fusebox route and runs no signature step.
     */
    @Override
    @NotNull
    public RefundResponse refund(@NotNull ActivityHost activityContext, @NotNull RefundRequest refundRequest) {
        try {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intrinsics.checkParameterIsNotNull(refundRequest, "refundRequest");
            FenterioConfiguration config = new FenterioConfiguration();
            FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);
            try {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "---Tran Start----Generic refund Request--", refundRequest, false, false);
                // The refund converter receives only the request, not config, unlike the sale and
                // credit builders.
                FieldRecord requestFields = RefundRequestMapper.RefundConverter.INSTANCE.convert(refundRequest);
                TransactionRecord gatewayResponse;
                // Enabled flag with a ready client sends through FenterioFuseboxClient. Enabled
                // flag with a client that is not ready throws NotReady. A disabled flag sends
                // through FenterioGateway.
                if (config.isGatewayTransactionsEnabled()) {
                    FenterioFuseboxClient fuseboxClient = new FenterioFuseboxClient(config, simplifyClient);
                    boolean isClientReady = fuseboxClient.isClientReady();
                    if (isClientReady)
                        gatewayResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);
                    else
                        throw new DeviceException(DeviceExceptionReasons.NotReady, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.", null, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.");
                } else {
                    gatewayResponse = new FenterioGateway(config).sendRequest(requestFields);
                }
                // Third argument false on both routes, so a refund is resolved the same way
                // whichever client replied.
                TransactionRecord response = new InquiryProcessor(config, simplifyClient).resolveInquiry(requestFields, gatewayResponse, false);
                RefundResponse refundResponse = RefundMapping.Mapper.INSTANCE.toRefundResponse(response);
                Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (responseActivity == null) {
                    Intrinsics.throwNpe();
                }
                Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (responseContext == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(responseActivity, responseContext, "--Refund response--", refundResponse, false, false);
                return refundResponse;
            } catch (Exception e) {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
                throw e;
            } finally {
                simplifyClient.closeConnection();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void replayOffline(@NotNull ActivityHost activityContext, @NotNull OfflineReplayRequest offlineReplay) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(offlineReplay, "offlineReplay");
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    /**
     * Captures through the client chosen by the route flag, resolves the reply and maps it to
     * CaptureResponse, with no signature step.
     */
    @Override
    @NotNull
    public CaptureResponse capture(@NotNull ActivityHost activityContext, @NotNull CaptureRequest captureRequest) {
        try {
            Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
            Intrinsics.checkParameterIsNotNull(captureRequest, "captureRequest");
            FenterioConfiguration config = new FenterioConfiguration();
            FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);
            try {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "---Tran Start----Generic capture Request--", captureRequest, false, false);
                // Only this builder receives the route flag, so the capture fields can differ by
                // route. The flag is read from the same config object again just below, so the
                // fields and the route agree within one call.
                FieldRecord requestFields = CaptureMapper.Builder.INSTANCE.buildCapture(captureRequest, config.isGatewayTransactionsEnabled());
                TransactionRecord gatewayResponse;
                // A capture on the Fusebox route also requires a ready client. Otherwise it ends
                // with the NotReady DeviceException and nothing is sent.
                if (config.isGatewayTransactionsEnabled()) {
                    FenterioFuseboxClient fuseboxClient = new FenterioFuseboxClient(config, simplifyClient);
                    boolean isClientReady = fuseboxClient.isClientReady();
                    if (isClientReady)
                        gatewayResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);
                    else
                        throw new DeviceException(DeviceExceptionReasons.NotReady, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.", null, "There are no devices available but gateway transactions are configured to be routed through Simplify instead of directly to Fusebox.");
                } else {
                    gatewayResponse = new FenterioGateway(config).sendRequest(requestFields);
                }
                // The resolved record is mapped, and false is passed for both routes.
                TransactionRecord response = new InquiryProcessor(config, simplifyClient).resolveInquiry(requestFields, gatewayResponse, false);
                CaptureResponse captureResponse = CaptureMapping.Mapper.INSTANCE.toCaptureResponse(response);
                Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (responseActivity == null) {
                    Intrinsics.throwNpe();
                }
                Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (responseContext == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(responseActivity, responseContext, "--Capture response--", captureResponse, false, false);
                return captureResponse;
            } catch (Exception e) {
                Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }
                Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }
                Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
                throw e;
            } finally {
                simplifyClient.closeConnection();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Creates a token through FenterioFuseboxClient and maps the reply directly: no readiness
     * check, no route flag, no resolveInquiry and no signature step.
     */
    @Override
    @NotNull
    public CreateTokenDeviceResponse createTokenDevice(@NotNull ActivityHost activityContext, @NotNull CreateTokenDeviceRequest createTokenDeviceRequest) {
        Intrinsics.checkParameterIsNotNull(activityContext, "activityContext");
        Intrinsics.checkParameterIsNotNull(createTokenDeviceRequest, "createTokenDeviceRequest");
        FenterioConfiguration config = new FenterioConfiguration();
        FenterioSimplifyClient simplifyClient = new FenterioSimplifyClient(config);

        try {
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(activity, context, "---Tran Start----Generic Create Token Request--", createTokenDeviceRequest, false, false);
            FieldRecord requestFields = CreateTokenMapper.Builder.INSTANCE.buildCreateToken(createTokenDeviceRequest);
            // The first reply goes straight to the mapper. Any change resolveInquiry would make in
            // other operations does not apply to tokens.
            TransactionRecord response = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);
            CreateTokenDeviceResponse createResponse = CreateTokenDeviceMapping.Mapper.INSTANCE.toCreateTokenDeviceResponse(response);
            Activity responseActivity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (responseActivity == null) {
                Intrinsics.throwNpe();
            }
            Context responseContext = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (responseContext == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(responseActivity, responseContext, "--Create Token response--", createResponse, false, false);
            // Returned only after the response has been logged, and the finally block then closes
            // the connection.
            return createResponse;
        } catch (Exception e) {
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
            throw e;
        } finally {
            simplifyClient.closeConnection();
        }
    }

    @NotNull
    public final EventLogger getLogger() {
        // Returns the EventLogger given to the constructor.
        return logger;
    }

    /**
     * Prompts for a signature only on an approved, completed transaction, and records the outcome
     * on response. If the prompt is skipped, or the reply is not a signature response, the
     * signature status is left as the gateway set it. Any exception marks the signature as not
     * present and is logged, and the approved response is still returned by the caller.
     */
    public final void handleSignature(FenterioConfiguration config, TransactionRecord response, boolean promptForSignature, FenterioSimplifyClient simplifyClient) {
        // The code check, message check, requirement lookup, form send and parse all sit inside
        // this try, so a failure in any of them ends in the catch below.
        try {
            // "0000" matches as written. Any other code has its leading zeros trimmed and must
            // then equal "60". For example, "0060" and "060" trim to "60" and pass, while "600"
            // and "0061" fail. A null code fails before either comparison.
            if (response.getResponseCode() != null && (Intrinsics.areEqual(response.getResponseCode(), "0000") || Intrinsics.areEqual(StringsKt.trimStart(response.getResponseCode(), '0'), "60"))) {
                // The message must equal one of the two literals exactly. Any difference in case
                // or spacing fails, and a null message fails both comparisons through areEqual
                // without throwing.
                if (Intrinsics.areEqual(response.getResponseMessage(), "COMPLETE") || Intrinsics.areEqual(response.getResponseMessage(), "*SLR STAND-IN.")) {
                    // The requirement is read from the same record only after both checks pass.
                    // Records that fail the checks return with their status untouched.
                    SignatureStatus signatureRequirement = FenterioResponseMapper.Converter.INSTANCE.getSignatureRequirement(response);
                    // The prompt runs only if the caller asked for it and the requirement is
                    // anything other than signatureNotRequired. Otherwise the method ends with the
                    // record unchanged.
                    if (promptForSignature && signatureRequirement != SignatureStatus.signatureNotRequired) {
                        // A default FormDisplay is converted to a ResponseFieldHolder and sent as
                        // a separate request over the caller's simplifyClient, so the signature
                        // exchange reuses the transaction's connection before the caller closes
                        // it.
                        FormDisplay formDisplay = new FormDisplay();
                        ResponseFieldHolder requestFields = TransactionConverter.INSTANCE.toFieldHolder(formDisplay);
                        TransactionRecord signatureResponse = new FenterioFuseboxClient(config, simplifyClient).sendRequest(requestFields);
                        // The reply is parsed as a non-financial message, and its type decides
                        // whether the result code is used at all.
                        ParsedResponse parsedResponse = NonFinancialResponseParser.Companion.parse(signatureResponse);
                        // Any other message type returns here with the gateway's status kept. This
                        // return is normal control flow inside the try, so the catch-side status
                        // is not set.
                        if (parsedResponse.getMessageType() != NonFinancialMessageType.SignatureResponse) return;
                        SignatureResult signatureResult = parsedResponse.getResultCode();
                        // A null result code also leaves the status as the gateway set it.
                        if (signatureResult != null) {
                            // A result with no case here matches nothing, so the status stays as
                            // it was.
                            switch (signatureResult) {
                                // This is the only case that stores signature data. Every other
                                // outcome leaves the record's signature data as it was.
                                case AcceptKeyPressSignaturePresent:
                                    response.setSignatureStatus(SignatureStatus.signaturePresent);
                                    // The signature data is taken from the signature reply, not
                                    // from the transaction record.
                                    response.setSignatureData(signatureResponse.getSignatureData());
                                    break;
                                // Both cancel-key results count as cancelled by the cardholder.
                                case CancelKeyPressSignatureNotPresent:
                                case CancelKeyPress:
                                    response.setSignatureStatus(SignatureStatus.signatureRequiredCancelledByCardholder);
                                    break;
                                // Aborted captures and exhausted memory are device failures, not
                                // cardholder cancellation.
                                case SimplifySignatureAborted:
                                case MemorySignatureAborted:
                                case MemoryExhausted:
                                    response.setSignatureStatus(SignatureStatus.singatureRequiredPinDeviceError);
                                    break;
                                // A transaction the device refuses is reported as not supported by
                                // the device, which is separate from the device-error statuses
                                // above.
                                case TransactionNotAllowed:
                                    response.setSignatureStatus(SignatureStatus.signatureRequiredNotSupportedByDevice);
                                    break;
                                // A card still present, an invalid format and a timeout are all
                                // recorded as no signature, the same status the catch block sets.
                                case EmvCardStillPresent:
                                case InvalidFormat:
                                case TimeOut:
                                    response.setSignatureStatus(SignatureStatus.signatureNotPresent);
                                    break;

                            }
                        }

                    }
                }
            }
        } catch (Exception e) {
            // The caller keeps the record, so it sees signatureNotPresent.
            response.setSignatureStatus(SignatureStatus.signatureNotPresent);
            // If either holder is empty here, throwNpe escapes handleSignature, unlike the
            // exception being handled, and the calling operation then fails through its own catch.
            Activity activity = FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }
            Context context = FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }
            // Only the fixed message is logged; the caught exception is not passed to the logger.
            Logger.INSTANCE.log(activity, context, "--Error from device handler--", null, false, false);
            // The exception is not rethrown: the gateway has already approved, so authorize, sale
            // and credit still map and return the response.
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it succeeds for any Throwable and
        // the object is thrown as it is.
        throw (T) thrown;
    }
}
