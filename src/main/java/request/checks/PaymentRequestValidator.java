/*
 * Checks auth and sales requests and throws a GatewayException carrying the collected
 * ValidationError list when any check fails. validateLodging builds the errors and
 * createValidationError pairs one field name with its messages. throwIfInvalid turns a non-empty
 * list into the exception, and the request-level methods combine these steps.
 */
package request.checks;

import com.brivilix.rguestpay.android.common.exception.AndroidPayException;
import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.AuthRequest;
import com.brivilix.rguestpay.android.common.model.request.SalesRequest;
import com.brivilix.rguestpay.android.common.model.request.items.LodgingData;

import lombok.SneakyThrows;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentRequestValidator {
	public static void validateAuthRequest(AuthRequest request) {
		final List<ValidationError> errors = new ArrayList<>();
		// Auth requests may not carry a tip amount. A non-null one yields an error worded like a
		// JSON mapping failure on transactionData.tipAmount.
		if (request.getTransactionData() != null && request.getTransactionData().getTipAmount() != null) {
			final List<String> messages = new ArrayList<>();
			messages.add("\"Could not find member 'tipAmount' on object of type 'TransactionPaymentData'. " +
					"Path 'transactionData.tipAmount'");
			errors.add(createValidationError("request.transactionData.tipAmount", messages));
		}
		// The tip error is thrown on its own before lodging is checked, so a request failing both
		// checks reports only the tip error.
		throwIfInvalid(errors);
		throwIfInvalid(validateLodging(request.getIndustryType(), request.getLodgingData()));
	}

	public static ValidationError createValidationError(final String fieldName, final List<String> errorMessages) {
		final ValidationError validationError = new ValidationError();
		validationError.setFieldName(fieldName);
		validationError.setErrorMessages(errorMessages);
		return validationError;
	}

	public static List<ValidationError> validateLodging(final String industryType, final LodgingData lodgingData) {
		final List<ValidationError> errors = new ArrayList<>();
		List<String> messages = null;
		ValidationError error = null;
		// The industry match ignores case, so "Lodging" and "LODGING" both require lodging data. A
		// null industry type produces no lodging errors at all.
		if (industryType != null && industryType.equalsIgnoreCase("lodging")) {
			if (lodgingData != null) {
				// compareTo makes 0.00 count as zero. With rate 0 and duration null, this check
				// and the duration check each add an error, giving two entries.
				if (lodgingData.getDailyRoomRate() == null || lodgingData.getDailyRoomRate().compareTo(BigDecimal.ZERO) <= 0) {
					messages = new ArrayList<>();
					messages.add("The lodgingData.dailyRoomRate field must be greater than 0.");
					error = createValidationError("request.lodgingData.dailyRoomRate", messages);
					errors.add(error);
				}
				// Null, zero and negative durations are reported.
				if (lodgingData.getExpectedDuration() != null && lodgingData.getExpectedDuration() > 0) {

				} else {
					messages = new ArrayList<>();
					messages.add("The lodgingData.expectedDuration field must be greater than 0.");
					error = createValidationError("request.lodgingData.expectedDuration", messages);
					errors.add(error);
				}
			} else {
				messages = new ArrayList<>();
				messages.add("The field lodgingData must be specified when field industryType is 'lodging'.");
				error = createValidationError("request.lodgingData", messages);
				errors.add(error);
			}
		} else if (industryType != null && !industryType.equalsIgnoreCase("lodging") && lodgingData != null) {
			messages = new ArrayList<>();
			messages.add("The field lodgingData must be not be specified when field industryType is 'foodAndBeverage'.");
			error = createValidationError("request.lodgingData", messages);
			errors.add(error);
		}
		return errors;
	}

	@SneakyThrows
	public static void throwIfInvalid(final List<ValidationError> validationErrors) {
		// A null or empty list returns normally, which lets callers pass the result of
		// validateLodging straight in.
		if (validationErrors != null && !validationErrors.isEmpty()) {
			AndroidPayException gatewayException = new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "Request is invalid.");
			gatewayException.setValidationErrors(validationErrors);
			throw gatewayException;
		}
	}


	/**
	 * Sales requests are checked only for the lodging rules here.
	 */
	public static void validateSalesRequest(final SalesRequest request) {
		throwIfInvalid(validateLodging(request.getIndustryType(), request.getLodgingData()));
	}



}
