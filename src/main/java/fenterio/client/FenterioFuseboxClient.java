/*
 * Sends one payment request to a card device through FenterioSimplifyClient and reads the device's
 * replies until the transaction can be reported. sendRequest serializes and sends the request,
 * then calls readResponse in a loop. Non-financial status messages from that loop track whether
 * "processing, please wait" and "EMV card removed" prompts have appeared. The response whose type
 * matches the request is kept, and shouldContinueReading decides whether to keep reading. The
 * waitingForRemoval field carries state from shouldContinueReading to the next readResponse call.
 * When the device reports the card still present, the client waits for removal and resends the
 * whole request; timeouts and I/O failures become DeviceExceptions, and a timeout also sends a
 * cancel through cancelRequest.
 */
package fenterio.client;

import android.app.Activity;
import android.content.Context;

import com.brivilix.rguestpay.android.common.exception.DeviceException;
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons;

import app.util.logging.Logger;
import app.codec.tcp.NonFinancialResponseParser;
import app.codec.tcp.ResponseParser.ResponseDeserializer;
import app.codec.tcp.RequestFormatter.RequestSerializer;
import app.fenterio.config.FenterioConfiguration;
import app.fenterio.response.model.ParsedResponse;
import app.fenterio.response.fields.FieldRecord;
import app.fenterio.response.fields.ResponseFields;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import app.fenterio.gateway.FenterioGatewayProvider.ActivityHolder;
import app.fenterio.gateway.FenterioGatewayProvider.ApplicationContextHolder;
import app.fenterio.response.types.NonFinancialMessageType;
import app.fenterio.response.types.PromptMessage;
import app.fenterio.response.types.TransactionType;
import app.util.datetime.RandomIds.RandomIdGenerator;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

/**
 * Every method shares the single simplifyClient for sending and reading. The mutable
 * waitingForRemoval flag links one read to the next, so each request/response exchange must finish
 * before another begins on the same instance.
 */
public final class FenterioFuseboxClient {

    /**
     * Used only when a TimeoutException occurs, to build a new FenterioSimplifyClient that checks
     * whether the device is still reachable.
     */
    public final FenterioConfiguration configHelper;

    /**
     * Transport for every send, read and status check made by this class.
     */
    public final FenterioSimplifyClient simplifyClient;

    /**
     * Set to true by shouldContinueReading when a card removal is expected. It is handed to the
     * next simplifyClient read, and readResponse then sets it back to false.
     */
    public boolean waitingForRemoval;

    /**
     * Constructs an instance of {@link FenterioFuseboxClient}
     * @param configHelper instance of {@link FenterioConfiguration}.
     * @param fenterioSimplifyClient instance of {@link FenterioSimplifyClient}.
     */
    public FenterioFuseboxClient(@NotNull FenterioConfiguration configHelper,
                               @NotNull FenterioSimplifyClient fenterioSimplifyClient) {
        // Both checks fail fast with an exception that names the null parameter, before any field
        // is assigned.
        Intrinsics.checkParameterIsNotNull(configHelper, "configHelper");
        Intrinsics.checkParameterIsNotNull(fenterioSimplifyClient, "fenterioSimplifyClient");
        this.configHelper = configHelper;
        this.simplifyClient = fenterioSimplifyClient;
    }

    /**
     * Checks the device status through the simplify client.
     * @return true, if the {@link #simplifyClient} checkDeviceStatus returns true.
     */
    public final boolean isClientReady() {
        // Delegates directly; this method holds no state and does no logging of its own.
        return this.simplifyClient.checkDeviceStatus();
    }

