/*
 * Sets the tip amount on a sale request's transaction data. In Bluetooth mode the tip is set to
 * zero; otherwise the customer picks a tip on the payment device. captureTip copies the request's
 * tip presets into a TipPromptRequest and sends the prompt. It then either converts the immediate
 * reply or polls the device through waitForCardResponse, where a follow-on message can lead to
 * prompting again. The captured tip is applied as a fixed amount or as a percentage of a basis
 * amount. Every device call goes through a new FenterioFuseboxClient built from the two
 * constructor fields, and the device request is cancelled after each prompt session, whether it
 * ends normally or with an exception.
 */
package app.fenterio.switchmap;

import android.app.Activity;
import android.content.Context;

import com.brivilix.rguestpay.android.common.exception.DeviceException;
import com.brivilix.rguestpay.android.common.exception.reasons.DeviceExceptionReasons;
import com.brivilix.rguestpay.android.common.model.request.SalesRequest;
import com.brivilix.rguestpay.android.common.model.request.TipPromptRequest;
import com.brivilix.rguestpay.android.common.model.request.items.CurrencyCulture;
import com.brivilix.rguestpay.android.common.model.request.items.TipPromptData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;
import com.brivilix.rguestpay.android.common.model.response.TipCaptureResponse;

import fenterio.client.FenterioFuseboxClient;
import fenterio.client.FenterioSimplifyClient;
import app.fenterio.config.FenterioConfiguration;
import gateway.fenterio.request.TransactionConverter;
import app.fenterio.response.FenterioResponseMapper.Converter;
import app.fenterio.response.types.SignatureResult;
import app.codec.tcp.NonFinancialResponseParser;
import app.fenterio.gateway.FenterioGatewayProvider.ActivityHolder;
import app.fenterio.gateway.FenterioGatewayProvider.ApplicationContextHolder;
import app.fenterio.response.fields.ResponseFieldHolder;
import app.fenterio.response.model.ParsedResponse;
import app.payment.sdk.core.api.transaction.response.model.TransactionRecord;
import app.util.logging.Logger;
import app.payment.DiscountType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.ExecutionException;

/**
 * Keeps no per-call state in fields; each captureTip call builds its own prompt request and device
 * clients from the two final fields.
 */
public final class TipCaptureFlow {
   /**
    * Read for the connection mode in captureTip and passed, together with fenterioClient, to every
    * FenterioFuseboxClient created in this class.
    */
   public final FenterioConfiguration configHelper;
   /**
    * Used only as the second constructor argument of each FenterioFuseboxClient built here; its
    * methods are not called directly in this class.
    */
   public final FenterioSimplifyClient fenterioClient;

