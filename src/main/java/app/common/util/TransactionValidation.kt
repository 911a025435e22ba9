/*
 * Checks payment transaction requests in two ways. validate walks the request's top-level,
 * transaction, invoice and lodging fields, gathers every failure into companion-level lists and
 * throws a GatewayException when any check fails. getLodgingDataErrors applies a separate set of
 * lodging rules and returns the errors as a list instead of throwing. Both validate and
 * createFieldError use the shared errorMessages buffer: each check adds one message, and
 * createFieldError copies that message into a ValidationError and empties the buffer, so every
 * error holds exactly one message. The two lodging paths disagree on some limits; for example,
 * validate accepts a dailyRoomRate of 0 but getLodgingDataErrors rejects it.
 */
package app.common.util

import request.checks.PaymentRequestValidator
import com.brivilix.rguestpay.android.common.exception.GatewayException
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons
import com.brivilix.rguestpay.android.common.model.error.ValidationError
import com.brivilix.rguestpay.android.common.model.request.base.TransactionRequestBase
import com.brivilix.rguestpay.android.common.model.request.items.LodgingData

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no instance state; all behaviour and all state live in the companion object.
 */
class TransactionValidation {
    /**
     * The companion's two lists are single instances shared by every caller of validate in the
     * process.
     */
    companion object {

         /**
          * Locks on the companion object, so only one validate runs at a time. isInvalidDate and
          * getLodgingDataErrors are not synchronized and do not touch the shared lists.
          */
         @Synchronized
         fun validate(transactionRequestBase: TransactionRequestBase) {
            // Never thrown on its own; it is passed only as the cause of the GatewayException
            // built when validation fails.
            val nullPointerException = NullPointerException()
            // validationErrors lives in the companion object and is shared by every call, so calls
            // run one at a time, and it is emptied first to keep an earlier request's errors out of
            // this result; the exception gets a copy.
            validationErrors.clear()
            // isNullOrEmpty rejects null and "", but a value of only spaces passes. Each check
            // adds its message to errorMessages and then hands the buffer to createFieldError,
            // which empties it again.
            if (transactionRequestBase?.requestId.isNullOrEmpty()) {
                errorMessages.add(String.format("%s is required", "requestId"))
                validationErrors.add(createFieldError("requestId", errorMessages));
            }
            if (transactionRequestBase?.gatewayId.isNullOrEmpty()) {
                errorMessages.add(String.format("%s is required", "gatewayId"))
                validationErrors.add(createFieldError("gatewayId", errorMessages));
            }
            // A null industryType is reported as required in the else branch below.
            if (transactionRequestBase.industryType != null) {
                // The value is lowercased with the default locale before matching, so "Lodging" is
                // accepted, while "hotel" falls to the invalid branch.
                when (transactionRequestBase.industryType.lowercase(Locale.getDefault())) {
                    "retail","foodandbeverage","lodging","ecommerce" ->{

                    }else -> {
                        errorMessages.add(String.format("%s is Invalid", "industryType"))
                        validationErrors.add(createFieldError("industryType", errorMessages));
                    }
                }
            } else {
                errorMessages.add(String.format("%s is required", "industryType"))
                validationErrors.add(createFieldError("industryType", errorMessages));
            }
            when {
                // When transactionData is missing, only this one error is added; the amount and
                // date checks under it are skipped.
                transactionRequestBase?.transactionData == null -> {
                    errorMessages.add(String.format("%s is required", "transactionData"))
                    validationErrors.add(createFieldError("transactionData", errorMessages));
                }else ->{
                    if (transactionRequestBase?.transactionData?.transactionAmount == null) {
                        errorMessages.add(String.format("%s is required.", "transactionAmount"))
                        validationErrors.add(createFieldError("transactionAmount", errorMessages))
                    } else if (transactionRequestBase.transactionData?.transactionAmount!! < BigDecimal.ZERO) {
                        errorMessages.add(String.format("%s must be more than or equal to 0.", "transactionAmount"))
                        validationErrors.add(createFieldError("transactionAmount", errorMessages))
                    }
                    if (transactionRequestBase?.transactionData?.transactionDate == null) {
                        errorMessages.add(String.format("%s is required.", "transactionDate"))
                        validationErrors.add(createFieldError("transactionDate", errorMessages))
                    } else if (isInvalidDate(transactionRequestBase.transactionData?.transactionDate!!)) {
                        errorMessages.add(String.format("%s is invalid.", "transactionDate"))
                        validationErrors.add(createFieldError("transactionDate", errorMessages))
                    }
                }
            }
            if (transactionRequestBase?.invoiceData == null) {
                errorMessages.add(String.format("%s is required", "invoiceData"));
                validationErrors.add(createFieldError("invoiceData", errorMessages));
            } else {
                // invoiceId uses isNullOrEmpty but invoiceDate uses isNullOrBlank. "   " passes as
                // an invoiceId but is reported as a missing invoiceDate.
                if (transactionRequestBase?.invoiceData!!.invoiceId.isNullOrEmpty()) {
                    errorMessages.add(String.format("%s is required.", "invoiceId"));
                    validationErrors.add(createFieldError("invoiceId", errorMessages));
                }
                if (transactionRequestBase?.invoiceData!!.invoiceDate.isNullOrBlank()) {
                    errorMessages.add(String.format("%s is required.", "invoiceDate"));
                    validationErrors.add(createFieldError("invoiceDate", errorMessages));
                }else if (isInvalidDate(transactionRequestBase.invoiceData?.invoiceDate!!)) {
                    errorMessages.add(String.format("%s is invalid.", "invoiceDate"));
                    validationErrors.add(createFieldError("invoiceDate", errorMessages));
                }
            }
            // Lodging checks run only when lodgingData is present; a request without it adds no
            // lodging errors here.
            if(transactionRequestBase.lodgingData != null){
                when {

                    (transactionRequestBase?.lodgingData?.chargeType?.lowercase(Locale.getDefault()) != "backoffice") -> {
                        if( transactionRequestBase?.lodgingData!!.checkInDate != null ){
                            // The date goes through isInvalidDate, so here it must be a full
                            // timestamp. getLodgingDataErrors, by contrast, reads only its first
                            // ten characters as yyyy-MM-dd.
                            if (isInvalidDate(transactionRequestBase?.lodgingData!!.checkInDate.toString())) {
                                errorMessages.add(String.format("%s is invalid",  "checkInDate"))
                                validationErrors.add(createFieldError("checkInDate", errorMessages))
                            }
                        }else{
                            // A missing checkInDate is reported as invalid, not as required;
                            // checkOutDate below works the same way.
                            errorMessages.add(String.format("%s is invalid",  "checkInDate"))
                            validationErrors.add(createFieldError("checkInDate", errorMessages))
                        }
                        if( transactionRequestBase?.lodgingData!!.checkOutDate != null ){
                            if (isInvalidDate(transactionRequestBase?.lodgingData!!.checkOutDate.toString())) {
                                errorMessages.add(String.format("%s is invalid",  "checkOutDate"))
                                validationErrors.add(createFieldError("checkOutDate", errorMessages))
                            }
                        }else{
                            errorMessages.add(String.format("%s is invalid",  "checkOutDate"))
                            validationErrors.add(createFieldError("checkOutDate", errorMessages))
                        }
                        if( transactionRequestBase?.lodgingData!!.expectedDuration != null ){
                            // Only negative values fail, so an expectedDuration of 0 passes here.
                            // A null expectedDuration fails in the else branch.
                            if(transactionRequestBase?.lodgingData!!.expectedDuration!! < 0){
                                errorMessages.add(String.format("%s should be more than or equal to 0.",  "expectedDuration"))
                                validationErrors.add(createFieldError("expectedDuration", errorMessages))
                            }

                        }
                        else{
                            errorMessages.add(String.format("%s should be more than or equal to 0.",  "expectedDuration"))
                            validationErrors.add(createFieldError("expectedDuration", errorMessages))
                        }
                        if( transactionRequestBase?.lodgingData!!.dailyRoomRate != null ){
                            // Only negative values fail, so 0 passes; a null rate fails in the
                            // else branch below.
                            if( transactionRequestBase?.lodgingData!!.dailyRoomRate!! < BigDecimal.ZERO ){
                                errorMessages.add(String.format("%s should be more than or equal to 0.",  "dailyRoomRate"))
                                validationErrors.add(createFieldError("dailyRoomRate", errorMessages))
                            }
                        }
                        else{
                            errorMessages.add(String.format("%s should be more than or equal to 0.",  "dailyRoomRate"))
                            validationErrors.add(createFieldError("dailyRoomRate", errorMessages))
                        }
                        // dailyRoomTax is optional here: null adds no error, and only a negative
                        // value fails.
                        if( transactionRequestBase?.lodgingData!!.dailyRoomTax != null ){
                            if( transactionRequestBase?.lodgingData!!.dailyRoomTax!! < BigDecimal.ZERO  ){
                                errorMessages.add(String.format("%s should be more than or equal to 0.",  "dailyRoomTax"))
                                validationErrors.add(createFieldError("dailyRoomTax", errorMessages))
                            }
                        }

                        // Also optional: null adds no error, and only a value below zero is
                        // rejected.
                        if( transactionRequestBase?.lodgingData!!.extraChargesTotalAmount != null  ){
                            if(transactionRequestBase?.lodgingData!!.extraChargesTotalAmount!! < BigDecimal.ZERO){
                                errorMessages.add(String.format("%s should be more than 0.",  "extraChargesTotalAmount"))
                                validationErrors.add(createFieldError("extraChargesTotalAmount", errorMessages))
                            }
                        }


                        // folioNumber and guestName fail on null or "", but a value of only spaces
                        // passes.
                        if (transactionRequestBase?.lodgingData!!.folioNumber.isNullOrEmpty()) {
                            errorMessages.add(String.format("%s is required", "folioNumber"))
                            validationErrors.add(createFieldError("folioNumber", errorMessages))
                        }
                        if (transactionRequestBase?.lodgingData!!.guestName.isNullOrEmpty()) {
                            errorMessages.add(String.format("%s is required", "guestName"))
                            validationErrors.add(createFieldError("guestName", errorMessages))
                        }

                    }
                }
            }
            // Throws only when at least one check failed; otherwise validate returns normally and
            // leaves validationErrors empty.
            if(validationErrors.any())
            {
                // The reason ClientInvalidRequest and the fixed message are the same for every
                // failure; the details travel only in validationErrors.
                val exc =  GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "Request is invalid.", nullPointerException)
                exc.validationErrors = ArrayList(validationErrors);
                throw exc
            }
        }


