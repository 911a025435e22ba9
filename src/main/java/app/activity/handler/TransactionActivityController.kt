package app.activity.handler

import app.build.R.string as ApiPaths
import app.config2.AppConfig
import app.host.activity.ActivityHost
import app.payment.JsonKeys
import app.payment.validation.RequestValidator
import app.rest.TransactionResponseSender
import app.terminal.api.PaymentService
import app.util.CorrelationIds
import app.util.logging.Logger

import com.brivilix.rguestpay.android.common.exception.AndroidPayException
import com.brivilix.rguestpay.android.common.exception.DeviceException
import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.exception.RGuestPayException
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons
import com.brivilix.rguestpay.android.common.exception.reasons.RGuestPayExceptionReasons
import com.brivilix.rguestpay.android.common.model.Extensions.TransactionMappingExtensions
import com.brivilix.rguestpay.android.common.model.configuration.AppConfiguration
import com.brivilix.rguestpay.android.common.model.device.DeviceCurrentStatus
import com.brivilix.rguestpay.android.common.model.request.AuthDecreaseRequest
import com.brivilix.rguestpay.android.common.model.request.AuthIncreaseRequest
import com.brivilix.rguestpay.android.common.model.request.AuthRequest
import com.brivilix.rguestpay.android.common.model.request.CaptureRequest
import com.brivilix.rguestpay.android.common.model.request.CardReadRequest
import com.brivilix.rguestpay.android.common.model.request.CreateTokenDeviceRequest
import com.brivilix.rguestpay.android.common.model.request.CreditRequest
import com.brivilix.rguestpay.android.common.model.request.DeviceStatusRequest
import com.brivilix.rguestpay.android.common.model.request.GetConfigurationRequest
import com.brivilix.rguestpay.android.common.model.request.IntegrationResetRequest
import com.brivilix.rguestpay.android.common.model.request.OfflineReplayRequest
import com.brivilix.rguestpay.android.common.model.request.OfflineTransactionUpdateRequest
import com.brivilix.rguestpay.android.common.model.request.RefundRequest
import com.brivilix.rguestpay.android.common.model.request.ReversalRequest
import com.brivilix.rguestpay.android.common.model.request.SalesRequest
import com.brivilix.rguestpay.android.common.model.request.SetConfigurationRequest
import com.brivilix.rguestpay.android.common.model.request.TipPromptRequest
import com.brivilix.rguestpay.android.common.model.request.VoidRequest
import com.brivilix.rguestpay.android.common.model.request.base.TransactionRequestBase
import com.brivilix.rguestpay.android.common.model.response.ResetIntegrationResponse
import com.brivilix.rguestpay.android.common.model.response.items.DeviceStatus
import com.fasterxml.jackson.databind.ObjectMapper

class TransactionActivityController {

    /**
     * This tag identifies this controller's lines in the host's logger.
     */
    private val logTag = "AppActivityTransactionController"

