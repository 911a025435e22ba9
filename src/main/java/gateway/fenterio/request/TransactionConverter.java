package gateway.fenterio.request;

import com.brivilix.rguestpay.android.common.model.request.TipPromptRequest;
import com.brivilix.rguestpay.android.common.model.request.base.RequestBase;
import com.brivilix.rguestpay.android.common.model.request.items.BillingAddress;
import com.brivilix.rguestpay.android.common.model.request.items.Configuration;
import com.brivilix.rguestpay.android.common.model.request.items.InvoiceData;
import com.brivilix.rguestpay.android.common.model.request.items.LodgingData;
import com.brivilix.rguestpay.android.common.model.request.items.TipPromptData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionData;
import com.brivilix.rguestpay.android.common.model.request.items.TransactionPaymentData;
import com.fasterxml.jackson.databind.ObjectMapper;

import app.enums.values.StringValueReader;
import app.fenterio.response.fields.FieldRecord;
import app.fenterio.response.fields.FormDisplay;
import app.fenterio.response.fields.ResponseFieldHolder;
import app.fenterio.response.model.FenterioTransactionData;
import app.fenterio.response.types.ChargeType;
import app.fenterio.response.types.RevenueCenter;
import app.fenterio.response.types.TaxType;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.types.YesNo;
import app.pay.annotations.FieldAlias;
import app.payment.DiscountType;
import app.transaction.followon.FollowOnRecord;
import app.util.datetime.RandomIds;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Builds what the app sends to the terminal and the processing host. {@link Builder} fills the
 * FieldRecord of a transaction request for the gateway/fenterio/request mappers; the instance
 * methods build the non-financial (0001 = 36) messages for the terminal prompts.
 *
 * <p>No other code names the wire id of most request values, so the ids are stated here (the
 * stand-ins read the same ids): lane configuration 0060 lane id, 0109 chain code, 8002 terminal id,
 * 8006 location name; 0007 the original transaction id (the id replies carry in 0007), else a
 * reference number; 1311 invoice id, 0025 invoice date; 0011 reference code, 0191 register id,
 * 0050 clerk id, 0717 transaction date; 0002 amount, 0072 tax, 0071 tax type, 0201 tip, 0647
 * partial approval allowed, 0012 the first follow-on indicator; 0006 auth code; 0151 DCC enabled
 * (1/0); 1323 request id; lodging 0203 expected duration, 0202 daily room rate, 0207 daily room
 * tax, 0208 extra charges total, 0204 folio, 0210 guest name, 0205 check-in date, 0209 check-out
 * date, 0213 charge type, 0216 charge code (ChargeType value), 0215 room number, 0190 no show
 * (1/0), 0116 extra charge types (RevenueCenter values, one digit each); billing address 0412
 * name, 0700 address line, 0701 city, 0702 state, 0406 postal code, 0703 phone number. Follow-on
 * data keeps its own ids.
 *
 * <p>Prompt messages carry, in 0013, a header laid out like the terminal's non-financial replies
 * (NonFinancialResponseParser): two digits message type, three digits sequence ("000") and three digits value;
 * 0014 carries the screen content. The tip screen's content is its title and the labels of the
 * buttons answered with codes 5, 6, 7 and 8 (FenterioResponseMapper.toTipCaptureResponse), joined
 * by FS (0x1C); an unused code has an empty label, and the terminal's cancel answers 888.
 */
public final class TransactionConverter {
    public static final TransactionConverter INSTANCE = new TransactionConverter();

    // Separates the fields of a prompt's screen content.
    private static final String FS = "\u001c";

    /**
     * The tip screen (message type 14, informational prompt, screen 010 with buttons). With preset
     * values the buttons are the first three presets and "Other"; without them "Other", "No Tip"
     * and the seed amount. 0002 carries the amount the tip is for.
     */
    @NotNull
    public final ResponseFieldHolder buildTipPromptMessage(@NotNull TipPromptRequest tipPromptRequest) {
        TipPromptData tipPromptData = tipPromptRequest.getTipPromptData();
        String content;
        if (tipPromptData.getTipPresetValueType() == DiscountType.none) {
            content = "Tip" + FS + "" + FS + "Other" + FS + "No Tip" + FS + tipLabel(tipPromptData.getTipSeedAmount(), DiscountType.amount);
        } else {
            DiscountType valueType = tipPromptData.getTipPresetValueType();
            content = "Tip" + FS + tipLabel(tipPromptData.getTipPreset1(), valueType) + FS + tipLabel(tipPromptData.getTipPreset2(), valueType)
                    + FS + tipLabel(tipPromptData.getTipPreset3(), valueType) + FS + "Other";
        }
        ResponseFieldHolder message = promptMessage("14", "010", content);
        message.setAmount(tipPromptRequest.getAmount());
        return message;
    }