        /**
         * Copies the messages into a new list, so the returned error does not share a list with
         * the caller, then empties the caller's list for the next field. messages must be
         * non-null, because the !! throws otherwise.
         */
        private fun createFieldError(fieldName: String?, messages: MutableList<String>?): ValidationError {
            val error = ValidationError()
            error.fieldName = fieldName
            val errorMessagesList: MutableList<String> = ArrayList()
            for (message in messages!!) {
                errorMessagesList.add(message);
            }
            messages.clear()
            error.errorMessages = errorMessagesList
            return error

        }

        // A date is invalid when it cannot be parsed or is not after 1900-01-01.
        fun isInvalidDate(inputDate: String): Boolean {

            // A new formatter is built on each call, so no parser state carries over between
            // calls. The pattern uses the default locale and default leniency, so an out-of-range
            // field such as month 13 rolls over rather than failing. Input without milliseconds or
            // a numeric offset such as +0000 does not parse.
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

            // These starting values are replaced by the parsed dates whenever both parses succeed.
            var referenceDate=Date()
            var parsedDate= Date()
            var referenceDateText = "1900-01-01T00:00:00.000+0000"
            try {
                referenceDate = df.parse(referenceDateText)
                try {
                    parsedDate = df.parse(inputDate)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Input that cannot be parsed is reported as invalid at once, without
                    // comparing it to the reference date.
                    return true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // after is strict, so an input equal to the reference instant is also invalid. Only
            // instants later than it return false.
            return !parsedDate.after(referenceDate);
        }

       /**
        * For "lodging", returns a list, which is empty when every check passes. For
        * "foodandbeverage", returns a one-element list when lodgingData is present, and for a null
        * industry type one with its required error. Returns null in all other cases. The industry
        * type is matched ignoring case.
        */
       fun getLodgingDataErrors(
            transactionRequestIndustryType: String?,
            lodgingData: LodgingData?
        ): List<ValidationError>? {
            // A new list is built on each call, so this method never reads or changes the
            // companion's shared lists.
            val lodgingErrors: MutableList<ValidationError> = ArrayList()

            // A missing industry type returns this single error at once, and no lodging checks
            // run.
            if (transactionRequestIndustryType == null) {
                val errorMessages: MutableList<String> = ArrayList()
                errorMessages.add("The field industryType is required")
                lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData.industryType", errorMessages))
                return lodgingErrors
            }
            // The industry type is matched ignoring case, so "LODGING" takes this branch.
            if (transactionRequestIndustryType != null && transactionRequestIndustryType.equals("lodging", ignoreCase = true)) {
                // A lodging request without lodgingData gets only this error; the field checks
                // below are skipped.
                if (lodgingData == null) {
                    val errorMessages: MutableList<String> = ArrayList()
                    errorMessages.add("The field lodgingData must be specified when field industryType is 'lodging'.")
                    lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData", errorMessages))
                    return lodgingErrors
                }
                var dateCheckIn: Date? = null
                var dateCheckOut: Date? = null
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")

                // A chargeType of "backoffice" in any case returns the empty list and skips every
                // check below. A null chargeType does not equal "backoffice", so it runs all the
                // checks.
                if (lodgingData.chargeType.equals("backoffice", ignoreCase = true)) return lodgingErrors
                // A null or "" date counts as missing; a date of only spaces passes here but then
                // fails to parse below.
                if (lodgingData.checkInDate == null || lodgingData.checkInDate!!.isEmpty()) {
                    val errorMessages: MutableList<String> = ArrayList()
                    errorMessages.add("The field lodgingData.checkInDate is required when field lodgingData.chargeType is not 'backOffice'.")
                    lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData.checkInDate", errorMessages))
                }
                if (lodgingData.checkOutDate == null || lodgingData.checkOutDate!!.isEmpty()) {
                    val errorMessages: MutableList<String> = ArrayList()
                    errorMessages.add("The field lodgingData.checkOutDate is required when field lodgingData.chargeType is not 'backOffice'.")
                    lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData.checkOutDate", errorMessages))
                }
                // Both dates are parsed only when both are present
                if (lodgingData.checkInDate != null && lodgingData.checkInDate!!.isNotEmpty()
                    && lodgingData.checkOutDate != null && lodgingData.checkOutDate!!.isNotEmpty()) {
                    try {
                        // Only the first ten characters are parsed, so any time part after the
                        // date is ignored. A value shorter than ten characters makes substring
                        // throw, and the catch reports it as invalid.
                        val checkInDate: String = lodgingData.checkInDate!!.substring(0, 10)
                        // If this parse fails, dateCheckIn stays null, and the order check further
                        // down is skipped.
                        dateCheckIn = dateFormat.parse(checkInDate)
                    } catch (e: Exception) {
                        val errorMessages: MutableList<String> = ArrayList()
                        errorMessages.add("The field lodgingData.checkInDate is invalid. Provide only in 'yyyy-MM-dd' format")
                        lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData.checkInDate", errorMessages))
                    }
                    try {
                        val checkOutDate: String = lodgingData.checkOutDate!!.substring(0, 10)
                        dateCheckOut = dateFormat.parse(checkOutDate)
                    } catch (e: Exception) {
                        val errorMessages: MutableList<String> = ArrayList()
                        errorMessages.add("The field lodgingData.checkOutDate is invalid. Provide only in 'yyyy-MM-dd' format")
                        lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData.checkOutDate", errorMessages))
                    }
                }
                // date validation
                if (dateCheckIn != null && dateCheckOut != null && dateCheckOut.compareTo(dateCheckIn) < 0) {
                    val errorMessages: MutableList<String> = ArrayList()
                    errorMessages.add("The field lodgingData.checkOutDate must not be earlier than field lodgingData.checkInDate")
                    lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData", errorMessages))
                }
                // Stricter than validate: zero fails here, and since compareTo ignores scale, 0.00
                // fails too. A null rate and a non-positive rate produce different messages under
                // the same field.
                if (lodgingData.dailyRoomRate == null || lodgingData.dailyRoomRate!!.compareTo(BigDecimal.ZERO) <= 0) {
                    val errorMessages: MutableList<String> = ArrayList()
                    if (lodgingData.dailyRoomRate == null) {
                        errorMessages.add("The field lodgingData.dailyRoomRate is required when field lodgingData.chargeType is not 'backOffice'.")
                    } else {
                        errorMessages.add("The lodgingData.dailyRoomRate field must be greater than 0.")
                    }
                    lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData.dailyRoomRate", errorMessages))
                }
                // An expectedDuration of 0 fails here, although validate accepts it.
                if (lodgingData.expectedDuration == null || lodgingData.expectedDuration!! <= 0) {
                    val errorMessages: MutableList<String> = ArrayList()
                    if (lodgingData.expectedDuration == null) {
                        errorMessages.add("The field lodgingData.expectedDuration is required when field lodgingData.chargeType is not 'backOffice'.")
                    } else {
                        errorMessages.add("The lodgingData.expectedDuration field must be greater than 0.")
                    }
                    lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData.expectedDuration", errorMessages))
                }
                // folioNumber and guestName fail only on null or ""; a value of only spaces
                // passes.
                if (lodgingData.folioNumber == null || lodgingData.folioNumber!!.isEmpty()) {
                    val errorMessages: MutableList<String> = ArrayList()
                    errorMessages.add("The field lodgingData.folioNumber is required when field lodgingData.chargeType is not 'backOffice'.")
                    lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData.folioNumber", errorMessages))
                }
                if (lodgingData.guestName == null || lodgingData.guestName!!.isEmpty()) {
                    val errorMessages: MutableList<String> = ArrayList()
                    errorMessages.add("The field lodgingData.guestName is required when field lodgingData.chargeType is not 'backOffice'.")
                    lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData.guestName", errorMessages))
                }

                // For lodging, an empty list means every check passed.
                return lodgingErrors
            } else if (transactionRequestIndustryType != null && transactionRequestIndustryType.equals(
                    "foodandbeverage",
                    ignoreCase = true
                )
            ) {
                // For foodandbeverage without lodgingData, nothing is added, and control falls
                // through to return null.
                if (lodgingData != null) {
                    val errorMessages: MutableList<String> = ArrayList()
                    errorMessages.add("The field lodgingData must be not be specified when field industryType is 'foodAndBeverage'.")
                    lodgingErrors.add(PaymentRequestValidator.createValidationError("request.lodgingData", errorMessages))
                    return lodgingErrors
                }
            }


            // Reached for every other industry type, such as "retail" or "ecommerce", and for
            // foodandbeverage without lodgingData.
            return null
    }

        /**
         * validate empties this list when it starts, and the exception gets its own copy, so the
         * next call cannot change errors that were already thrown.
         */
        val validationErrors: MutableList<ValidationError> = java.util.ArrayList();
        /**
         * Scratch buffer for one message at a time. createFieldError empties it after each use, so
         * between checks it is always empty.
         */
        val errorMessages: MutableList<String> = java.util.ArrayList();
    }
}
