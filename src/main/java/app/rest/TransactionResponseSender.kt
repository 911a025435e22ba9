/*
 * Posts the host's stored transaction result to a configured server and logs how the post went.
 * sendResponse reads the response URL from secure settings and the result extras from the host's
 * result intent. It then queues the call with this object as the Retrofit callback. onResponse and
 * onFailure only log, and nothing is retried or reported back to the host.
 */
package app.rest

import app.config2.AppConfig
import app.host.activity.ActivityHost
import app.payment.JsonKeys
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class TransactionResponseSender(val activityContext: ActivityHost) : Callback<String> {

    private val tag = "RestTransactionResponseController"

    override fun onResponse(call: Call<String>, response: Response<String>) {
            // Successful HTTP responses are ignored, and only non-2xx codes are logged.
            if (!response.isSuccessful) {
                activityContext.logger.recordWarning(tag, "onResponse not success to send response to server ")
                activityContext.logger.recordWarning(tag, "Code: ${response.code()}")
                activityContext.logger.recordWarning(tag, "Headers:${response.headers()}")
                activityContext.logger.recordWarning(tag, "Errorbody: ${response.errorBody().toString()}")

                activityContext.logger.recordWarning(tag, "Raw: ${response.raw().toString()}")

            }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        activityContext.logger.recordWarning(tag, "Failed to send response to server${t.message}${t.stackTrace}")
        activityContext.logger.recordWarning(tag, "Failed to send response to server${call.toString()}")
    }

    fun sendResponse() {

        val responseUrl = activityContext.configurationManager.secureSettings.getString(
            AppConfig.Instance.serviceName,
            AppConfig.Instance.paymentResponseUrlKey
        )

        val requestId = activityContext.requestId
        val referenceId = activityContext.referenceId
        // Drops the first character of the launch path, so "/sale" becomes "sale". An empty path
        // throws here, outside the try.
        val transactionType = activityContext.launchPath.substring(1)
        val responseCode = activityContext.resultIntent.getStringExtra("ResponseCode")
        val responseData = activityContext.resultIntent.getStringExtra("ResponseData")
        var responseDataMsg :String?=responseData;

        // On a Failed code, matched case-insensitively, the error payload replaces ResponseData as
        // the body.
        if (responseCode?.equals(JsonKeys.ResultStatus.Failed.toString(),ignoreCase = true) == true)
        {
             responseDataMsg = activityContext.resultIntent.getStringExtra("ErrorResponseData")
        }

        // An unusable base URL makes Retrofit throw while building, which is caught and logged
        // here. Network errors arrive later through onFailure.
        try {
            Retrofit.Builder()
                .baseUrl(responseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()
                .create(TransactionRequestApi::class.java)
                .postReference(
                    transactionType,
                    requestId,
                    referenceId,
                    responseDataMsg,
                ).enqueue(this)
        } catch (e: Exception) {
           activityContext.logger.recordWarning(tag, e.message +" "+ e.stackTrace.toString())
        }
    }

}