    /**
     * Routes the activity to the handler matching the API path it was started with.
     *
     * @param activityContext The current activity context.
     */
    fun routeActivity(activityContext: ActivityHost) {
        // The payment service is looked up once and shared by every branch that calls into it.
        val paymentService: PaymentService = activityContext.paymentTerminal.api
        // The launch path is compared against each API path resource in turn, and
        // the first match wins. If nothing matches, no branch runs and no result is written or
        // sent.
        when {
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.device_status_apipath) -> {
                // Only some routes skip the device check before dispatch. Sale, auth, credit,
                // token creation, card read and tip capture do not.
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, DeviceStatusRequest::class.java) { activity, request ->
                    handleDeviceStatusActivity(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.transaction_sale_apipath) ->
                dispatchRequest(activityContext, SalesRequest::class.java) { activity, request ->
                    paymentService.sale(activity, request)
                }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.configuration_get_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, GetConfigurationRequest::class.java) { activity, request ->
                    handleGetConfigurationActivity(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.configuration_set_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, SetConfigurationRequest::class.java) { activity, request ->
                    handleSetConfigurationActivity(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.transaction_capture_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, CaptureRequest::class.java) { activity, request ->
                    paymentService.capture(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.transaction_auth_apipath) ->
                dispatchRequest(activityContext, AuthRequest::class.java) { activity, request ->
                    paymentService.authorize(activity, request)
                }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.transaction_authincrease_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, AuthIncreaseRequest::class.java) { activity, request ->
                    paymentService.increaseAuthorization(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.transaction_authdecrease_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, AuthDecreaseRequest::class.java) { activity, request ->
                    paymentService.decreaseAuthorization(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.transaction_void_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, VoidRequest::class.java) { activity, request ->
                    paymentService.voidTransaction(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.transaction_reversal_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, ReversalRequest::class.java) { activity, request ->
                    paymentService.reverse(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.transaction_refund_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, RefundRequest::class.java) { activity, request ->
                    paymentService.refund(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.transaction_credit_apipath) -> {
                dispatchRequest(activityContext, CreditRequest::class.java) { activity, request ->
                    paymentService.credit(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.token_create_device_apipath) -> {
                dispatchRequest(activityContext, CreateTokenDeviceRequest::class.java) { activity, request ->
                    paymentService.createTokenDevice(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.ondemand_cardcapture_apipath) -> {
                dispatchRequest(activityContext, CardReadRequest::class.java) { activity, request ->
                    paymentService.readCard(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.ondemand_tipcapture_apipath) -> {
                dispatchRequest(activityContext, TipPromptRequest::class.java) { activity, request ->
                    paymentService.tipPrompt(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.saf_offlinetransactionupdate_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, OfflineTransactionUpdateRequest::class.java) { activity, request ->
                    paymentService.offlineTransactionUpdate(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.saf_processofflinetransactions_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, OfflineReplayRequest::class.java) { activity, request ->
                    paymentService.replayOffline(activity, request)
                }
            }
            activityContext.launchPath == getResourceString(activityContext, ApiPaths.configuration_resetintegration_apipath) -> {
                activityContext.setDeviceCheckSkipped(true)
                dispatchRequest(activityContext, IntegrationResetRequest::class.java) { activity, request ->
                    handleResetIntegrationActivity(activity, request)
                }
            }
        }
    }

    /**
     * Executes payment transaction request.
     *
     * @param activityContext The current activity context.
     * @param requestClass The class the request data is deserialized to.
     * @param handler The handler that processes the request.
     *
     * @return The serialized response, or null when no response is returned.
     */
    private fun <TRequest, TResponse> executeTransaction(activityContext: ActivityHost,
                                                         requestClass: Class<TRequest>, handler: (ActivityHost, TRequest) -> TResponse): String? {
        // The request comes from the "RequestData" string extra on the launching intent and is
        // mapped into the class chosen by the route.
        val request: TRequest = TransactionMappingExtensions.deserializeToClass(activityContext.launchIntent.getStringExtra("RequestData"), requestClass)
        // These processors get the request validated before it is handled.
        when (activityContext.configurationManager.settings.name?.toLowerCase()) {
            "fenterio", "linkly", "3c" -> RequestValidator.validateRequest(request, activityContext)
        }
        // With pay event notifications enabled, a transaction request is checked for a pay event
        // before it is handled, and the pay event is sent once the response is serialized.
        val payEvents = request is TransactionRequestBase && activityContext.configurationManager.secureSettings.getBoolean(AppConfig.Instance.serviceName, AppConfig.Instance.payEventNotificationKey, false)
        if (payEvents) {
            activityContext.payEventService.validate(request as TransactionRequestBase, activityContext)
        }
        // For a REST reply, the requestId and referenceCode for the response path are read from the
        // request data, at the top level or, for transaction requests, under transactionData.
        if (activityContext.isRestResponseRequested) {
            val requestData = ObjectMapper().readTree(activityContext.launchIntent.getStringExtra("RequestData"))
            activityContext.setRequestId(requestData.path("requestId").asText())
            activityContext.setReferenceId((requestData.get("referenceCode") ?: requestData.path("transactionData").path("referenceCode")).asText())
        }
        val response = handler(activityContext, request)
        // The correlation id is assigned before serialization so that it is part of the returned
        // payload.
        CorrelationIds.assignCorrelationId(response)
        // A forwarded result returns null, which makes the caller skip writing ResponseCode and
        // ResponseData.
        if (!activityContext.isResultForwarded) {
            val responseData = TransactionMappingExtensions.serializeObject(response as Any)
            if (payEvents) {
                activityContext.payEventService.send(activityContext, request as TransactionRequestBase, 200, responseData, activityContext.launchPath)
            }
            return responseData
        }
        return null
    }

    /**
     * Does dispatch based on activity passed to it.
     *
     * @param activityContext The current activity context.
     * @param requestClass The class the request data is deserialized to.
     * @param handler The handler that processes the request.
     */
    private fun <TRequest, TResponse> dispatchRequest(activityContext: ActivityHost,
                                                      requestClass: Class<TRequest>, handler: (ActivityHost, TRequest) -> TResponse) {
        // The status starts as NotAvailable and stays that way when the device check is skipped,
        // because the monitor is not queried then.
        var status: DeviceStatus = DeviceStatus.NotAvailable
        try {
            var response: String? = null
            // Configuration get and set do not depend on the device, so they are treated as
            // available and the device monitor is not queried for them.
            if (activityContext.launchPath == getResourceString(activityContext, ApiPaths.configuration_set_apipath) || activityContext.launchPath == getResourceString(activityContext, ApiPaths.configuration_get_apipath)) {
                status = DeviceStatus.Available
            } else if (!activityContext.isDeviceCheckSkipped) {
                status = activityContext.paymentTerminal.device.status
            }
            // A not-available failure is reported without running the handler, so a device-status
            // request made while the device is unavailable gets this error rather than a status
            // payload. When the device check is skipped, so is this check, even though status
            // is still NotAvailable.
            if (!activityContext.isDeviceCheckSkipped && status != DeviceStatus.Available) {
                val deviceException: AndroidPayException = DeviceException(DeviceExceptionReasons.NotAvailable, "Device not available")
                // The failure code and the serialized error are both put on resultIntent, and the
                // same error is logged.
                activityContext.resultIntent.putExtra("ResponseCode", JsonKeys.ResultStatus.Failed.toString())
                activityContext.resultIntent.putExtra("ErrorResponseData", TransactionMappingExtensions.serialize(deviceException.toErrorResponse()))
                Logger.INSTANCE.log(null, activityContext.context, "", TransactionMappingExtensions.serialize((deviceException.toErrorResponse())), false, false)
            } else {
                if (activityContext.isDeviceCheckSkipped) {
                }
                // The handler only runs on this path, after the availability check passed or was
                // skipped.
                response = executeTransaction(activityContext, requestClass, handler)
                // A null response means the result is forwarded. In that case no success code is
                // written and resultIntent stays without a response.
                if (response != null) {
                    activityContext.resultIntent.putExtra("ResponseCode", JsonKeys.ResultStatus.Success.toString())
                    activityContext.resultIntent.putExtra("ResponseData", response)
                }
            }
        } catch (deviceException: DeviceException) {
            activityContext.resultIntent.putExtra("ResponseCode", JsonKeys.ResultStatus.Failed.toString())
            activityContext.resultIntent.putExtra("ErrorResponseData", TransactionMappingExtensions.serialize((deviceException.toErrorResponse())))
            Logger.INSTANCE.log(null, activityContext.context, "", TransactionMappingExtensions.serialize((deviceException.toErrorResponse())), false, false)
        } catch (gatewayException: GatewayException) {
            CorrelationIds.assignCorrelationId(exception = gatewayException)
            activityContext.resultIntent.putExtra("ResponseCode", JsonKeys.ResultStatus.Failed.toString())
            activityContext.resultIntent.putExtra("ErrorResponseData", TransactionMappingExtensions.serialize((gatewayException.toErrorResponse())))
            Logger.INSTANCE.log(null, activityContext.context, "", TransactionMappingExtensions.serialize((gatewayException.toErrorResponse())), false, false)
        } catch (rGuestPayException: RGuestPayException) {
            activityContext.resultIntent.putExtra("ResponseCode", JsonKeys.ResultStatus.Failed.toString())
            activityContext.resultIntent.putExtra("ErrorResponseData", TransactionMappingExtensions.serialize(rGuestPayException.toErrorResponse()))
            Logger.INSTANCE.log(null, activityContext.context, "", TransactionMappingExtensions.serialize(rGuestPayException.toErrorResponse()), false, false)
        } catch (e: Exception) {
            activityContext.resultIntent.putExtra("ResponseCode", JsonKeys.ResultStatus.Failed.toString())
            val rGuestPayException: RGuestPayException = RGuestPayException(RGuestPayExceptionReasons.InternalError, e)
            activityContext.resultIntent.putExtra("ErrorResponseData", TransactionMappingExtensions.serialize(rGuestPayException.toErrorResponse()))
            Logger.INSTANCE.log(null, activityContext.context, "", TransactionMappingExtensions.serialize(rGuestPayException.toErrorResponse()), false, false)
        } catch (e: NotImplementedError) {
            // Handlers this processor does not implement throw a Kotlin Error, not an Exception.
            activityContext.resultIntent.putExtra("ResponseCode", JsonKeys.ResultStatus.Failed.toString())
            val rGuestPayException: RGuestPayException = RGuestPayException(RGuestPayExceptionReasons.serverUnsupportedRequest, e.message)
            activityContext.resultIntent.putExtra("ErrorResponseData", TransactionMappingExtensions.serialize(rGuestPayException.toErrorResponse()))
            Logger.INSTANCE.log(null, activityContext.context, "", TransactionMappingExtensions.serialize(rGuestPayException.toErrorResponse()), false, false)
        } finally {
            // This runs after success and after every failure branch, so each outcome written to
            // resultIntent above is delivered the same way.
            activityContext.logger.recordTrace(logTag, "Sending result back")
            // A forwarded result is not delivered here and the activity is not finished.
            // Together with the null return from executeTransaction, this means no success code is
            // written there either.
            if (!activityContext.isResultForwarded) {
                // A requested activity result goes back through the callback. A requested REST
                // response is sent by the host itself. Otherwise nothing is sent, but finish still
                // runs.
                if (activityContext.isActivityResultRequested) {
                    activityContext.activityCallback.sendResult(activityContext)
                } else if (activityContext.isRestResponseRequested) {
                    sendRestResponse(activityContext)
                }
                if (activityContext.isDeviceCheckSkipped == true) {
                }
                activityContext.logger.recordTrace(logTag, "complete activity")
                // Finish runs after the result was handed off, whichever branch above was taken.
                activityContext.activityCallback.finish()
            }
        }
    }

    /**
     * Handles Get Configuration Activity.
     *
     * @param activityContext The current activity context.
     * @param request The Get Configuration Request.
     *
     * @return The response payload.
     */
    private fun handleGetConfigurationActivity(activityContext: ActivityHost, request: GetConfigurationRequest): AppConfiguration {
        // The configuration is read from the configuration manager as it is at this moment. No
        // device access is needed.
        val config = activityContext.configurationManager.configuration
        // The forward flag is cleared before the response is returned, so the result of this
        // request is delivered here.
        activityContext.setResultForwarded(false)
        return config
    }

    /**
     * Handles Reset Integration Activity.
     *
     * @param activityContext The current activity context.
     * @param request The Integration Reset Request.
     *
     * @return The response payload.
     */
    private fun handleResetIntegrationActivity(activityContext: ActivityHost, request: IntegrationResetRequest): ResetIntegrationResponse {
        // A fresh request is passed on; the incoming one is not used.
        activityContext.paymentTerminal.api.resetIntegration(activityContext, IntegrationResetRequest())
        // The forward flag is cleared once the reset call returns without throwing.
        activityContext.setResultForwarded(false)
        // An empty response object signals success. Failures reach the caller as exceptions
        // instead.
        return ResetIntegrationResponse()
    }

    /**
     * Handles Set Configuration Activity.
     *
     * @param activityContext The current activity context.
     * @param setConfigurationRequest The Set Configuration Request.
     *
     * @return The response payload.
     */
    private fun handleSetConfigurationActivity(activityContext: ActivityHost, setConfigurationRequest: SetConfigurationRequest): AppConfiguration {
        // The new configuration is stored before the refresh, so the refresh sees the updated
        // values.
        activityContext.configurationManager.setConfiguration(setConfigurationRequest.appConfiguration)
        activityContext.configReset.invoke()
        activityContext.setResultForwarded(false)
        activityContext.setConfigurationUpdated(true)
        // The response echoes the configuration that was received, not a value read back from the
        // configuration manager.
        return setConfigurationRequest.appConfiguration
    }

    /**
     * Gets DeviceCurrentStatus object.
     *
     * @param activityContext The current activity context.
     * @param request The Device Status Request.
     *
     * @return The Device Current Status.
     */
    private fun handleDeviceStatusActivity(activityContext: ActivityHost, request: DeviceStatusRequest): DeviceCurrentStatus {
        try {
            // The forward flag is cleared before the status is read, so a failed read still leaves
            // it cleared.
            activityContext.setResultForwarded(false)
            // The status is sent as the string form of the monitor's current value.
            return DeviceCurrentStatus().apply {
                status = activityContext.paymentTerminal.device.status.toString()
            }
        } catch (e: Exception) {
            // Any failure while reading the status is rethrown as a DeviceError DeviceException,
            // so the caller reports it through its device branch instead of as an internal error.
            throw DeviceException(DeviceExceptionReasons.DeviceError, e.message)
        }
    }

    /**
     * Get string from resources.
     *
     * @param activityContext The current activity context.
     * @param resourceId The id of the string.
     *
     * @return The string from resources.
     */
    private fun getResourceString(activityContext: ActivityHost, resourceId: Int): String {
        // This resolves against the host's context each time it is called, so every route
        // comparison reads the resource again.
        return activityContext.context.getString(resourceId)
    }

    /**
     * Sends the transaction response; a failure while sending is recorded as an error.
     *
     * @param activityContext The current activity context.
     */
    private fun sendRestResponse(activityContext: ActivityHost) {
        // This is only reached when a REST response is requested and an activity result is not.
        try {
            // Any exception from sending is recorded and not rethrown, so the caller's finish
            // call still runs.
            TransactionResponseSender(activityContext).sendResponse()
        } catch (e: Exception) {
            activityContext.logger.recordError(logTag, "Failed to send response: ${e.message}")
        }
    }
}
