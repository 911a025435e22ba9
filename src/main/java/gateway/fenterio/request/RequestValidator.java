/*
 * Checks gateway-bound request data and reports problems as GatewayException, usually carrying a
 * list of ValidationError entries. Lodging data goes through shared checks first, then through
 * Fenterio rules for charge type, charge code and extra charge types, and all of their failures
 * are gathered into one exception. Configuration is searched for four required keys in a fixed
 * order, and the search stops at the first missing one. Follow-on data must be non-empty; its
 * failure is recorded in the instance's two lists, which keep it until the next failing call.
 * Checked exceptions leave methods that don't declare them through sneakyThrow.
 */
package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.exception.GatewayException;
import com.brivilix.rguestpay.android.common.exception.reasons.GatewayExceptionReasons;
import com.brivilix.rguestpay.android.common.model.error.ValidationError;
import com.brivilix.rguestpay.android.common.model.request.items.Configuration;
import com.brivilix.rguestpay.android.common.model.request.items.LodgingData;

import app.common.util.TransactionValidation;
import app.fenterio.response.types.ChargeType;
import app.fenterio.response.types.RevenueCenter;
import request.checks.PaymentRequestValidator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class contains the validation methods (with some exceptions) for the core Android request objects sent to the public method calls for the Fenterio Gateway
 */
public final class RequestValidator {

    /**
     * Filled only by validateFollowOnData, which clears it first. getValidationErrors hands out
     * this same list, so callers see any later changes.
     */
    @NotNull
    public final List<ValidationError> validationErrors = new ArrayList<>();

    /**
     * Message list for the follow-on error, passed into the ValidationError built for
     * request.transactionFollowOnData; it is cleared and refilled on each failing call.
     */
    public final List<String> errorMessage = new ArrayList<>();