    /**
     * sends a request through the simplify client and reads responses until the transaction is complete.
     * @param fenterioRequest an instance of {@link ResponseFields}.
     * @return an instance of {@link TransactionRecord}
     */
    @NotNull
    public final TransactionRecord sendRequest(@NotNull ResponseFields fenterioRequest) {
        // Declared outside the inner try but assigned inside it, so it holds the text of this
        // call's request only.
        String serializedRequest;

        // Every throwable from this block reaches the outer catch, including the DeviceExceptions
        // built in the inner handlers, and is rethrown unchanged.
        try {
            Intrinsics.checkParameterIsNotNull(fenterioRequest, "fenterioRequest");

            try {
                // Makes the IOException handler legal; the Kotlin callees throw it undeclared.
                if (false) {
                    throw (IOException) null;
                }
                serializedRequest = RequestSerializer.INSTANCE.serialize(
                        fenterioRequest);

                Logger logger = Logger.INSTANCE;
                Activity activity = ActivityHolder.INSTANCE.getActivity();
                // Each logging call needs both the activity and the application context. If either
                // holder is empty, Intrinsics.throwNpe throws a null-pointer exception and the
                // request aborts before anything is sent.
                if (activity == null) {
                    Intrinsics.throwNpe();
                }

                Context context = ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }

                Logger.log$default(logger, activity, context, "--Fenterio serialized request string---", null, false,
                        false, 56, null);

                Object debugOutput;
                String debugOutputMessage;
                // A non-empty request is split on CRLF so the log shows one entry per line. For
                // example, "A\r\nB" becomes the list [A, B] with an empty message. A null or empty
                // request is logged as an explanatory message with an empty payload.
                if (!(serializedRequest == null || serializedRequest.length() == 0)) {
                    debugOutput = StringsKt.split(serializedRequest, new String[]{"\r\n"}, false, 0);
                    debugOutputMessage = "";
                } else {
                    debugOutputMessage = "The Fenterio serialized request is null or empty";
                    debugOutput = "";
                }

                Logger outputLogger = Logger.INSTANCE;
                Activity outputActivity = ActivityHolder.INSTANCE.getActivity();
                if (outputActivity == null) {
                    Intrinsics.throwNpe();
                }

                Context outputContext = ApplicationContextHolder.INSTANCE.getAppContext();
                if (outputContext == null) {
                    Intrinsics.throwNpe();
                }

                Logger.log$default(outputLogger, outputActivity, outputContext, debugOutputMessage,
                        debugOutput, true, false, 32, null);

                // Holds the most recent response whose type matched the request. A later match
                // overwrites it, and it stays null until the first match arrives.
                TransactionRecord fenterioResponse = null;

                // The request is sent exactly once per call. Every read below belongs to this
                // send, apart from the recursive resend further down.
                this.simplifyClient.sendRequest(serializedRequest);

                // Starts true so the do-while body always reads at least one response, and stays
                // true until a branch below sets it otherwise.
                boolean continueReading = true;
                boolean processingWaitSeen = false;
                boolean emvCardRemovedSeen = false;

                do {
                    // Blocks until the device replies. A TimeoutException, IOException or
                    // ExecutionException raised here is mapped by the handlers at the end of the
                    // try.
                    TransactionRecord transactionRecord = readResponse();
                    // A non-financial reply is treated as a status prompt only when the request
                    // itself is not non-financial. For a NonFinancialMessage request, the same
                    // reply falls to the else-if below and becomes the result.
                    if (transactionRecord.getTransactionType() == TransactionType.NonFinancialMessage && fenterioRequest.getTransactionType() != TransactionType.NonFinancialMessage) {
                        ParsedResponse parsedResponse = NonFinancialResponseParser.Companion.parse(transactionRecord);

                        Logger promptLogger = Logger.INSTANCE;
                        Activity promptActivity = ActivityHolder.INSTANCE.getActivity();
                        if (promptActivity == null) {
                            Intrinsics.throwNpe();
                        }

                        Context promptContext = ApplicationContextHolder.INSTANCE.getAppContext();
                        if (promptContext == null) {
                            Intrinsics.throwNpe();
                        }

                        PromptMessage promptMessage = parsedResponse.getPromptMessage();
                        // Logs the prompt's enum name, or null when the parsed message has no
                        // prompt.
                        Logger.log$default(promptLogger, promptActivity, promptContext,
                                promptMessage != null ? promptMessage.name() : null, null, false, false, 56, null);

                        // Other non-financial messages also skip the card-present check below.
                        if (parsedResponse.getMessageType() != NonFinancialMessageType.DeviceStatus) {
                            // In a do-while, continue jumps to the loop condition, so the loop
                            // keeps going only while continueReading is still true.
                            continue;
                        }
                        // Latches: once a ProcessingPleaseWait prompt is seen, it stays recorded
                        // for the rest of this call.
                        if (!processingWaitSeen && parsedResponse.getPromptMessage() ==
                                PromptMessage.ProcessingPleaseWait) {
                            processingWaitSeen = true;
                        }
                        if (parsedResponse.getPromptMessage() == PromptMessage.EmvCardRemoved) {
                            emvCardRemovedSeen = true;
                            // Reading stops on card removal in three cases. In the first, a
                            // processing-wait prompt was seen and a matching response is already
                            // held. In the second, no processing wait was seen and the held
                            // response has a null EMV status. In the third, no processing wait was
                            // seen and the prompt's sequence number is "000". In any other case
                            // the removal is recorded for shouldContinueReading, and reading
                            // continues.
                            if (processingWaitSeen && fenterioResponse != null ||
                                    !processingWaitSeen && fenterioResponse != null && fenterioResponse.getEmvStatus() == null ||
                                    !processingWaitSeen && Intrinsics.areEqual(parsedResponse.getSequenceNumber(), "000")) {
                                continueReading = false;
                            }
                        }
                    } else if (fenterioRequest.getTransactionType() == transactionRecord.getTransactionType() ||
                            fenterioRequest.getTransactionType() == TransactionType.Inquiry ||
                            (fenterioRequest.getTransactionType() == TransactionType.AuthIncrease &&
                                    transactionRecord.getTransactionType() == TransactionType.Auth)) {
                        fenterioResponse = transactionRecord;
                        // Only a matching response recomputes continueReading. The two flags
                        // passed in reflect the status prompts seen so far in this call.
                        continueReading = this.shouldContinueReading(fenterioResponse, emvCardRemovedSeen, processingWaitSeen);
                    }

                    // Triggers when the held response says the card is still present and its code,
                    // with leading zeros removed, is "258"; for example "0258" trims to "258". A
                    // null code is excluded before trimming.
                    if (fenterioResponse != null && Intrinsics.areEqual(fenterioResponse.getResponseMessage(), "*ICC CARD STILL PRESENT.") && fenterioResponse.getResponseCode() != null && Intrinsics.areEqual(StringsKt.trimStart(fenterioResponse.getResponseCode(), '0'), "258")) {
                        Logger waitLogger = Logger.INSTANCE;
                        Activity waitActivity = ActivityHolder.INSTANCE.getActivity();
                        if (waitActivity == null) {
                            Intrinsics.throwNpe();
                        }

                        Context waitContext = ApplicationContextHolder.INSTANCE.getAppContext();
                        if (waitContext == null) {
                            Intrinsics.throwNpe();
                        }

                        Logger.log$default(waitLogger, waitActivity, waitContext, "--Waiting for EMV card to be removed---",
                                null, false, false, 56, null);

                        // Consumes one more reply. Only a reply carrying the EmvCardRemoved prompt
                        // leads to a resend. Otherwise the loop goes on according to
                        // continueReading.
                        if (this.isEmvCardRemoved()) {
                            Logger resendLogger = Logger.INSTANCE;
                            Activity resendActivity = ActivityHolder.INSTANCE.getActivity();
                            if (resendActivity == null) {
                                Intrinsics.throwNpe();
                            }

                            Context resendContext = ApplicationContextHolder.INSTANCE.getAppContext();
                            if (resendContext == null) {
                                Intrinsics.throwNpe();
                            }

                            Logger.log$default(resendLogger, resendActivity, resendContext,
                                    "--Card removed and Resending the request---", null, false, false, 56, null);

                            // Resends the same request object through a new call, so the flags and
                            // the held response start fresh. Each "card still present" cycle adds
                            // one level of recursion.
                            return sendRequest(fenterioRequest);
                        }
                    }

                } while (continueReading);

                // Only FieldRecord requests copy details onto the response. This step runs before
                // the null check, and applyRequestDetails itself returns early on a null response.
                if (fenterioRequest instanceof FieldRecord) {
                    this.applyRequestDetails((FieldRecord) fenterioRequest, fenterioResponse);
                }

                // A null result is possible here: the third removal condition can stop the loop
                // before any matching response arrived. That is reported as a device error.
                if (fenterioResponse == null) {
                    throw new DeviceException(DeviceExceptionReasons.DeviceError);
                }

                return fenterioResponse;

            } catch (TimeoutException e) {
                // Builds a fresh client from configHelper for the status check instead of reusing
                // simplifyClient. An unreachable device is reported as NotAvailable, without
                // sending a cancel.
                if (!(new FenterioSimplifyClient(this.configHelper)).checkDeviceStatus()) {
                    throw new DeviceException(DeviceExceptionReasons.NotAvailable);
                } else {
                    Logger logger = Logger.INSTANCE;
                    Activity activity = ActivityHolder.INSTANCE.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }

                    Context context = ApplicationContextHolder.INSTANCE.getAppContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                    }

                    Logger.log$default(logger, activity, context,
                            "--Time out exception while waiting for user input from device-", e.getMessage(), false,
                            false, 48, null);

                    // Cancels the pending device operation before reporting the timeout. If the
                    // cancel fails with an IOException, its NotAvailable DeviceException replaces
                    // the UserInputTimeout error.
                    this.cancelRequest();

                    throw new DeviceException(DeviceExceptionReasons.UserInputTimeout);
                }

            } catch (IOException e) {
                // Any IOException from serializing, sending or reading lands here and is reported
                // as NotAvailable, whatever its cause.
                Logger logger = Logger.INSTANCE;
                Activity activity = ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }

                Context context = ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }

                Logger.log$default(logger, activity, context,
                        "--Socket timeout exception while performing the transaction-", e.getMessage(), false, false,
                        48, null);

                throw new DeviceException(DeviceExceptionReasons.NotAvailable);
            } catch (ExecutionException e) {
                // An ExecutionException from a read is reported as an aborted transaction with a
                // fixed message.
                throw new DeviceException(DeviceExceptionReasons.Aborted,
                        "The transaction was aborted by network disruption");
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front of it satisfies the compiler
            // that this path ends.
            throw rethrow(thrown);
        }

    }

    /**
     * Copies request-side details onto the response in place. The response is mutated and nothing
     * is returned.
     */
    public final void applyRequestDetails(FieldRecord fenterioRequest,
                                          TransactionRecord fenterioResponse) {
        if(fenterioResponse == null){
            return;
        }
        // The extra amount is copied only when it is non-null and its string form is not empty.
        if (fenterioRequest.getExtraAmount() != null && !"".equals(String.valueOf(fenterioRequest.getExtraAmount()))) {
            fenterioResponse.setExtraAmount(fenterioRequest.getExtraAmount());
        }

        // The extra code is carried over only for auth increase and auth decrease requests.
        if (fenterioRequest.getTransactionType() == TransactionType.AuthIncrease || fenterioRequest.getTransactionType() == TransactionType.AuthDecrease) {
            fenterioResponse.setExtraCode(fenterioRequest.getExtraCode());
        }

        // areEqual is null-safe, so a request with a null source id skips all the ecommerce
        // copying.
        if (Intrinsics.areEqual(fenterioRequest.getSourceId(), "ecommerce")) {
            fenterioResponse.setSourceId(fenterioRequest.getSourceId());
            fenterioResponse.setField0716(fenterioRequest.getField0716());
            // Only Sale requests copy the three extra fields and the lane id. The lane id comes
            // from the request's Field0060.
            if (fenterioRequest.getTransactionType() == TransactionType.Sale) {
                fenterioResponse.setField8006(fenterioRequest.getField8006());
                fenterioResponse.setField8002(fenterioRequest.getField8002());
                fenterioResponse.setField0109(fenterioRequest.getField0109());
                fenterioResponse.setLaneId(fenterioRequest.getField0060());
            }

        }
    }

    /**
     * Sends a cancel request to the device and doesn't return the response.
     */
    public final void cancelRequest() throws DeviceException, IllegalAccessException, NoSuchFieldException {
        try {
            // Makes the IOException handler legal; the Kotlin callees throw it undeclared.
            if (false) {
                throw (IOException) null;
            }
            // The whole body runs inside the try, so an IOException from logging, serializing or
            // sending is mapped to NotAvailable below.
            Logger logger = Logger.INSTANCE;
            Activity activity = ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Context context = ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }

            Logger.log$default(logger, activity, context, "--Processing Cancel Request--", null, false,
                    false, 56, null);

            // The cancel record is built from a new FieldRecord, so it carries none of the values
            // of the request being cancelled.
            FieldRecord fieldRecord = new FieldRecord();
            fieldRecord.setTransactionType(TransactionType.Cancel);
            // Each cancel gets a newly generated random id in Field0007.
            fieldRecord.setField0007(RandomIdGenerator.instance.generateRandomId());
            // Response text and print data are explicitly nulled before the record is serialized.
            fieldRecord.setResponseText(null);
            fieldRecord.setPrintData(null);
            String message = RequestSerializer.INSTANCE.serialize(fieldRecord);

            this.simplifyClient.sendRequest(message);
        } catch (IOException e) {
            Logger logger = Logger.INSTANCE;
            Activity activity = ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Context context = ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }

            Logger.log$default(logger, activity, context,
                    "--Socket timeout exception while performing cancel request-",
                    e.getMessage(), false, false, 48, null);

            // Thrown out of cancelRequest itself. When cancelRequest is called from sendRequest's
            // timeout handler, this replaces the timeout error.
            throw new DeviceException(DeviceExceptionReasons.NotAvailable);
        }
    }

    /**
     * Reads and deserializes the next response, logging it unless it is a non-financial message.
     */
    public final TransactionRecord readResponse() throws InterruptedException,
            ExecutionException, TimeoutException {
        TransactionRecord fenterioResponse;
        // Passes the current removal flag to the transport. If this read throws, the reset below
        // is skipped and the flag stays set for the next read.
        String serializedResponse = this.simplifyClient.readResponse(this.waitingForRemoval);

        // The reset means a flag set by shouldContinueReading applies to exactly one read.
        this.waitingForRemoval = false;

        // Deserializes before any logging, so a failure here leaves this response unlogged.
        fenterioResponse = ResponseDeserializer.INSTANCE.deserialize(serializedResponse);

        // Non-financial messages are not logged here. sendRequest logs their prompt names instead.
        if (fenterioResponse.getTransactionType() != TransactionType.NonFinancialMessage) {
            Logger logger = Logger.INSTANCE;
            Activity activity = ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Context context = ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }

            Logger.log$default(logger, activity, context, "--Fenterio serialized response string---", null,
                    false, false, 56, null);

            Object debugOutput;
            String debugOutputMessage;
            // The response is logged in the same way as the request: a non-empty response is split
            // on CRLF into a list, and a null or empty one gives an explanatory message.
            if (!(serializedResponse == null || serializedResponse.length() == 0)) {
                debugOutput = StringsKt.split(serializedResponse, new String[]{"\r\n"}, false, 0);
                debugOutputMessage = "";
            } else {
                debugOutputMessage = "The Fenterio serialized response is null or empty";
                debugOutput = "";
            }

            Logger outputLogger = Logger.INSTANCE;
            Activity outputActivity = ActivityHolder.INSTANCE.getActivity();
            if (outputActivity == null) {
                Intrinsics.throwNpe();
            }

            Context outputContext = ApplicationContextHolder.INSTANCE.getAppContext();
            if (outputContext == null) {
                Intrinsics.throwNpe();
            }

            Logger.log$default(outputLogger, outputActivity, outputContext, debugOutputMessage,
                    debugOutput, true, false, 32, null);
        }

        return fenterioResponse;
    }

    /**
     * Exposes the flag that the next readResponse call will pass to the transport.
     */
    public final boolean getWaitingForRemoval() {
        return this.waitingForRemoval;
    }

    /**
     * Lets a caller arm or clear the removal flag before the next readResponse call.
     */
    public final void setWaitingForRemoval(boolean waitingForRemoval) {
        this.waitingForRemoval = waitingForRemoval;
    }

    /**
     * Reads the next response and tells whether it reports that the EMV card was removed.
     */
    public final boolean isEmvCardRemoved() throws DeviceException, InterruptedException, ExecutionException {
        TransactionRecord emvCardRemovedResponse;
        try {
            // The read uses and then clears waitingForRemoval, like every other read.
            emvCardRemovedResponse = this.readResponse();
        } catch (TimeoutException e) {
            Logger logger = Logger.INSTANCE;
            Activity activity = ActivityHolder.INSTANCE.getActivity();
            if (activity == null) {
                Intrinsics.throwNpe();
            }

            Context context = ApplicationContextHolder.INSTANCE.getAppContext();
            if (context == null) {
                Intrinsics.throwNpe();
            }

            Logger.log$default(logger, activity, context, "--Time out exception while waiting for card to be removed-",
                    e.getMessage(), false, false, 48, null);

            // Only a timeout is converted here. An ExecutionException or InterruptedException from
            // the read propagates unchanged.
            throw new DeviceException(DeviceExceptionReasons.UserInputTimeout,
                    "Time out waiting for card to be removed");
        }

        // The reply is parsed as a non-financial message whatever its type. The result is true
        // only when its prompt is EmvCardRemoved.
        ParsedResponse parsedResponse = NonFinancialResponseParser.Companion.parse(emvCardRemovedResponse);

        return parsedResponse.getPromptMessage() == PromptMessage.EmvCardRemoved;
    }

    /**
     * Decides from the EMV status and response code whether more responses must be read.
     */
    public final boolean shouldContinueReading(TransactionRecord fenterioResponse,
                                               boolean emvCardRemovedSeen, boolean processingWaitSeen) {
        // Both locals start false, so any branch that sets neither of them returns false.
        boolean waitforEmvCardToRemove = false;
        boolean continueReading = false;

        boolean approved;

        // An EMV status of "05" always leads into the card-removal handling below, whether or not
        // the transaction was approved.
        if (Intrinsics.areEqual(fenterioResponse.getEmvStatus(), "05")) {
            approved = Intrinsics.areEqual(fenterioResponse.getResponseCode(), "0000") &&
                    (Intrinsics.areEqual(fenterioResponse.getResponseMessage(), "COMPLETE") ||
                            Intrinsics.areEqual(fenterioResponse.getResponseMessage(), "*SLR STAND-IN."));
            if (!approved) {
                // Inside this branch the EMV status is already "05", so the first test is false
                // and the outcome depends only on emvCardRemovedSeen.
                if (!Intrinsics.areEqual(fenterioResponse.getEmvStatus(), "05") || emvCardRemovedSeen) {
                    Logger logger = Logger.INSTANCE;
                    Activity activity = ActivityHolder.INSTANCE.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }

                    Context context = ApplicationContextHolder.INSTANCE.getAppContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                    }

                    Logger.log$default(logger, activity, context, "Skip waiting for EMV card to be removed since, transactions wasn't Approved!", null, false, false, 56, null);
                    waitforEmvCardToRemove = false;
                } else {
                    Logger logger = Logger.INSTANCE;
                    Activity activity = ActivityHolder.INSTANCE.getActivity();
                    if (activity == null) {
                        Intrinsics.throwNpe();
                    }

                    Context context = ApplicationContextHolder.INSTANCE.getAppContext();
                    if (context == null) {
                        Intrinsics.throwNpe();
                    }

                    Logger.log$default(logger, activity, context, "Received EMV card error in transaction response. Keep reading till card status message received.", null, false, false, 56, null);
                    waitforEmvCardToRemove = true;
                }
            } else {
                waitforEmvCardToRemove = true;
            }

            // When the card removal has not been seen yet, the removal flag is armed for the next
            // read and waitforEmvCardToRemove is returned. That value is true in both paths that
            // reach here without a removal, so the result in this branch is simply the negation of
            // emvCardRemovedSeen. For example, status "05", code "0000", message "COMPLETE" and no
            // removal yet returns true, and the next read is made with the flag set.
            if (!emvCardRemovedSeen) {
                this.waitingForRemoval = true;
                Logger logger = Logger.INSTANCE;
                Activity activity = ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }

                Context context = ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }

                Logger.log$default(logger, activity, context, "Waiting for EMV card to be removed. Keep reading till card status message received.", null, false, false, 56, null);
                continueReading = waitforEmvCardToRemove;
            }
        } else if (fenterioResponse.getEmvStatus() == null && !(emvCardRemovedSeen && processingWaitSeen) && fenterioResponse.getResponseCode() != null && !Intrinsics.areEqual(fenterioResponse.getResponseCode(), "0000")) {
            // Response codes matching this list after trimStart with '0' keep reading until a card
            // status message arrives. Any other code in this branch returns false.
            List errorCodes = CollectionsKt.toList(StringsKt.split("253,254,255,258,259,260,264", new char[]{','}, false, 0));
            String responseCode = fenterioResponse.getResponseCode();
            if (responseCode == null) {
                Intrinsics.throwNpe();
            }

            // Trims leading zeros before the lookup; for example "0255" becomes "255", which is in
            // the list.
            waitforEmvCardToRemove = errorCodes.contains(StringsKt.trimStart(responseCode, '0'));
            if (!waitforEmvCardToRemove) {
                responseCode = fenterioResponse.getResponseCode();
                if (responseCode == null) {
                    Intrinsics.throwNpe();
                }

                // For a code not in the list, the method returns false here unless the trimmed
                // code is "47" and the card token is not "K". That case falls through to the check
                // below, which also returns false. For example, "0047" with token "X" reaches the
                // return false at the "47" check.
                if (!Intrinsics.areEqual("47", StringsKt.trimStart(responseCode, '0')) || !!Intrinsics.areEqual("K", fenterioResponse.getCardToken())) {
                    return continueReading;
                }
            }

            responseCode = fenterioResponse.getResponseCode();
            if (responseCode == null) {
                Intrinsics.throwNpe();
            }

            // A code from the list reaches this point and is never "47", so it always takes the
            // logging branch and returns true.
            if (Intrinsics.areEqual("47", StringsKt.trimStart(responseCode, '0'))) {
                return false;
            } else {
                Logger logger = Logger.INSTANCE;
                Activity activity = ActivityHolder.INSTANCE.getActivity();
                if (activity == null) {
                    Intrinsics.throwNpe();
                }

                Context context = ApplicationContextHolder.INSTANCE.getAppContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                }

                Logger.log$default(logger, activity, context, "Received an error while reading card.  Keep reading till card status message received.", null, false, false, 56, null);
                return true;
            }
        } else {
            // Reached when the EMV status is neither "05" nor null. It is also reached when the
            // status is null but the code is null or "0000", or when both removal and
            // processing-wait prompts were already seen. In each case reading stops.
            continueReading = false;
        }

        return continueReading;
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin callers expect.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the original throwable is
        // thrown as is, even a checked exception that this method does not declare.
        throw (T) thrown;
    }
}
