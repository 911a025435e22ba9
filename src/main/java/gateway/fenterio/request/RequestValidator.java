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
     * Shared by every call on this instance; validateFollowOnData clears it before adding, so
     * after a failure it holds exactly one error.
     */
    @NotNull
    public final List<ValidationError> validationErrors = new ArrayList<>();

    public final List<String> errorMessage = new ArrayList<>();

    /**
     * The str text is appended straight after "is required." with no space, and a null str appends
     * the text "null".
     */
    public final void throwFieldRequired(@NotNull String fieldName, @Nullable String str) throws GatewayException {
        throw new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, fieldName + " is required." + str);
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
        if (allErrors != null && !allErrors.isEmpty()) {
            GatewayException gatewayException = new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The request is not valid.");
            gatewayException.setValidationErrors(allErrors);
            // sneakyThrow never returns. The outer throw only tells the compiler this path ends,
            // so the checked GatewayException escapes without being declared.
            throw sneakyThrow(gatewayException);
        }
        ArrayList errors = new ArrayList();
        ValidationError validationError;
        // Comparison ignores case, so "LODGING" also qualifies. Any other industry type, null
        // lodgingData checks aside, returns here with no Fenterio checks.
        if (!StringsKt.equals(industryType, "lodging", true)) {
            return;
        }
        // A missing chargeType is filled with "lodging" on the caller's object. SaleRequestMapper
        // reads that value later when it adds the lodging data. Null lodgingData is left null.
        if (lodgingData == null || lodgingData.getChargeType() == null) {
            if (lodgingData != null) {
                lodgingData.setChargeType("lodging");
            }
        } else {
            String chargeType = lodgingData.getChargeType();
            String chargeCode = "lodgingData.chargeType";
            // Accepted values, ignoring case, are other, lodging, restaurant, giftshop and
            // backoffice. For example, "spa" yields "The field lodgingData.chargeType = 'spa' is
            // invalid."
            if (!StringsKt.equals(chargeType, "other", true) && !StringsKt.equals(lodgingData.getChargeType(), "lodging", true)
                    && !StringsKt.equals(lodgingData.getChargeType(), "restaurant", true) && !StringsKt.equals(lodgingData.getChargeType(), "giftshop", true)
                    && !StringsKt.equals(lodgingData.getChargeType(), "backoffice", true)) {
                List errorMessages = new ArrayList();
                StringBuilder sb = new StringBuilder();
                sb.append("The field ");
                sb.append(chargeCode);
                sb.append(" = '");
                sb.append(lodgingData.getChargeType());
                sb.append("' is invalid.");
                errorMessages.add(sb.toString());
                validationError = PaymentRequestValidator.createValidationError("request.lodgingData.chargeType", errorMessages);
                errors.add(validationError);
            }
        }
        // A null chargeCode is not checked. Otherwise it must match a ChargeType name (Default,
        // AdvanceDeposit or DelayedCharge), ignoring case.
        if (lodgingData != null && lodgingData.getChargeCode() != null) {
            String chargeCode = lodgingData.getChargeCode();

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
                        validationError = PaymentRequestValidator.createValidationError("request.lodgingData.chargeCode", errorMessages);
                        errors.add(validationError);
                    }
                }
            }
        }

        if (lodgingData != null && lodgingData.getExtraChargesTypes() != null) {
            List<String> listOfChargeTypes;

            // Given the outer guard, this only skips an empty list.
            if (lodgingData == null || (listOfChargeTypes = lodgingData.getExtraChargesTypes()) == null || listOfChargeTypes.size() != 0) {
                listOfChargeTypes = lodgingData.getExtraChargesTypes();
                if (listOfChargeTypes != null) {
                    Iterator iterator = listOfChargeTypes.iterator();

                    while (iterator.hasNext()) {
                        Object chargeCodeList1 = iterator.next();
                        // A null entry never equals a name, so it is reported as invalid.
                        String chargeytpe = (String) chargeCodeList1;

                        // Each bad entry adds its own error with the same path and text. Two bad
                        // entries give two identical errors.
                        if (!StringsKt.equals(chargeytpe, RevenueCenter.Other.name(), true) && !StringsKt.equals(chargeytpe, RevenueCenter.GiftShop.name(), true)
                                && !StringsKt.equals(chargeytpe, RevenueCenter.Laundry.name(), true) && !StringsKt.equals(chargeytpe, RevenueCenter.MiniBar.name(), true)
                                && !StringsKt.equals(chargeytpe, RevenueCenter.Restaurant.name(), true) && !StringsKt.equals(chargeytpe, RevenueCenter.Telephone.name(), true)
                        ) {


                            ArrayList errorMessages = new ArrayList();
                            errorMessages.add("The field lodgingData.extraChargesTypes is invalid..");
                            validationError = PaymentRequestValidator.createValidationError("request.lodgingData.extraChargesTypes", errorMessages);
                            errors.add(validationError);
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
    public final void validateFenterioConfiguration(@Nullable List<? extends Configuration> list) {
        // A null or empty list is reported as a missing lane id, the first required key.
        if (list == null || list.isEmpty()) {
            throw sneakyThrow(new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The field fenterio.laneid is required by the gateway."));
        } else {
            Object obj;
            // This finds the first entry whose key matches, ignoring case. Later duplicates are
            // never looked at, even if the first match is empty. Entries must be non-null, or
            // getKey fails.
            Iterator laneIdIterator = list.iterator();

            do {
                if (!laneIdIterator.hasNext()) {
                    obj = null;
                    break;
                }

                obj = laneIdIterator.next();
            } while (!StringsKt.equals(((Configuration) obj).getKey(), "Fenterio.LaneId", true));

            Configuration laneIdConfig = (Configuration) obj;
            CharSequence value;
            boolean isMissing;
            // Missing means no matching entry, or a null or empty value. A value of only spaces
            // passes.
            laneIdCheck:
            {
                if (laneIdConfig != null) {
                    value = laneIdConfig.getValue();
                    if (value != null && value.length() != 0) {
                        isMissing = false;
                        break laneIdCheck;
                    }
                }

                isMissing = true;
            }

            if (isMissing) {
                throw sneakyThrow(new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The field fenterio.laneid is required by the gateway."));
            } else {
                // Keys are checked in a fixed order (LaneId, ChainCode, TerminalId, LocationName).
                // Only the first missing one is reported per call.
                Iterator chainCodeIterator = list.iterator();

                do {
                    if (!chainCodeIterator.hasNext()) {
                        obj = null;
                        break;
                    }

                    obj = chainCodeIterator.next();
                } while (!StringsKt.equals(((Configuration) obj).getKey(), "Fenterio.ChainCode", true));

                // laneIdConfig is reused to hold the match for each later key.
                laneIdConfig = (Configuration) obj;
                chainCodeCheck:
                {
                    if (laneIdConfig != null) {
                        value = laneIdConfig.getValue();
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
                    Iterator terminalIdIterator = list.iterator();

                    do {
                        if (!terminalIdIterator.hasNext()) {
                            obj = null;
                            break;
                        }

                        obj = terminalIdIterator.next();
                    } while (!StringsKt.equals(((Configuration) obj).getKey(), "Fenterio.TerminalId", true));

                    laneIdConfig = (Configuration) obj;
                    terminalIdCheck:
                    {
                        if (laneIdConfig != null) {
                            value = laneIdConfig.getValue();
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
                        Iterator locationNameIterator = list.iterator();

                        do {
                            if (!locationNameIterator.hasNext()) {
                                obj = null;
                                break;
                            }

                            obj = locationNameIterator.next();
                        } while (!StringsKt.equals(((Configuration) obj).getKey(), "Fenterio.LocationName", true));

                        laneIdConfig = (Configuration) obj;
                        locationNameCheck:
                        {
                            if (laneIdConfig != null) {
                                value = laneIdConfig.getValue();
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
    public final String validateFollowOnData(@Nullable String str) {
        if (str == null || str.length() == 0) {
            // Both lists are cleared first, so repeated calls on one instance do not pile up
            // errors.
            this.validationErrors.clear();
            errorMessage.clear();
            errorMessage.add("The field transactionFollowOnData must be specified when gatewayId is 'fenterio'");
            List<ValidationError> list = this.validationErrors;
            ValidationError validationError = PaymentRequestValidator.createValidationError("request.transactionFollowOnData", errorMessage);
            list.add(validationError);
            GatewayException gatewayException = new GatewayException(GatewayExceptionReasons.ClientInvalidRequest, "The request is not valid.");
            gatewayException.setValidationErrors(this.validationErrors);
            throw sneakyThrow(gatewayException);
        } else {
            return str;
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