    /**
     * The detail text is appended straight after "is required." with no space, and a null detail
     * appends the text "null".
     */
    public final void throwFieldRequired(@NotNull String fieldName, @Nullable String detail) throws GatewayException {
        throw new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, fieldName + " is required." + detail);
    }

    public final void throwNotANumber(@NotNull String fieldName) throws GatewayException {
        throw new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, fieldName + " is required for the gateway, and has to be a number.");
    }

    @NotNull
    public final List<ValidationError> getValidationErrors() {
        return validationErrors;
    }

    /**
     * This method is a validation check to determine whether incoming lodgingData is valid
     *
     * @param industryType This is the key field to determine if we use lodgingData or not.
     * @param lodgingData   This is the lodgingData used for validation during Sale requests.
     * @throws GatewayException If there is invalid lodgingData
     */
    public final void validateLodgingData(@NotNull String industryType, @Nullable LodgingData lodgingData) {
        // The shared lodging checks run first and throw on their own. When any of them fail, the
        // Fenterio-specific checks below are not reached and their errors are not added.
        List allErrors = TransactionValidation.Companion.getLodgingDataErrors(industryType, lodgingData);
        // Shared errors end the call here; a null or empty result falls through to the Fenterio
        // checks.
        if (allErrors != null && !allErrors.isEmpty()) {
            GatewayException gatewayException = new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The request is not valid.");
            gatewayException.setValidationErrors(allErrors);
            throw sneakyThrow(gatewayException);
        }
        // Collects the Fenterio lodging errors, one ValidationError for each invalid field or
        // entry.
        ArrayList errors = new ArrayList();
        // Comparison ignores case, so "LODGING" also qualifies. Any other industry type, null
        // lodgingData checks aside, returns here with no Fenterio checks.
        if (!StringsKt.equals(industryType, "lodging", true)) {
            return;
        }
        // With no lodgingData, the charge type, charge code and extra charge checks are all
        // skipped and the method returns without error. If lodgingData is present but has no
        // charge type, "lodging" is written onto the request object itself, so later mapping sees
        // that value.
        if (lodgingData == null || lodgingData.getChargeType() == null) {
            if (lodgingData != null) {
                lodgingData.setChargeType("lodging");
            }
        } else {
            String fieldName = "lodgingData.chargeType";
            // Five values are accepted, compared ignoring case. "Restaurant" passes, while "spa"
            // gives the message "The field lodgingData.chargeType = 'spa' is invalid."
            if (!StringsKt.equals(lodgingData.getChargeType(), "other", true) && !StringsKt.equals(lodgingData.getChargeType(), "lodging", true)
                    && !StringsKt.equals(lodgingData.getChargeType(), "restaurant", true) && !StringsKt.equals(lodgingData.getChargeType(), "giftshop", true)
                    && !StringsKt.equals(lodgingData.getChargeType(), "backoffice", true)) {
                List errorMessages = new ArrayList();
                StringBuilder sb = new StringBuilder();
                sb.append("The field ");
                sb.append(fieldName);
                sb.append(" = '");
                sb.append(lodgingData.getChargeType());
                sb.append("' is invalid.");
                errorMessages.add(sb.toString());
                errors.add(PaymentRequestValidator.createValidationError("request.lodgingData.chargeType", errorMessages));
            }
        }
        // A null charge code is not an error; only a present value is checked.
        if (lodgingData != null && lodgingData.getChargeCode() != null) {
            String chargeCode = lodgingData.getChargeCode();

            // Accepted codes are the names of ChargeType.Default, AdvanceDeposit and
            // DelayedCharge, ignoring case. Each nested test is reached only when the previous
            // name failed to match.
            if (!StringsKt.equals(chargeCode, ChargeType.Default.name(), true)) {
                chargeCode = lodgingData.getChargeCode();


                if (!StringsKt.equals(chargeCode, ChargeType.AdvanceDeposit.name(), true)) {
                    chargeCode = lodgingData.getChargeCode();


                    if (!StringsKt.equals(chargeCode, ChargeType.DelayedCharge.name(), true)) {
                        String fieldName = "lodgingData.chargeCode";

                        ArrayList errorMessages = new ArrayList();
                        StringBuilder sb = new StringBuilder();
                        sb.append("The field ");
                        sb.append(fieldName);
                        sb.append(" = '");

                        sb.append(lodgingData.getChargeCode());
                        sb.append("' is invalid.");
                        errorMessages.add(sb.toString());
                        errors.add(PaymentRequestValidator.createValidationError("request.lodgingData.chargeCode", errorMessages));
                    }
                }
            }
        }

        if (lodgingData != null && lodgingData.getExtraChargesTypes() != null) {
            List<String> listOfChargeTypes;

            // The outer test already rules out null, so this reduces to a non-empty check; an
            // empty list adds no error.
            if (lodgingData == null || (listOfChargeTypes = lodgingData.getExtraChargesTypes()) == null || listOfChargeTypes.size() != 0) {
                listOfChargeTypes = lodgingData.getExtraChargesTypes();
                if (listOfChargeTypes != null) {
                    Iterator iterator = listOfChargeTypes.iterator();

                    while (iterator.hasNext()) {
                        String extraChargeType = (String) iterator.next();

                        // Each entry must match one of six RevenueCenter names, ignoring case.
                        // Errors are added per entry, so ["Minibar", "Spa", "Pool"] gives two
                        // errors on the same path. A null entry matches none and also counts as
                        // invalid.
                        if (!StringsKt.equals(extraChargeType, RevenueCenter.Other.name(), true) && !StringsKt.equals(extraChargeType, RevenueCenter.GiftShop.name(), true)
                                && !StringsKt.equals(extraChargeType, RevenueCenter.Laundry.name(), true) && !StringsKt.equals(extraChargeType, RevenueCenter.MiniBar.name(), true)
                                && !StringsKt.equals(extraChargeType, RevenueCenter.Restaurant.name(), true) && !StringsKt.equals(extraChargeType, RevenueCenter.Telephone.name(), true)
                        ) {


                            ArrayList errorMessages = new ArrayList();
                            errorMessages.add("The field lodgingData.extraChargesTypes is invalid..");
                            errors.add(PaymentRequestValidator.createValidationError("request.lodgingData.extraChargesTypes", errorMessages));
                        }
                    }
                }
            }
        }
        // All Fenterio lodging errors are gathered before throwing, so the caller sees every invalid
        // field in one exception.
        if (!errors.isEmpty()) {
            GatewayException gatewayException = new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The request is not valid.");
            gatewayException.setValidationErrors(errors);
            throw sneakyThrow(gatewayException);
        }
    }

    // Requires non-empty Fenterio.LaneId, Fenterio.ChainCode, Fenterio.TerminalId and Fenterio.LocationName values
    public final void validateFenterioConfiguration(@Nullable List<? extends Configuration> configuration) {
        // A null or empty list fails with the lane id message, since lane id is the first key
        // required.
        if (configuration == null || configuration.isEmpty()) {
            throw sneakyThrow(new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The field fenterio.laneid is required by the gateway."));
        } else {
            Object candidate;
            // Finds the first entry whose key equals "Fenterio.LaneId" ignoring case; candidate is
            // null when none matches. Only that first match is checked, so a later duplicate with
            // a value cannot rescue an empty first one. An entry with a null key never matches.
            Iterator laneIdIterator = configuration.iterator();

            do {
                if (!laneIdIterator.hasNext()) {
                    candidate = null;
                    break;
                }

                candidate = laneIdIterator.next();
            } while (!StringsKt.equals(((Configuration) candidate).getKey(), "Fenterio.LaneId", true));

            Configuration match = (Configuration) candidate;
            CharSequence value;
            boolean isMissing;
            // The labeled block sets isMissing to false only when a match has a non-empty value. A
            // null match, or a null or empty value, falls through to true.
            laneIdCheck:
            {
                if (match != null) {
                    value = match.getValue();
                    if (value != null && value.length() != 0) {
                        isMissing = false;
                        break laneIdCheck;
                    }
                }

                isMissing = true;
            }

            // Keys are checked in the order lane id, chain code, terminal id, location name, and
            // only the first missing one is reported. For example, a list with lane id "3" and
            // chain code "" throws the chain code message without looking at terminal id.
            if (isMissing) {
                throw sneakyThrow(new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The field fenterio.laneid is required by the gateway."));
            } else {
                Iterator chainCodeIterator = configuration.iterator();

                do {
                    if (!chainCodeIterator.hasNext()) {
                        candidate = null;
                        break;
                    }

                    candidate = chainCodeIterator.next();
                } while (!StringsKt.equals(((Configuration) candidate).getKey(), "Fenterio.ChainCode", true));

                // match is reused to hold the entry found for each later key.
                match = (Configuration) candidate;
                chainCodeCheck:
                {
                    if (match != null) {
                        value = match.getValue();
                        if (value != null && value.length() != 0) {
                            isMissing = false;
                            break chainCodeCheck;
                        }
                    }

                    isMissing = true;
                }

                if (isMissing) {
                    throw sneakyThrow(new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The field fenterio.chaincode is required by the gateway"));
                } else {
                    Iterator terminalIdIterator = configuration.iterator();

                    do {
                        if (!terminalIdIterator.hasNext()) {
                            candidate = null;
                            break;
                        }

                        candidate = terminalIdIterator.next();
                    } while (!StringsKt.equals(((Configuration) candidate).getKey(), "Fenterio.TerminalId", true));

                    match = (Configuration) candidate;
                    terminalIdCheck:
                    {
                        if (match != null) {
                            value = match.getValue();
                            if (value != null && value.length() != 0) {
                                isMissing = false;
                                break terminalIdCheck;
                            }
                        }

                        isMissing = true;
                    }

                    if (isMissing) {
                        throw sneakyThrow(new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The field fenterio.terminalid is required by the gateway."));
                    } else {
                        // Same search and check as above, for the last required key; passing it
                        // returns normally.
                        Iterator locationNameIterator = configuration.iterator();

                        do {
                            if (!locationNameIterator.hasNext()) {
                                candidate = null;
                                break;
                            }

                            candidate = locationNameIterator.next();
                        } while (!StringsKt.equals(((Configuration) candidate).getKey(), "Fenterio.LocationName", true));

                        match = (Configuration) candidate;
                        locationNameCheck:
                        {
                            if (match != null) {
                                value = match.getValue();
                                if (value != null && value.length() != 0) {
                                    isMissing = false;
                                    break locationNameCheck;
                                }
                            }

                            isMissing = true;
                        }

                        if (isMissing) {
                            throw sneakyThrow(new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The field fenterio.locationname is required by the gateway."));
                        }

                    }
                }
            }
        }
    }

    // Returns the follow-on data, or throws when it is missing
    @NotNull
    public final String validateFollowOnData(@Nullable String transactionFollowOnData) {
        // Clearing both lists first makes the exception carry only this one error, even when the
        // same validator was used before.
        if (transactionFollowOnData == null || transactionFollowOnData.length() == 0) {
            this.validationErrors.clear();
            errorMessage.clear();
            errorMessage.add("The field transactionFollowOnData must be specified when gatewayId is 'fenterio'");
            this.validationErrors.add(PaymentRequestValidator.createValidationError("request.transactionFollowOnData", errorMessage));
            GatewayException gatewayException = new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The request is not valid.");
            // The exception gets the instance's validationErrors list, which now holds exactly one
            // entry for request.transactionFollowOnData.
            gatewayException.setValidationErrors(this.validationErrors);
            throw sneakyThrow(gatewayException);
        } else {
            // The input is returned as given with nothing trimmed, so a string of spaces passes.
            return transactionFollowOnData;
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
