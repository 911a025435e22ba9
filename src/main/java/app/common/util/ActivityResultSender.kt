/*
 * Writes a transaction outcome into the host's result intent, delivers it as an activity result or
 * as a REST post, and then calls finish on the host's callback. The extras are set before delivery
 * because TransactionResponseSender reads ResponseCode, ResponseData and ErrorResponseData back
 * from that same intent.
 */
package app.common.util

import android.content.ContentValues.TAG
import app.host.activity.ActivityHost
import app.payment.JsonKeys
import app.rest.TransactionResponseSender
import app.util.CorrelationIds
import com.brivilix.rguestpay.android.common.exception.AndroidPayException
import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.model.Extensions.TransactionMappingExtensions.Companion.serialize
import com.brivilix.rguestpay.android.common.model.Extensions.TransactionMappingExtensions.Companion.serializeObject

object ActivityResultSender {

    fun <T> sendResult(result: T, success: Boolean, activity:ActivityHost) {

        CorrelationIds.assignCorrelationId(result)
        val data: String? = (result as Any).serializeObject()

        // A null serialization skips everything below, including delivery and finish().
        data?.let {
          if (success) {

            activity.resultIntent.putExtra("ResponseCode",JsonKeys.ResultStatus.Success.toString())

            activity.resultIntent.putExtra("ResponseData", it)
          } else {
            activity.resultIntent.putExtra("ResponseCode",JsonKeys.ResultStatus.Failed.toString())

            // a failed result is always expected to be a GatewayException
            result as GatewayException

            // The error payload comes from a new GatewayException built from the result's reasons
            // and the result itself.
            var exe: AndroidPayException = GatewayException(result.getGatewayExceptionReasons(), result)

            exe.let {
              activity.resultIntent.putExtra("ErrorResponseData",exe.toErrorResponse().serialize())
            }

          }
          activity.logger.recordDebug(TAG, "Sending result back")

          // Activity-result delivery takes precedence, the REST post runs only when no activity
          // result was requested, and neither runs if both flags are false.
          if (activity.isActivityResultRequested) {
            activity.activityCallback.sendResult(activity)
          } else
          if (activity.isRestResponseRequested) {
              // Errors while building the request are logged so finish() still runs. The post is
              // queued asynchronously, so the host may finish before the server answers.
              try {
                  TransactionResponseSender(activity).sendResponse()
              } catch (err: Exception) { activity.logger.recordError(TAG, "Failed to send response: ${err.message}") }
          }

          activity.isDeviceCheckSkipped.let {

          }

          activity.logger.recordDebug(TAG, "complete activity")
          activity.activityCallback.finish()
        }
    }

}
