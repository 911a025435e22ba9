package app.rest

import app.config2.AppConfig
import app.host.activity.ActivityHost
import app.payment.JsonKeys
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

class TransactionResponseSender(val activityContext: ActivityHost) : Callback<String> {

    private val tag = "RestTransactionResponseController"

    override fun onResponse(call: Call<String>, response: Response<String>) {
            if (!response.isSuccessful) {
                activityContext.view.loge(tag, "onResponse not success to send response to server ")
                activityContext.view.loge(tag, "Code: ${response.code()}")
                activityContext.view.loge(tag, "Headers:${response.headers()}")
                activityContext.view.loge(tag, "Errorbody: ${response.errorBody().toString()}")

                activityContext.view.loge(tag, "Raw: ${response.raw().toString()}")

            }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        activityContext.view.loge(tag, "Failed to send response to server${t.message}${t.stackTrace}")
        activityContext.view.loge(tag, "Failed to send response to server${call.toString()}")
    }

    fun sendResponse() {

        val responseUrl = activityContext.presenter.settings.readValue(
            AppConfig.Instance.serviceName,
            AppConfig.Instance.paymentResponseUrlKey
        )

        val activityName = activityContext.name
        val activityTag = activityContext.tag
        val appVersion = activityContext.appVersion.substring(1)
        val responseCode = activityContext.resultIntent.getStringExtra("ResponseCode")
        val responseData = activityContext.resultIntent.getStringExtra("ResponseData")
        var responseDataMsg :String?=responseData;

        if (responseCode?.equals(JsonKeys.ResultStatus.Failed.toString(),ignoreCase = true) == true)
        {
             responseDataMsg = activityContext.resultIntent.getStringExtra("ErrorResponseData").toString()
        }

        try {
            Retrofit.Builder()
                .baseUrl(responseUrl)
                .addConverterFactory(n.s.a.a.f())
                .build()
                .create(TransactionRequestApi::class.java)
                .postTransactionResponse(
                    appVersion,
                    activityName,
                    activityTag,
                    responseDataMsg,
                ).enqueue(this)
        } catch (e: Exception) {
           activityContext.view.loge(tag, e.message +" "+ e.stackTrace.toString())
        }
    }

}