   /**
    * Changes the request's TransactionPaymentData in place and returns nothing, so callers read
    * the tip from the request afterwards. When the mode is not Bluetooth and the request has no
    * tip prompt data, the request is left untouched. Device failures, including DeviceException,
    * reach the caller unchanged through sneakyThrow even though the method declares no checked
    * exceptions.
    */
   public final void captureTip(SalesRequest request) {
      try {
         Intrinsics.checkParameterIsNotNull(request, "request");
         // The comparison ignores case, so "bluetooth" or "Bluetooth" also take this branch and
         // skip prompting entirely.
         boolean bluetoothConnection = StringsKt.equals(this.configHelper.getMode(), "BLUETOOTH", true);
         if (bluetoothConnection) {
            TransactionPaymentData transactionData = request.getTransactionData();
            Intrinsics.checkExpressionValueIsNotNull(transactionData, "request.transactionData");
            // In Bluetooth mode no prompt is shown and the tip is set to zero with scale 0, unlike
            // the 0.00 used in the other paths.
            transactionData.setTipAmount(new BigDecimal(0));
         } else if (request.getTipPromptData() != null) {
            TransactionPaymentData transactionData = request.getTransactionData();
            Intrinsics.checkExpressionValueIsNotNull(transactionData, "request.transactionData");
            TransactionPaymentData paymentData = request.getTransactionData();
            Intrinsics.checkExpressionValueIsNotNull(paymentData, "request.transactionData");
            BigDecimal transactionAmount = paymentData.getTransactionAmount();
            Intrinsics.checkExpressionValueIsNotNull(transactionAmount, "request.transactionData.transactionAmount");
            TipPromptData tipPromptData = request.getTipPromptData();
            Intrinsics.checkExpressionValueIsNotNull(tipPromptData, "request.tipPromptData");
            CurrencyCulture currencyCulture = request.getCurrencyCulture();
            // Stays zero unless a tip is captured; if the loop ends without a TipCaptureResponse,
            // this zero is scaled to 0.00 and becomes the tip.
            BigDecimal result = new BigDecimal(0);
            TipPromptRequest tipPromptRequest = new TipPromptRequest();
            tipPromptRequest.setTipPromptData(new TipPromptData());
            // The prompt carries the full transaction amount; the tip basis amount is not sent and
            // only affects percentage tips computed after the loop.
            tipPromptRequest.setAmount(transactionAmount);
            TipPromptData promptData = tipPromptRequest.getTipPromptData();
            Intrinsics.checkExpressionValueIsNotNull(promptData, "tipPromptRequest.tipPromptData");
            // Each missing preset or seed amount is replaced by 0.00, so the prompt message always
            // carries all five values; values that are present are copied without rescaling.
            BigDecimal preset = tipPromptData.getTipPreset1();
            if (preset == null) {
               preset = (new BigDecimal(0)).setScale(2, RoundingMode.HALF_EVEN);
            }

            promptData.setTipPreset1(preset);
            promptData = tipPromptRequest.getTipPromptData();
            Intrinsics.checkExpressionValueIsNotNull(promptData, "tipPromptRequest.tipPromptData");
            preset = tipPromptData.getTipPreset2();
            if (preset == null) {
               preset = (new BigDecimal(0)).setScale(2, RoundingMode.HALF_EVEN);
            }

            promptData.setTipPreset2(preset);
            promptData = tipPromptRequest.getTipPromptData();
            Intrinsics.checkExpressionValueIsNotNull(promptData, "tipPromptRequest.tipPromptData");
            preset = tipPromptData.getTipPreset3();
            if (preset == null) {
               preset = (new BigDecimal(0)).setScale(2, RoundingMode.HALF_EVEN);
            }

            promptData.setTipPreset3(preset);
            promptData = tipPromptRequest.getTipPromptData();
            Intrinsics.checkExpressionValueIsNotNull(promptData, "tipPromptRequest.tipPromptData");
            preset = tipPromptData.getTipPreset4();
            if (preset == null) {
               preset = (new BigDecimal(0)).setScale(2, RoundingMode.HALF_EVEN);
            }

            promptData.setTipPreset4(preset);
            promptData = tipPromptRequest.getTipPromptData();
            Intrinsics.checkExpressionValueIsNotNull(promptData, "tipPromptRequest.tipPromptData");
            preset = tipPromptData.getTipSeedAmount();
            if (preset == null) {
               preset = (new BigDecimal(0)).setScale(2, RoundingMode.HALF_EVEN);
            }

            promptData.setTipSeedAmount(preset);
            promptData = tipPromptRequest.getTipPromptData();
            Intrinsics.checkExpressionValueIsNotNull(promptData, "tipPromptRequest.tipPromptData");
            // Copied as is, even when null; the loop compares it with DiscountType.none to decide
            // whether the immediate reply is final.
            promptData.setTipPresetValueType(tipPromptData.getTipPresetValueType());
            tipPromptRequest.setCurrencyCulture(currencyCulture);
            TipCaptureResponse tipCaptureResponse = null;

            try {
               // Built once, so each pass of the loop resends the same message and a re-prompt
               // shows identical presets.
               ResponseFieldHolder promptMessage = TransactionConverter.INSTANCE.buildTipPromptMessage(tipPromptRequest);

               while (true) {
                  // A new client is created for each send. Depending on the check below, its reply
                  // is either final or only an acknowledgement that leads to polling.
                  TransactionRecord response = (new FenterioFuseboxClient(this.configHelper, this.fenterioClient)).sendRequest(promptMessage);
                  TipPromptData sentPromptData = tipPromptRequest.getTipPromptData();
                  Intrinsics.checkExpressionValueIsNotNull(sentPromptData, "request.tipPromptData");
                  // The immediate reply is used unless its tip reply is 0100018 with a value type
                  // other than none, or 0100016 with value type none. In those two cases the card
                  // response is polled instead.
                  if (sentPromptData.getTipPresetValueType() == DiscountType.none || !Intrinsics.areEqual(response.getTipPromptResponse(), "0100018")) {
                     sentPromptData = tipPromptRequest.getTipPromptData();
                     Intrinsics.checkExpressionValueIsNotNull(sentPromptData, "request.tipPromptData");
                     if (sentPromptData.getTipPresetValueType() != DiscountType.none || !Intrinsics.areEqual(response.getTipPromptResponse(), "0100016")) {
                        // Reached only when the immediate reply is treated as final.
                        ParsedResponse parsedResponse = NonFinancialResponseParser.Companion.parse(response);
                        // These two result codes mean the device cannot show tip entry. The
                        // finally block still cancels the device request before the
                        // DeviceException leaves the method.
                        if (parsedResponse.getResultCode() == SignatureResult.TransactionNotAllowed || parsedResponse.getResultCode() == SignatureResult.InvalidFormat) {
                           Activity activity = ActivityHolder.INSTANCE.getActivity();
                           if (activity == null) {
                              Intrinsics.throwNpe();
                           }
                           Context context = ApplicationContextHolder.INSTANCE.getAppContext();
                           if (context == null) {
                              Intrinsics.throwNpe();
                           }
                           Logger.INSTANCE.log(activity, context, "--Device does not support virtual keyboard for tip capture--", null, false, false);
                           throw new DeviceException(DeviceExceptionReasons.NotSupported);
                        }

                        // The tip comes straight from the immediate reply and no polling happens.
                        tipCaptureResponse = Converter.INSTANCE.toTipCaptureResponse(response, tipPromptRequest);
                        break;
                     }
                  }

                  // Waits for the customer's entry; each poll blocks for at least 500 ms.
                  response = this.waitForCardResponse();
                  SignatureResult resultCode = NonFinancialResponseParser.Companion.parse(response).getResultCode();
                  // With no result code, the loop starts over and sends the prompt again instead
                  // of polling again.
                  if (resultCode == null) {
                     continue;
                  }

                  // ordinal 0 takes this reply, ordinal 7 sends the follow-on message, anything else prompts again
                  int ordinal = resultCode.ordinal();
                  if (ordinal != 0) {
                     if (ordinal != 7) {
                        continue;
                     }

                     // For ordinal 7, a follow-on message is sent and its reply decides between
                     // prompting again and giving up.
                     ResponseFieldHolder followOnMessage = TransactionConverter.INSTANCE.buildFollowOnMessage(tipPromptRequest);
                     TransactionRecord followOnResponse = (new FenterioFuseboxClient(this.configHelper, this.fenterioClient)).sendRequest(followOnMessage);
                     // A yes reply restarts the loop, which sends the original prompt message
                     // again.
                     if (Converter.INSTANCE.isTipYesResponse(followOnResponse)) {
                        continue;
                     }
                     // Any other reply ends the loop with tipCaptureResponse still null, so the
                     // tip becomes 0.00 below.
                     break;
                  }

                  // For ordinal 0, the polled record, not the first acknowledgement, supplies the
                  // tip.
                  tipCaptureResponse = Converter.INSTANCE.toTipCaptureResponse(response, tipPromptRequest);
                  break;
               }
            } catch (Exception error) {
               Activity activity = ActivityHolder.INSTANCE.getActivity();
               if (activity == null) {
                  Intrinsics.throwNpe();
               }
               Context context = ApplicationContextHolder.INSTANCE.getAppContext();
               if (context == null) {
                  Intrinsics.throwNpe();
               }
               Logger.INSTANCE.log(activity, context, "--Error get tip from customer--", error.getMessage(), false, false);
               throw error;
            } finally {
               // Runs after success and after failure, cancelling the current device request after
               // every prompt session, as the reset log line states.
               Activity activity = ActivityHolder.INSTANCE.getActivity();
               if (activity == null) {
                  Intrinsics.throwNpe();
               }
               Context context = ApplicationContextHolder.INSTANCE.getAppContext();
               if (context == null) {
                  Intrinsics.throwNpe();
               }
               Logger.INSTANCE.log(activity, context, "--Resetting device after tip capture--", null, false, false);
               (new FenterioFuseboxClient(this.configHelper, this.fenterioClient)).cancelRequest();
            }

            // Only reached when the loop finished without an exception.
            if (tipCaptureResponse != null) {
               DiscountType tipAmountType = tipCaptureResponse.getTipAmountType();
               if (tipAmountType != null) {
                  // ordinal 1 is a fixed amount, ordinal 2 a percentage of the basis amount
                  switch (tipAmountType.ordinal()) {
                     case 1:
                        result = tipCaptureResponse.getTipAmount().setScale(2, RoundingMode.HALF_EVEN);
                        Intrinsics.checkExpressionValueIsNotNull(result, "tipCaptureResponse.tipAm…, RoundingMode.HALF_EVEN)");
                        // Scaling to two places a second time leaves the value the same; for
                        // example, a captured 5.5 becomes 5.50 as the tip.
                        transactionAmount = result.setScale(2, RoundingMode.HALF_EVEN);
                        Intrinsics.checkExpressionValueIsNotNull(transactionAmount, "result.setScale(2, RoundingMode.HALF_EVEN)");
                        transactionData.setTipAmount(transactionAmount);
                        break;
                     case 2:
                        // A positive tip basis amount replaces the transaction amount as the base;
                        // a null, zero or negative basis falls back to the transaction amount.
                        if (tipPromptData.getTipBasisAmount() != null && tipPromptData.getTipBasisAmount().compareTo(new BigDecimal(0)) > 0) {
                           transactionAmount = tipPromptData.getTipBasisAmount();
                        }

                        Intrinsics.checkExpressionValueIsNotNull(transactionAmount, "(if (tipPromptData.tipBa…t else transactionAmount)");
                        BigDecimal tipAmount = tipCaptureResponse.getTipAmount();
                        Intrinsics.checkExpressionValueIsNotNull(tipAmount, "tipCaptureResponse.tipAmount");
                        BigDecimal hundred = new BigDecimal(100);
                        // The quotient carries two more decimals than the tip amount, so it is
                        // exact: 17.5 gives 0.175, and with a basis of 100.00 the tip is 17.50.
                        BigDecimal fraction = tipAmount.divide(hundred, tipAmount.scale() + 2, RoundingMode.HALF_EVEN);
                        Intrinsics.checkNotNullExpressionValue(fraction, "this.divide(other, RoundingMode.HALF_EVEN)");
                        // Example: a basis of 33.33 and a tip of 15 give a fraction of 0.15 and a
                        // product of 4.9995. Rounding HALF_EVEN to two places then yields a tip of
                        // 5.00.
                        result = transactionAmount.multiply(fraction);
                        Intrinsics.checkNotNullExpressionValue(result, "this.multiply(other)");
                        transactionAmount = result.setScale(2, RoundingMode.HALF_EVEN);
                        Intrinsics.checkExpressionValueIsNotNull(transactionAmount, "result.setScale(2, RoundingMode.HALF_EVEN)");
                        transactionData.setTipAmount(transactionAmount);
                        break;
                     // Any other tip amount type fails with IndexOutOfBoundsException, and so does
                     // a null type below; in both cases the tip amount is not set.
                     default:
                        throw new IndexOutOfBoundsException();
                  }
               } else {
                  throw new IndexOutOfBoundsException();
               }
            } else {
               // No captured response, so the tip is the initial zero scaled to 0.00.
               BigDecimal scaledResult = result.setScale(2, RoundingMode.HALF_EVEN);
               Intrinsics.checkExpressionValueIsNotNull(scaledResult, "result.setScale(2, RoundingMode.HALF_EVEN)");
               transactionData.setTipAmount(scaledResult);
            }

         }
      } catch (Throwable thrown) {
         // Rethrows the original Throwable unchanged, checked exceptions included; the throw
         // statement itself is never reached because sneakyThrow always throws.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Both arguments must be non-null; the Kotlin intrinsics checks throw before either field is
    * assigned.
    */
   public TipCaptureFlow(FenterioConfiguration configHelper, FenterioSimplifyClient fenterioSimplifyClient) {
      Intrinsics.checkParameterIsNotNull(configHelper, "configHelper");
      Intrinsics.checkParameterIsNotNull(fenterioSimplifyClient, "fenterioSimplifyClient");
      this.configHelper = configHelper;
      this.fenterioClient = fenterioSimplifyClient;
   }

   /**
    * Polls the device for the outcome of the tip prompt and returns the raw record; the caller
    * parses its result code again.
    */
   public final TransactionRecord waitForCardResponse() throws DeviceException, InterruptedException, ExecutionException {
      // Gives the device half a second before every poll, including each repeated poll.
      Thread.sleep(500L);
      FenterioFuseboxClient fuseboxClient = new FenterioFuseboxClient(this.configHelper, this.fenterioClient);
      TransactionRecord record = fuseboxClient.sendRequest(TransactionConverter.INSTANCE.buildPollMessage());
      // When the poll reports EmvCardStillPresent and the client also reports the EMV card
      // removed, the method calls itself, waiting another 500 ms and polling again. Every other
      // result is returned as is. Repeats have no count limit, and each adds a stack frame.
      return NonFinancialResponseParser.Companion.parse(record).getResultCode() == SignatureResult.EmvCardStillPresent && fuseboxClient.isEmvCardRemoved()?this.waitForCardResponse():record;
   }

   // Lets checked exceptions pass through a method that does not declare them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so any Throwable is thrown as it is. The
      // RuntimeException return type only lets callers write it as a throw statement.
      throw (T) thrown;
   }
}