    /**
     * The yes/no question asked when the tip screen was not allowed: Yes answers with code 5, No with
     * code 6.
     */
    @NotNull
    public final ResponseFieldHolder buildFollowOnMessage(@NotNull TipPromptRequest tipPromptRequest) {
        ResponseFieldHolder message = promptMessage("14", "010", "Add a tip?" + FS + "Yes" + FS + "No");
        message.setAmount(tipPromptRequest.getAmount());
        return message;
    }

    /**
     * Asks the terminal for its status (message type 51); it answers with the result of the screen
     * it shows.
     */
    @NotNull
    public final ResponseFieldHolder buildPollMessage() {
        return promptMessage("51", "000", null);
    }

    /**
     * The signature request (message type 01) showing the form; the terminal answers with a
     * signature response (02) and its result code.
     */
    @NotNull
    public final ResponseFieldHolder toFieldHolder(@NotNull FormDisplay formDisplay) {
        try {
            return promptMessage("01", "000", new ObjectMapper().writeValueAsString(formDisplay));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static ResponseFieldHolder promptMessage(String messageType, String value, @Nullable String content) {
        ResponseFieldHolder message = new ResponseFieldHolder();
        message.setTransactionType(TransactionType.NonFinancialMessage);
        message.setResponseText(messageType + "000" + value);
        message.setPrintData(content);
        return message;
    }

    private static String tipLabel(@Nullable BigDecimal value, DiscountType valueType) {
        if (value == null) {
            return "";
        }
        return valueType == DiscountType.percent ? value.stripTrailingZeros().toPlainString() + "%" : value.setScale(2, RoundingMode.HALF_EVEN).toPlainString();
    }

    /**
     * Fills the FieldRecord of a transaction request. It holds no state, so the shared INSTANCE
     * serves every call.
     */
    public static final class Builder {
        public static final Builder INSTANCE = new Builder();

        /**
         * A new record for the lane the configuration names. The configuration is checked first
         * (Fenterio.LaneId, ChainCode, TerminalId and LocationName are required); a lane id that is
         * not a number is rejected.
         */
        @NotNull
        public final FieldRecord createRecord(@Nullable List<? extends Configuration> configuration) {
            RequestValidator validator = new RequestValidator();
            validator.validateFenterioConfiguration(configuration);
            FieldRecord record = new FieldRecord();
            try {
                record.setField0060(Integer.valueOf(configurationValue(configuration, "Fenterio.LaneId")));
            } catch (NumberFormatException notANumber) {
                try {
                    validator.throwNotANumber("The field fenterio.laneid");
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
            record.setField0109(configurationValue(configuration, "Fenterio.ChainCode"));
            record.setField8002(configurationValue(configuration, "Fenterio.TerminalId"));
            record.setField8006(configurationValue(configuration, "Fenterio.LocationName"));
            return record;
        }

        // The value of the first entry whose key matches, ignoring case, as the validator finds it.
        private static String configurationValue(List<? extends Configuration> configuration, String key) {
            for (Configuration entry : configuration) {
                if (StringsKt.equals(entry.getKey(), key, true)) {
                    return entry.getValue();
                }
            }
            return null;
        }

        /**
         * The id of the transaction a follow-on request acts on, as its reply gave it in 0007.
         */
        public final void applyTransactionId(@Nullable String transactionId, @NotNull FieldRecord record) {
            if (transactionId != null) {
                record.setField0007(Integer.valueOf(transactionId));
            }
        }

        public final void applyInvoiceData(@Nullable InvoiceData invoiceData, @NotNull FieldRecord record) {
            if (invoiceData == null) {
                return;
            }
            record.setField1311(invoiceData.getInvoiceId());
            record.setField0025(invoiceData.getInvoiceDate());
        }

        /**
         * The amounts of a payment (auth, sale, credit), and whether a partial approval is allowed.
         */
        public final void applyPaymentData(@Nullable TransactionPaymentData transactionData, @NotNull FieldRecord record) {
            if (transactionData == null) {
                return;
            }
            applyAmounts(transactionData, record);
            if (transactionData.getAllowPartialTransactionAmount() != null) {
                record.setField0647(transactionData.getAllowPartialTransactionAmount() ? YesNo.Yes : YesNo.No);
            }
            applyTransactionData(transactionData, record);
        }

        /**
         * The amounts a capture settles.
         */
        public final void applyCaptureData(@Nullable TransactionPaymentData transactionData, @NotNull FieldRecord record) {
            if (transactionData == null) {
                return;
            }
            applyAmounts(transactionData, record);
            applyTransactionData(transactionData, record);
        }

        /**
         * The transaction data of a refund, void or reversal: the amount when one is given, tax and
         * tip. An amount left unset is taken from the follow-on data.
         */
        public final void applyFollowOnTransactionData(@Nullable TransactionPaymentData transactionData, @NotNull FieldRecord record) {
            if (transactionData == null) {
                return;
            }
            if (transactionData.getTransactionAmount() != null) {
                applyAmounts(transactionData, record);
            }
            applyTransactionData(transactionData, record);
        }

        /**
         * The shared transaction data of an auth decrease or increase; its amounts are set by
         * AuthDecreaseMapper and AuthIncreaseMapper.
         */
        public final void applyFollowOnTransactionData(@Nullable TransactionData transactionData, @NotNull FieldRecord record) {
            if (transactionData != null) {
                applyTransactionData(transactionData, record);
            }
        }

        // Amount, tax and tip rounded half-even to two places; a missing tax is sent as 0.00 and
        // the tax type is TaxIncluded only for a tax above zero, as the auth adjustment mappers do.
        private static void applyAmounts(TransactionPaymentData transactionData, FieldRecord record) {
            record.setAmount(transactionData.getTransactionAmount().setScale(2, RoundingMode.HALF_EVEN));
            BigDecimal taxAmount = transactionData.getTaxAmount() != null ? transactionData.getTaxAmount() : BigDecimal.valueOf(0L);
            record.setField0072(taxAmount.setScale(2, RoundingMode.HALF_EVEN));
            record.setField0071(record.getField0072().compareTo(BigDecimal.ZERO) > 0 ? TaxType.TaxIncluded : TaxType.NonTaxable);
            if (transactionData.getTipAmount() != null) {
                record.setField0201(transactionData.getTipAmount().setScale(2, RoundingMode.HALF_EVEN));
            }
        }

        private static void applyTransactionData(TransactionData transactionData, FieldRecord record) {
            record.setField0011(transactionData.getReferenceCode());
            record.setField0191(transactionData.getRegisterId());
            record.setField0050(transactionData.getClerkId());
            record.setField0717(transactionData.getTransactionDate());
        }

        /**
         * Lodging data, read after RequestValidator.validateLodgingData, which fills a missing
         * charge type with "lodging".
         */
        public final void applyLodgingData(@Nullable LodgingData lodgingData, @NotNull FieldRecord record) {
            if (lodgingData == null) {
                return;
            }
            record.setField0204(lodgingData.getFolioNumber());
            record.setField0210(lodgingData.getGuestName());
            record.setField0205(lodgingData.getCheckInDate());
            record.setField0209(lodgingData.getCheckOutDate());
            record.setField0203(lodgingData.getExpectedDuration());
            record.setField0213(lodgingData.getChargeType());
            if (lodgingData.getChargeCode() != null) {
                for (ChargeType chargeType : ChargeType.values()) {
                    if (StringsKt.equals(chargeType.name(), lodgingData.getChargeCode(), true)) {
                        record.setField0216(Integer.valueOf(chargeType.getValue()));
                    }
                }
            }
            if (lodgingData.getNoShow() != null) {
                record.setField0190(lodgingData.getNoShow() ? 1 : 0);
            }
            record.setField0215(lodgingData.getRoomNumber());
            if (lodgingData.getDailyRoomRate() != null) {
                record.setField0202(lodgingData.getDailyRoomRate().setScale(2, RoundingMode.HALF_EVEN));
            }
            if (lodgingData.getDailyRoomTax() != null) {
                record.setField0207(lodgingData.getDailyRoomTax().setScale(2, RoundingMode.HALF_EVEN));
            }
            if (lodgingData.getExtraChargesTotalAmount() != null) {
                record.setField0208(lodgingData.getExtraChargesTotalAmount().setScale(2, RoundingMode.HALF_EVEN));
            }
            if (lodgingData.getExtraChargesTypes() != null) {
                StringBuilder extraCharges = new StringBuilder();
                for (String extraChargesType : lodgingData.getExtraChargesTypes()) {
                    for (RevenueCenter revenueCenter : RevenueCenter.values()) {
                        if (StringsKt.equals(revenueCenter.name(), extraChargesType, true)) {
                            extraCharges.append(revenueCenter.getValue());
                        }
                    }
                }
                record.setField0116(extraCharges.toString());
            }
        }

        public final void applyBillingAddress(@Nullable BillingAddress billingAddress, @NotNull FieldRecord record) {
            if (billingAddress == null) {
                return;
            }
            String name = ((billingAddress.getFirstName() != null ? billingAddress.getFirstName() : "") + " "
                    + (billingAddress.getLastName() != null ? billingAddress.getLastName() : "")).trim();
            record.setField0412(name);
            record.setField0700(billingAddress.getAddressLine1());
            record.setField0701(billingAddress.getCity());
            record.setField0702(billingAddress.getState());
            record.setField0406(billingAddress.getPostalCode());
            record.setField0703(billingAddress.getPhoneNumber());
        }

        public final void applyDccSetting(@NotNull FieldRecord record, boolean dccEnabled) {
            record.setField0151(dccEnabled ? 1 : 0);
        }

        public final void applyAuthCode(@Nullable String authCode, @NotNull FieldRecord record) {
            if (authCode != null) {
                record.setField0006(authCode);
            }
        }

        /**
         * Card data a stand-in approval left in its transaction state, for the fields still unset:
         * 0003 the card account ("ID:") when the request goes through the terminal, else the card
         * token; 0004 expiry, 0006 auth code, 0047 POS data code and 0060 lane. A null or empty
         * state adds nothing.
         */
        public final void applyTransactionState(@Nullable String transactionState, @NotNull FieldRecord record, boolean throughDevice) {
            if (transactionState == null || transactionState.length() == 0) {
                return;
            }
            FenterioTransactionData state = new FenterioTransactionData(transactionState);
            if (record.getCardToken() == null) {
                record.setCardToken(throughDevice ? state.getCardAccount() : state.getCardToken());
            }
            if (record.getField0004() == null) {
                record.setField0004(state.getCardExpirationDate());
            }
            if (record.getField0006() == null) {
                record.setField0006(state.getAuthorizationCode());
            }
            if (record.getField0047() == null) {
                record.setField0047(state.getPosDataCode());
            }
            if (record.getField0060() == null) {
                record.setField0060(state.getLaneId());
            }
        }

        /**
         * Reads the follow-on data (FollowOnRecord checks it) and copies each value into the field of
         * the same id that the record has not set yet, converted to that field's type. Values the
         * request itself gives (type, amounts, lane) therefore win over the original transaction's.
         */
        public final void applyFollowOnData(@Nullable String transactionFollowOnData, @NotNull FieldRecord record) {
            FollowOnRecord followOnRecord = new FollowOnRecord(transactionFollowOnData);
            try {
                for (Field field : FieldRecord.class.getDeclaredFields()) {
                    FieldAlias alias = field.getAnnotation(FieldAlias.class);
                    if (alias == null || field.get(record) != null) {
                        continue;
                    }
                    String value = followOnRecord.getSerializedValue(alias.value());
                    if (value == null || value.length() == 0) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        field.set(record, value);
                    } else if (type == Integer.class) {
                        field.set(record, Integer.valueOf(value));
                    } else if (type == BigDecimal.class) {
                        field.set(record, new BigDecimal(value));
                    } else if (type.isEnum()) {
                        for (Object constant : type.getEnumConstants()) {
                            if (((Enum<?>) constant).name().equals(value) || StringValueReader.INSTANCE.getEnumStringValue(constant).equals(value)) {
                                field.set(record, constant);
                                break;
                            }
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * 0012 and 0647 (partial approval) as Yes/No where a flag is given, and 0047 the POS data
         * code. Refund, reversal and auth adjustments pass false; void and capture pass null and so
         * keep what the follow-on data gave.
         */
        public final void applyIndicators(@NotNull FieldRecord record, @Nullable Boolean firstIndicator, @Nullable Boolean partialApproval, @Nullable String posDataCode) {
            if (firstIndicator != null) {
                record.setField0012(firstIndicator ? YesNo.Yes : YesNo.No);
            }
            if (partialApproval != null) {
                record.setField0647(partialApproval ? YesNo.Yes : YesNo.No);
            }
            record.setField0047(posDataCode);
        }

        /**
         * Finishes a follow-on record: one that carries no original transaction id in 0007 gets a
         * reference number there, an 8-digit random id as the cancel message carries. With
         * newReference it gets a new one in any case.
         */
        public final void completeRecord(@NotNull FieldRecord record, boolean newReference) {
            if (newReference || record.getField0007() == null) {
                record.setField0007(RandomIds.RandomIdGenerator.instance.generateRandomId());
            }
        }

        /**
         * The request's own data: 1323 request id and the industry type as source id; lodging data
         * when given; 0003 "K" when the card is keyed in.
         */
        public final void applyRequestData(@NotNull RequestBase request, @NotNull FieldRecord record, @Nullable LodgingData lodgingData, boolean manualCardEntry) {
            record.setField1323(request.getRequestId());
            record.setSourceId(request.getIndustryType());
            applyLodgingData(lodgingData, record);
            if (manualCardEntry) {
                record.setCardToken("K");
            }
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
