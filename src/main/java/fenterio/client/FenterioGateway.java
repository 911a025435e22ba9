/*
 * Sends one payment request through a direct client and turns the reply into a transaction record.
 * sendRequest serializes the request fields, logs them split into lines, appends a one-character
 * XOR checksum, sends the result, logs the reply the same way, deserializes it and runs the
 * response processor before returning the record. The gateway owns one direct client built from
 * the configuration, and each call closes that client's connection on the way out, whether it
 * returned or threw.
 */
package fenterio.client;

import app.fenterio.config.FenterioConfiguration;
import app.fenterio.gateway.FenterioGatewayProvider;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import app.fenterio.response.GatewayResponseHandler;
import app.fenterio.response.fields.ResponseFields;
import app.codec.tcp.RequestFormatter.RequestSerializer;
import app.codec.tcp.ResponseParser.ResponseDeserializer;
import app.util.logging.Logger;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/**
 * The main class which does the payment transaction
 * and calls the ResponseProcessor to process response
 */
public final class FenterioGateway {

    public FenterioFuseboxDirectClient directClient;

    public FenterioGateway(@org.jetbrains.annotations.NotNull final FenterioConfiguration configHelper) {
        this.directClient = new FenterioFuseboxDirectClient(configHelper);
    }

    @org.jetbrains.annotations.NotNull
    public final TransactionRecord sendRequest(@org.jetbrains.annotations.NotNull final ResponseFields fenterioRequest) throws GatewayException,
            IllegalAccessException, InterruptedException, NoSuchFieldException {
        try {
            final String request = RequestSerializer.INSTANCE.serialize(fenterioRequest);

            // Both requireNonNull calls throw NullPointerException when no activity or application
            // context is held; that happens before anything is sent, and since only IOException is
            // caught, it leaves the method unwrapped, though the finally block still closes the
            // connection.
            Logger.log$default(Logger.INSTANCE,
                    Objects.requireNonNull(FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity()),
                    Objects.requireNonNull(FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext()),
                    "--Fenterio serialized request string---",
                    null, false, false, 56, null);

            final boolean isRequestNullOrEmpty = request == null || request.isEmpty();

            String logMessage = "";
            // Typed Object so it can hold either the empty string or the list of lines, and the
            // logger receives whichever one applies.
            Object requestList = "";
            // Example: "A\r\nB\r\n" splits into [A, B, ""], so a request ending in CRLF shows its
            // final empty line in the log.
            if (!isRequestNullOrEmpty) {
                // -1 keeps trailing empty entries
                requestList = Arrays.asList(request.split("\r\n", -1));
            } else {
                logMessage = "The Fenterio serialized request is null or empty";
            }

            Logger.log$default(Logger.INSTANCE,
                    Objects.requireNonNull(FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity()),
                    Objects.requireNonNull(FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext()),
                    logMessage,
                    requestList,
                    true, false, 32, null);

            // The checksum XORs every Latin-1 byte of the serialized request into one char, which
            // is appended as the last character; for request "AB", 0x41 ^ 0x42 gives 0x03, so the
            // client sends "AB" followed by the character 0x03.
            final char chk = ChecksumCalculator.INSTANCE.computeChecksum(request);
            final String response = directClient.sendRequest(request + chk);

            Logger.log$default(Logger.INSTANCE,
                    Objects.requireNonNull(FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity()),
                    Objects.requireNonNull(FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext()),
                    "--Fenterio serialized response string---",
                    null, false, false, 56, null);

            final boolean isFromServerNullOrEmpty = response == null || response.isEmpty();

            // logMessage is not reset here, so it still holds whatever the request step set.
            Object responseList = "";
            // Split the response based on carriage control and feed
            if (!isFromServerNullOrEmpty) {
                responseList = Arrays.asList(response.split("\r\n", -1));
            } else {
                logMessage = "The Fenterio serialized response is null or empty";
            }
            Logger.log$default(Logger.INSTANCE,
                    Objects.requireNonNull(FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity()),
                    Objects.requireNonNull(FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext()),
                    logMessage,
                    responseList,
                    true, false, 32, null);

            // Deserialization runs on the raw response; the null-or-empty test above only decides
            // what gets logged.
            final TransactionRecord transactionDetails = ResponseDeserializer.INSTANCE.deserialize(response);

            // The caller gets the record only after processing finishes without throwing.
            GatewayResponseHandler.ResponseProcessor.INSTANCE.process(transactionDetails);
            return transactionDetails;

        } catch (IOException e) {
            Logger.log$default(Logger.INSTANCE,
                    Objects.requireNonNull(FenterioGatewayProvider.ActivityHolder.INSTANCE.getActivity()),
                    Objects.requireNonNull(FenterioGatewayProvider.ApplicationContextHolder.INSTANCE.getAppContext()),
                    "--Socket timeout exception while establishing connection to fusebox-",
                    e.getMessage(),
                    false, false, 48, null);
            // Any IOException from sending or reading surfaces as a gateway-unavailable error
            // after its message is logged; the original exception is not passed to the new one.
            throw new GatewayException(GatewayExceptionReasons.GatewayUnavailable);
        } finally {
            directClient.closeConnection();
        }
    }
}
