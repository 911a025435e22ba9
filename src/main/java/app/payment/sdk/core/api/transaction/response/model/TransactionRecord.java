/*
 * Holds one transaction's response data as a flat, mutable bean that Jackson maps to and from
 * JSON, with one public field per property and plain getters and setters over some of those
 * fields. No method computes, validates or links anything: each setter stores its argument and
 * each getter returns the field, so related values such as amounts, card details and dates are
 * only as consistent as the callers make them. Jackson builds an instance through the implicit
 * no-argument constructor, then fills each property by name, through its setter when one exists
 * and otherwise through the public field. Five Date fields carry an explicit text pattern, while
 * the other Date fields use the mapper's default date handling. Instances share no state and need
 * no call order, but the four @NotNull fields stay null until something assigns them.
 */
package app.payment.sdk.core.api.transaction.response.model;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;

import app.fenterio.response.types.ConnectionStatus;
import app.fenterio.response.types.DrinkType;
import app.fenterio.response.types.ItemCategory;
import app.fenterio.response.types.TaxType;
import app.fenterio.response.types.TenderType;
import app.fenterio.response.types.TransactionType;
import app.fenterio.response.types.TransponderMode;
import app.fenterio.response.types.YesNo;
import app.payment.SignatureStatus;

import java.math.BigDecimal;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TransactionRecord {
    @JsonProperty
    @Nullable
    public String cardAccount;
    @JsonProperty
    @Nullable
    public ItemCategory itemCategory;
    @JsonProperty
    @Nullable
    public String accountType;
    @JsonProperty
    @Nullable
    public String acquirerReference;
    @JsonProperty
    @Nullable
    public String actionCode;
    @JsonProperty
    @Nullable
    public String addressLine;
    @JsonProperty
    @Nullable
    public String aid;
    @JsonProperty
    @Nullable
    public String appLabel;
    @JsonProperty
    @Nullable
    public String appPreferredName;
    /**
     * Boxed Integer rather than int, so an absent value stays null instead of silently becoming 0.
     * Code that unboxes it, for example in batchItemCount + 1, throws NullPointerException when
     * the source sent nothing. It is unrelated to the text field batchRecordCount.
     */
    @JsonProperty
    @Nullable
    public Integer batchItemCount;
    @JsonProperty
    @Nullable
    public String approvalCode;
    @JsonProperty
    @Nullable
    public String authorizationCode;
    @JsonProperty
    @Nullable
    public String authorizationResponseCode;
    /**
     * The expiration month and year are stored separately from cardExpirationDate. Setting one of the
     * three never updates the others, so they can disagree.
     */
    @JsonProperty
    @Nullable
    public Integer cardExpirationMonth;
    @JsonProperty
    @Nullable
    public String avsResponse;
    @JsonProperty
    @Nullable
    public String batchNumber;
    @JsonProperty
    @Nullable
    public TransponderMode transponderMode;
    /**
     * No range or digit-count check is made, so a two-digit and a four-digit year are both stored
     * exactly as given. Code that compares years or builds an expiry from this field and
     * cardExpirationMonth must know which form the source sends.
     */
    @JsonProperty
    @Nullable
    public Integer cardExpirationYear;
    @JsonProperty
    @Nullable
    public String billingAddress;
    @JsonProperty
    @Nullable
    public String billingZip;
    @JsonProperty
    @Nullable
    public String cardBrandCode;
    /**
     * amount, baseAmount, taxAmount, tipAmount and totalAmount are each stored on their own. For
     * example, amount 20.00 with taxAmount 1.60 leaves totalAmount null, not 21.60, until a caller
     * sets it. BigDecimal.equals also compares scale, so 10.5 and 10.50 are unequal under equals,
     * and compareTo is needed to test numeric equality.
     */
    @JsonProperty
    @Nullable
    public BigDecimal amount;
    @JsonProperty
    @Nullable
    public String cardExpirationDate;
    @JsonProperty
    @Nullable
    public String cardHolderName;
    /**
     * Stored exactly as received. No masking is applied here, and nothing derives it from or
     * checks it against cardFirstSix or cardLastFour, so the three can disagree.
     */
    @JsonProperty
    @Nullable
    public String maskedCardNumber;
    @JsonProperty
    @Nullable
    public String cardScheme;
    @JsonProperty
    @Nullable
    public String cardSequence;
    @JsonProperty
    @Nullable
    public String cashierId;
    @JsonProperty
    @Nullable
    public String checkNumber;
    @JsonProperty
    @Nullable
    public String city;
    @JsonProperty
    @Nullable
    public String clerkId;
    @JsonProperty
    @Nullable
    public String comment;
    @JsonProperty
    @Nullable
    public Integer guestCount;
    @JsonProperty
    @Nullable
    public String countryCode;
    @JsonProperty
    @Nullable
    public Integer itemCount;
    /**
     * installmentCount and installmentNumber are independent boxed values with no ordering check.
     * A record can hold installmentNumber 5 with installmentCount 3, or either one alone, without
     * complaint.
     */
    @JsonProperty
    @Nullable
    public Integer installmentCount;
    @JsonProperty
    @Nullable
    public String currencyCode;
    @JsonProperty
    @Nullable
    public String customerCode;
    @JsonProperty
    @Nullable
    public String customerEmail;
    @JsonProperty
    @Nullable
    public String customerId;
    @JsonProperty
    @Nullable
    public String customerName;
    @JsonProperty
    @Nullable
    public Integer installmentNumber;
    @JsonProperty
    @Nullable
    public String customerPhone;
    @JsonProperty
    @Nullable
    public String cvmResult;
    @Nullable
    public String cvvCode;
    /**
     * Kept as raw text and never parsed. Setting it does not fill conversionRate, and setting
     * conversionRate does not rewrite this string, so the two can describe different rates.
     */
    @JsonProperty
    @Nullable
    public String exchangeRateRaw;
    @JsonProperty
    @Nullable
    public String deviceId;
    @JsonProperty
    @Nullable
    public BigDecimal authorizedAmount;
    @JsonProperty
    @Nullable
    public String deviceSerialNumber;
    /**
     * A plain count with no link to checkInDate or checkOutDate. A check-in and check-out three
     * nights apart does not set stayDuration to 3. Any int, including zero or a negative value, is
     * stored as given.
     */
    @JsonProperty
    @Nullable
    public Integer stayDuration;
    @JsonProperty
    @Nullable
    public String discountCode;
    @JsonProperty
    @Nullable
    public String emvTags;
    @JsonProperty
    @NotNull
    public TaxType taxIndicator;
    @JsonProperty
    @Nullable
    public String posEntryModeCode;
    @JsonProperty
    @Nullable
    public BigDecimal balanceAmount;
    @JsonProperty
    @Nullable
    public String errorMessage;
    @JsonProperty
    @Nullable
    public String externalReference;
    @JsonProperty
    @Nullable
    public String firstName;
    @JsonProperty
    @Nullable
    public String folioNumber;
    @JsonProperty
    @Nullable
    public String hostResponseCode;
    @JsonProperty
    @Nullable
    public String hostResponseMessage;
    @JsonProperty
    @Nullable
    public String invoiceNumber;
    @JsonProperty
    @Nullable
    public String issuerName;
    /**
     * No range check is made, so a negative or very large counter is stored as given. Like the
     * other boxed counts, null means the value was never supplied, which callers must tell apart
     * from 0.
     */
    @JsonProperty
    @Nullable
    public Integer pinTryCounter;
    @JsonProperty
    @Nullable
    public BigDecimal baseAmount;
    @JsonProperty
    @Nullable
    public String issuerResponse;
    @JsonProperty
    @NotNull
    public TenderType transactionQualifier;
    @JsonProperty
    @Nullable
    public ConnectionStatus connectionStatus;
    @JsonProperty
    @Nullable
    public String lastName;
    @JsonProperty
    @Nullable
    public String checkInDate;
    @JsonProperty
    @Nullable
    public String checkOutDate;
    @JsonProperty
    @Nullable
    public String merchantCategoryCode;
    @JsonProperty
    @Nullable
    public String merchantId;
    @JsonProperty
    @Nullable
    public String merchantName;
    @JsonProperty
    @Nullable
    public String merchantReference;
    @JsonProperty
    @Nullable
    public Integer quantity;
    @JsonProperty
    @Nullable
    public String message;
    @JsonProperty
    @Nullable
    public String networkReference;
    /**
     * A monetary value held as text, so no arithmetic or BigDecimal comparison applies to it
     * directly. Callers that need a number must parse it, and new BigDecimal on non-numeric text
     * such as an empty string throws NumberFormatException.
     */
    @JsonProperty
    @Nullable
    public String cashbackAmount;
    @JsonProperty
    @Nullable
    public String note;
    @JsonProperty
    @Nullable
    public String orderId;
    @JsonProperty
    @Nullable
    public Integer recurringCount;
    @JsonProperty
    @Nullable
    public String originalTransactionId;
    @JsonProperty
    @Nullable
    public String partialApprovalFlag;
    @JsonProperty
    @Nullable
    public String paymentMethod;
    @JsonProperty
    @Nullable
    public BigDecimal conversionRate;
    @JsonProperty
    @Nullable
    public String posEntryCapability;
    @JsonProperty
    @Nullable
    public String postalCode;
    /**
     * Text-typed like cashbackAmount. discountCode and discountRate sit in separate fields, and
     * setting a code or a rate computes no amount here.
     */
    @JsonProperty
    @Nullable
    public String discountAmount;
    @JsonProperty
    @Nullable
    public Integer retryCount;
    @JsonProperty
    @Nullable
    public String processorCode;
    @JsonProperty
    @Nullable
    public String processorName;
    @JsonProperty
    @Nullable
    public String promptedFields;
    @JsonProperty
    @Nullable
    public Integer sequenceNumber;
    @JsonProperty
    @Nullable
    public String purchaseOrderNumber;
    @JsonProperty
    @Nullable
    public String receiptNumber;
    @JsonProperty
    @Nullable
    public SignatureStatus signatureStatus;
    @JsonProperty
    @Nullable
    public String recurringId;
    @JsonProperty
    @Nullable
    public String referenceNumber;
    @JsonProperty
    @Nullable
    public String responseCode;
    @JsonProperty
    @NotNull
    public TransactionType transactionType;
    @JsonProperty
    @Nullable
    public String responseMessage;
    @JsonProperty
    @Nullable
    public String resultCode;
    /**
     * Requested amount is recorded independently of amount, authorizedAmount and totalAmount. It is
     * not used to compute any of them.
     */
    @JsonProperty
    @Nullable
    public BigDecimal requestedAmount;
    @JsonProperty
    @Nullable
    public String retrievalReferenceNumber;
    @JsonProperty
    @Nullable
    public String roomNumber;
    @JsonProperty
    @Nullable
    public String serverId;
    @JsonProperty
    @Nullable
    public String serviceCode;
    @JsonProperty
    @Nullable
    public String batchId;
    @JsonProperty
    @Nullable
    public String shiftId;
    @JsonProperty
    @Nullable
    public String shippingAddress;
    @JsonProperty
    @Nullable
    public String shippingZip;
    /**
     * Stored as opaque text. It has no link to signatureStatus, signatureFlag or signatureCode, so
     * setting signature data does not change any of those status values.
     */
    @JsonProperty
    @Nullable
    public String signatureData;
    @JsonProperty
    @Nullable
    public String state;
    @JsonProperty
    @Nullable
    public Integer shiftNumber;
    @JsonProperty
    @Nullable
    public String storeId;
    @JsonProperty
    @Nullable
    public String street;
    @JsonProperty
    @Nullable
    public Integer seatNumber;
    @JsonProperty
    @Nullable
    public Integer terminalNumber;
    @JsonProperty
    @Nullable
    public String surchargeIndicator;
    @JsonProperty
    @Nullable
    public String systemTraceNumber;
    @JsonProperty
    @Nullable
    public String tableNumber;
    /**
     * Never used to derive tipAmount. A tipPercentage of 15 on an amount of 20.00 does not produce
     * a tipAmount of 3.00. Both fields keep whatever callers set.
     */
    @JsonProperty
    @Nullable
    public Integer tipPercentage;
    @JsonProperty
    @Nullable
    public String taxId;
    @JsonProperty
    @Nullable
    public String terminalId;
    @JsonProperty
    @Nullable
    public String terminalVerificationResults;
    /**
     * A Long with no conversion to or from transactionDate. Setting one leaves the other as it
     * was, so the record can carry two unrelated times.
     */
    @JsonProperty
    @Nullable
    public Long transactionTimestamp;
    @JsonProperty
    @Nullable
    public String ticketNumber;
    @JsonProperty
    @Nullable
    public String tokenValue;
    @JsonProperty
    @Nullable
    public String transactionCode;
    @JsonProperty
    @Nullable
    public String transactionId;
    @JsonProperty
    @Nullable
    public String transactionReference;
    /**
     * Free text, separate from statusCode, emvStatus and transactionStatusInformation. None of
     * those is derived from the others.
     */
    @JsonProperty
    @Nullable
    public String transactionStatus;
    /**
     * This pattern writes and reads the full month name, a two-digit day, a four-digit year, a
     * time with hh (1-12 hours), then the AM/PM marker from aa. Incoming text must follow this
     * layout or deserialization fails. The annotation sets no time zone, so the mapper's zone
     * applies, and Jackson's default zone is UTC. It sets no locale either, so month names are
     * matched in the mapper's locale.
     */
    @JsonFormat(pattern = "MMMM dd, yyyy hh:mm:ss aa")
    @JsonProperty
    @Nullable
    public Date createdDate;
    @JsonProperty
    @Nullable
    public String transactionSubType;
    @JsonProperty
    @Nullable
    public String userId;
    @JsonProperty
    @Nullable
    public String vendorId;
    /**
     * Uses the same pattern as createdDate but is set independently. Nothing checks that it falls
     * after createdDate.
     */
    @JsonFormat(pattern = "MMMM dd, yyyy hh:mm:ss aa")
    @JsonProperty
    @Nullable
    public Date updatedDate;
    @JsonProperty
    @Nullable
    public Integer transactionNumber;
    @JsonProperty
    @Nullable
    public String voidReason;
    @JsonProperty
    @Nullable
    public String workstationId;
    @JsonProperty
    @Nullable
    public BigDecimal serviceFeeAmount;
    @JsonProperty
    @NotNull
    public ItemCategory restaurantChargeType;
    /**
     * No length or digit check is made. setCardLastFour with a two-character string stores those
     * two characters, and nothing compares this value with maskedCardNumber.
     */
    @JsonProperty
    @Nullable
    public String cardLastFour;
    @JsonProperty
    @Nullable
    public String cardFirstSix;
    @JsonProperty
    @Nullable
    public String cardPresentIndicator;
    @JsonProperty
    @Nullable
    public String surchargeAmount;
    @JsonProperty
    @Nullable
    public String cryptogram;
    @JsonProperty
    @Nullable
    public String cryptogramMode;
    /**
     * Because the pattern uses hh with an AM/PM marker, a time of 14:30:00 in the mapper's zone is
     * written as "02:30:00 PM", and that text parses back to 14:30. If the marker were missing
     * from input text, parsing would not match the pattern and would fail.
     */
    @JsonFormat(pattern = "MMMM dd, yyyy hh:mm:ss aa")
    @JsonProperty
    @Nullable
    public Date transactionDate;
    @JsonProperty
    @Nullable
    public BigDecimal taxAmount;
    @JsonProperty
    @Nullable
    public String issuerApplicationData;
    @JsonProperty
    @Nullable
    public String issuerCountryCode;
    @JsonProperty
    @Nullable
    public TenderType tenderType;
    @JsonProperty
    @Nullable
    public Integer timeoutSeconds;
    @JsonProperty
    @Nullable
    public String terminalCapabilities;
    @JsonProperty
    @Nullable
    public String terminalCountryCode;
    /**
     * Each patterned Date field carries its own copy of the pattern string. Changing the text
     * layout therefore means editing all five annotations, or one of them will keep producing the
     * old form.
     */
    @JsonFormat(pattern = "MMMM dd, yyyy hh:mm:ss aa")
    @JsonProperty
    @Nullable
    public Date settlementDate;
    @JsonProperty
    @Nullable
    public String transactionSequenceCounter;
    @JsonProperty
    @Nullable
    public String unpredictableNumber;
    @JsonProperty
    @Nullable
    public String formFactor;
    /**
     * Set independently of transactionDate and settlementDate. Nothing orders these three instants
     * relative to each other.
     */
    @JsonFormat(pattern = "MMMM dd, yyyy hh:mm:ss aa")
    @JsonProperty
    @Nullable
    public Date authorizationDate;
    @JsonProperty
    @Nullable
    public String fallbackIndicator;
    @JsonProperty
    @Nullable
    public Date receivedDate;
    @JsonProperty
    @Nullable
    public String ecommerceIndicator;
    @JsonProperty
    @Nullable
    public String cardholderVerification;
    /**
     * Separate from gratuityAmount and serviceChargeAmount. A tip here does not change either of
     * them or totalAmount.
     */
    @JsonProperty
    @Nullable
    public BigDecimal tipAmount;
    @JsonProperty
    @Nullable
    public String authorizationSource;
    @JsonProperty
    @Nullable
    public String balanceInquiryResult;
    @JsonProperty
    @Nullable
    public String giftCardType;
    /**
     * A stored value, not a sum. Changing amount, taxAmount or tipAmount later leaves totalAmount
     * as it was, so callers must update it themselves to keep it consistent.
     */
    @JsonProperty
    @Nullable
    public BigDecimal totalAmount;
    @JsonProperty
    @Nullable
    public String loyaltyNumber;
    @JsonProperty
    @Nullable
    public String promotionCode;
    @JsonProperty
    @Nullable
    public String departmentCode;
    @JsonProperty
    @Nullable
    public String productCode;
    @JsonProperty
    @Nullable
    public String productDescription;
    @JsonProperty
    @Nullable
    public String description;
    @JsonProperty
    @Nullable
    public String merchantAddress;
    @JsonProperty
    @Nullable
    public String merchantCity;
    @JsonProperty
    @Nullable
    public String merchantPhone;
    @JsonProperty
    @Nullable
    public String merchantState;
    @JsonProperty
    @Nullable
    public String merchantZip;
    @JsonProperty
    @Nullable
    public String appVersion;
    @JsonProperty
    @Nullable
    public String languageCode;
    @JsonProperty
    @Nullable
    public String receiptFooter;
    @JsonProperty
    @Nullable
    public String cardToken;
    @JsonProperty
    @Nullable
    public String posDataCode;
    /**
     * Has a setter but no getter, so reading the value in code means accessing the public field
     * directly. Jackson still serializes it through the field annotation.
     */
    @JsonProperty
    @Nullable
    public Integer laneId;
    @JsonProperty
    @Nullable
    public String processorMessage;
    @JsonProperty
    @Nullable
    public String processorAvsCode;
    @JsonProperty
    @Nullable
    public String referenceId;
    @JsonProperty
    @Nullable
    public String hostReferenceId;
    @JsonProperty
    @Nullable
    public String referenceCode;
    @JsonProperty
    @Nullable
    public String reconciliationId;
    /**
     * An Integer rather than a boolean, so any int is accepted, including values other than 0 and
     * 1. dccCurrencyFlag is a separate field with the same freedom.
     */
    @JsonProperty
    @Nullable
    public Integer dccFlag;
    @JsonProperty
    @Nullable
    public Integer dccCurrencyFlag;
    @JsonProperty
    @Nullable
    public String avsCode;
    /**
     * Has neither a getter nor a setter, so only the public field or Jackson reaches it. Its JSON
     * key is exactly "field0303", leading zero included.
     */
    @JsonProperty
    @Nullable
    public String field0303;
    @JsonProperty
    @Nullable
    public String issuerCode;
    @JsonProperty
    @Nullable
    public String cardNetworkCode;
    @JsonProperty
    @Nullable
    public String cardProduct;
    @JsonProperty
    @Nullable
    public String requestedCurrency;
    @JsonProperty
    @Nullable
    public String correlationId;
    @JsonProperty
    @Nullable
    public String processingDate;
    @JsonProperty
    @Nullable
    public String networkTime;
    @JsonProperty
    @Nullable
    public String captureTime;
    @JsonProperty
    @Nullable
    public YesNo yesNoIndicator;
    @JsonProperty
    @Nullable
    public String transactionPurpose;
    @JsonProperty
    @Nullable
    public String paymentOrigin;
    @JsonProperty
    @Nullable
    public String field1306;
    @JsonProperty
    @Nullable
    public String cardEntryCode;
    @JsonProperty
    @Nullable
    public String invoiceReference;
    @JsonProperty
    @Nullable
    public String bankCode;
    @JsonProperty
    @Nullable
    public String merchantTransactionId;
    @JsonProperty
    @Nullable
    public String cryptogramCount;
    @JsonProperty
    @Nullable
    public String ecrId;
    @JsonProperty
    @Nullable
    public String signatureFlag;
    @JsonProperty
    @Nullable
    public String customerReference;
    @JsonProperty
    @Nullable
    public String requestId;
    @JsonProperty
    @Nullable
    public String field1325;
    @JsonProperty
    @Nullable
    public String appCode;
    @JsonProperty
    @Nullable
    public String issuerAppData;
    @JsonProperty
    @Nullable
    public String commercialCode;
    @JsonProperty
    @Nullable
    public String processingNote;
    @JsonProperty
    @Nullable
    public String transactionStatusInformation;
    @JsonProperty
    @Nullable
    public String field1339;
    @JsonProperty
    @Nullable
    public String cardBrandName;
    @JsonProperty
    @Nullable
    public String field1354;
    @JsonProperty
    @Nullable
    public String settlementNumber;
    @JsonProperty
    @Nullable
    public String field1359;
    @JsonProperty
    @Nullable
    public String signatureCode;
    @JsonProperty
    @Nullable
    public String discountRate;
    @JsonProperty
    @Nullable
    public String declinedEmvData;
    @JsonProperty
    @Nullable
    public String approvedEmvData;
    /**
     * The amount is held as text and its currency code sits in foreignCurrencyAlpha. Neither is
     * parsed or combined with amount or conversionRate here.
     */
    @JsonProperty
    @Nullable
    public String foreignCurrencyAmountString;
    @JsonProperty
    @Nullable
    public String foreignCurrencyAlpha;
    @JsonProperty
    @Nullable
    public String encryptionProviderId;
    @JsonProperty
    @Nullable
    public String voltageEncryptionTransmissionBlock;
    @JsonProperty
    @Nullable
    public String onguardEncryptionTransmissionBlock;
    @JsonProperty
    @Nullable
    public String cvv2Code;
    @JsonProperty
    @Nullable
    public String tipPromptResponse;
    @JsonProperty
    @Nullable
    public String responseData;
    @JsonProperty
    @Nullable
    public String emvStatus;
    @JsonProperty
    @Nullable
    public String field0109;
    @JsonProperty
    @Nullable
    public String field0716;
    @JsonProperty
    @Nullable
    public String field8002;
    @JsonProperty
    @Nullable
    public String field8006;
    @JsonProperty
    @Nullable
    public BigDecimal extraAmount;
    @JsonProperty
    @Nullable
    public String extraCode;
    @JsonProperty
    @Nullable
    public String sourceId;
    /**
     * batchDate and batchTime are two full Date objects with default mapper handling. Each one
     * therefore carries both a date and a time of day, and nothing here combines or reconciles
     * them.
     */
    @JsonProperty
    @Nullable
    public Date batchDate;
    @JsonProperty
    @Nullable
    public Date batchTime;
    @JsonProperty
    @Nullable
    public String displayMessage;
    @JsonProperty
    @Nullable
    public String routingNumber;
    @JsonProperty
    @Nullable
    public String checkType;
    @JsonProperty
    @Nullable
    public Integer lineCount;
    @JsonProperty
    @Nullable
    public String unitOfMeasure;
    @JsonProperty
    @Nullable
    public String unitDescription;
    /**
     * A whole-number Integer. Under Jackson's default ACCEPT_FLOAT_AS_INT setting, a JSON value of
     * 1.5 is truncated to 1 instead of being rejected.
     */
    @JsonProperty
    @Nullable
    public Integer weight;
    /**
     * Part of a group of amounts that are stored apart from one another. foodAmount is never added
     * into amount or totalAmount.
     */
    @JsonProperty
    @Nullable
    public BigDecimal foodAmount;
    @JsonProperty
    @Nullable
    public Integer drinkCount;
    @JsonProperty
    @Nullable
    public String preferenceCode;
    @JsonProperty
    @Nullable
    public BigDecimal serviceChargeAmount;
    @JsonProperty
    @Nullable
    public BigDecimal gratuityAmount;
    @JsonProperty
    @Nullable
    public String courseName;
    @JsonProperty
    @Nullable
    public String guestName;
    /**
     * Has a getter but no setter. Code outside Jackson must write the public field to change it.
     */
    @JsonProperty
    @Nullable
    public DrinkType drinkType;
    @JsonProperty
    @Nullable
    public String orderNotes;
    @JsonProperty
    @Nullable
    public String deliveryMethod;
    @JsonProperty
    @Nullable
    public String shipToName;
    @JsonProperty
    @Nullable
    public String authorizer;
    @JsonProperty
    @Nullable
    public String pinBlock;
    @JsonProperty
    @Nullable
    public String pinKsn;
    @JsonProperty
    @Nullable
    public String messageType;
    @JsonProperty
    @Nullable
    public String messageVersion;
    @JsonProperty
    @Nullable
    public String statusCode;
    @JsonProperty
    @Nullable
    public String hostTime;
    @JsonProperty
    @Nullable
    public String hostDate;
    /**
     * Text-typed, unlike the Integer batchItemCount. The two are never compared, so they can
     * report different counts for the same batch.
     */
    @JsonProperty
    @Nullable
    public String batchRecordCount;
    /**
     * Another Date without a pattern, so it follows the mapper's default format rather than the
     * text layout used by createdDate.
     */
    @JsonProperty
    @Nullable
    public Date issueDate;
    @JsonProperty
    @Nullable
    public String acquirerId;
    /**
     * The numbered additionalData fields are not contiguous, and each is an independent string
     * with no accessors. The JSON key includes the number, for example "additionalData8".
     */
    @JsonProperty
    @Nullable
    public String additionalData8;
    @JsonProperty
    @Nullable
    public String additionalData19;
    @JsonProperty
    @Nullable
    public String additionalData21;
    @JsonProperty
    @Nullable
    public String additionalData22;
    @JsonProperty
    @Nullable
    public String additionalData23;
    @JsonProperty
    @Nullable
    public String additionalData26;
    @JsonProperty
    @Nullable
    public String additionalData27;
    @JsonProperty
    @Nullable
    public String additionalData40;
    /**
     * invoiceId, invoiceNumber and invoiceReference are three unrelated slots. Setting one never
     * fills the others.
     */
    @JsonProperty
    @Nullable
    public String invoiceId;
    @JsonProperty
    @Nullable
    public String paymentId;
    @JsonProperty
    @Nullable
    public String refundId;
    /**
     * Kept apart from voidReason. A record can hold a reason with no id, or an id with no reason.
     */
    @JsonProperty
    @Nullable
    public String voidId;

    /**
     * Returns the stored reference as is. Like every getter here it adds no default, so an unset
     * property reads as null.
     */
    @Nullable
    public final String getOriginalTransactionId() {
        return this.originalTransactionId;
    }

    @Nullable
    public final Integer getPinTryCounter() {
        return this.pinTryCounter;
    }

    @Nullable
    public final String getPartialApprovalFlag() {
        return this.partialApprovalFlag;
    }

    /**
     * Stores the argument unchanged. No trimming, length check or digit check happens, and null
     * clears the value.
     */
    public final void setCardFirstSix(@Nullable String cardFirstSix) {
        this.cardFirstSix = cardFirstSix;
    }

    public final void setCity(@Nullable String city) {
        this.city = city;
    }

    public final void setFallbackIndicator(@Nullable String fallbackIndicator) {
        this.fallbackIndicator = fallbackIndicator;
    }

    @Nullable
    public final String getShiftId() {
        return this.shiftId;
    }

    @Nullable
    public final String getMerchantState() {
        return this.merchantState;
    }

    @Nullable
    public final Integer getGuestCount() {
        return this.guestCount;
    }

    /**
     * Returns the record's own Date object, which is mutable. A caller that calls setTime on the
     * result changes this record's updatedDate too.
     */
    @Nullable
    public final Date getUpdatedDate() {
        return this.updatedDate;
    }

    /**
     * Independent of authorizationCode, approvalCode and responseCode. Setting this one leaves the
     * others unchanged.
     */
    public final void setAuthorizationResponseCode(@Nullable String authorizationResponseCode) {
        this.authorizationResponseCode = authorizationResponseCode;
    }

    public final void setComment(@Nullable String comment) {
        this.comment = comment;
    }

    public final void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Nullable
    public final String getPurchaseOrderNumber() {
        return this.purchaseOrderNumber;
    }

    @Nullable
    public final BigDecimal getAuthorizedAmount() {
        return this.authorizedAmount;
    }

    @Nullable
    public final TransponderMode getTransponderMode() {
        return this.transponderMode;
    }

    @NotNull
    public final TransactionType getTransactionType() {
        return this.transactionType;
    }

    public final void setMerchantZip(@Nullable String merchantZip) {
        this.merchantZip = merchantZip;
    }

    public final void setStreet(@Nullable String street) {
        this.street = street;
    }

    public final void setInvoiceNumber(@Nullable String invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    @Nullable
    public final String getAuthorizationSource() {
        return this.authorizationSource;
    }

    @Nullable
    public final String getDiscountCode() {
        return this.discountCode;
    }

    @Nullable
    public final String getSystemTraceNumber() {
        return this.systemTraceNumber;
    }

    /**
     * No link to sequenceNumber or transactionId. Each numbering field keeps only what was set on
     * it.
     */
    public final void setTransactionNumber(@Nullable Integer transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public final void setFolioNumber(@Nullable String folioNumber) {
        this.folioNumber = folioNumber;
    }

    @Nullable
    public final String getResultCode() {
        return this.resultCode;
    }

    @Nullable
    public final String getServerId() {
        return this.serverId;
    }

    @Nullable
    public final Integer getSeatNumber() {
        return this.seatNumber;
    }

    @Nullable
    public final String getTerminalVerificationResults() {
        return this.terminalVerificationResults;
    }

    /**
     * Stores the percentage only. tipAmount is not recalculated, so after this call the two can
     * disagree.
     */
    public final void setTipPercentage(@Nullable Integer tipPercentage) {
        this.tipPercentage = tipPercentage;
    }

    public final void setHostResponseCode(@Nullable String hostResponseCode) {
        this.hostResponseCode = hostResponseCode;
    }

    public final void setMerchantId(@Nullable String merchantId) {
        this.merchantId = merchantId;
    }

    @Nullable
    public final String getRoomNumber() {
        return this.roomNumber;
    }

    @Nullable
    public final Integer getCardExpirationYear() {
        return this.cardExpirationYear;
    }

    @Nullable
    public final BigDecimal getTotalAmount() {
        return this.totalAmount;
    }

    @Nullable
    public final String getCryptogram() {
        return this.cryptogram;
    }

    /**
     * Writes only the Long. transactionDate is not touched, so the two times can drift apart after
     * this call.
     */
    public final void setTransactionTimestamp(@Nullable Long transactionTimestamp) {
        this.transactionTimestamp = transactionTimestamp;
    }

    public final void setTerminalId(@Nullable String terminalId) {
        this.terminalId = terminalId;
    }

    /**
     * With no annotation on the field, this public setter and getCvvCode are how Jackson's default
     * detection binds the "cvvCode" property during deserialization and serialization.
     */
    public final void setCvvCode(@Nullable String cvvCode) {
        this.cvvCode = cvvCode;
    }

    @Nullable
    public final String getAppPreferredName() {
        return this.appPreferredName;
    }

    @Nullable
    public final String getTransactionCode() {
        return this.transactionCode;
    }

    @Nullable
    public final ItemCategory getItemCategory() {
        return this.itemCategory;
    }

    @Nullable
    public final String getGiftCardType() {
        return this.giftCardType;
    }

    public final void setTerminalNumber(@Nullable Integer terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public final void setPaymentMethod(@Nullable String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Replaces amount only. totalAmount, baseAmount and the other amounts stay as they were, and
     * the BigDecimal's scale is kept, so 20 and 20.00 are stored differently.
     */
    public final void setAmount(@Nullable BigDecimal amount) {
        this.amount = amount;
    }

    @Nullable
    public final String getServiceCode() {
        return this.serviceCode;
    }

    @Nullable
    public final String getBatchNumber() {
        return this.batchNumber;
    }

    @NotNull
    public final ItemCategory getRestaurantChargeType() {
        return this.restaurantChargeType;
    }

    @Nullable
    public final String getReceiptFooter() {
        return this.receiptFooter;
    }

    public final void setTransactionId(@Nullable String transactionId) {
        this.transactionId = transactionId;
    }

    public final void setProductDescription(@Nullable String productDescription) {
        this.productDescription = productDescription;
    }

    public final void setReferenceNumber(@Nullable String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    @Nullable
    public final String getBatchId() {
        return this.batchId;
    }

    @Nullable
    public final String getCardLastFour() {
        return this.cardLastFour;
    }

    @Nullable
    public final BigDecimal getTipAmount() {
        return this.tipAmount;
    }

    /**
     * Stored as given, with no rounding or scale change. Nothing derives baseAmount from amount or
     * checks one against the other.
     */
    public final void setBaseAmount(@Nullable BigDecimal baseAmount) {
        this.baseAmount = baseAmount;
    }

    public final void setShiftNumber(@Nullable Integer shiftNumber) {
        this.shiftNumber = shiftNumber;
    }

    public final void setUnpredictableNumber(@Nullable String unpredictableNumber) {
        this.unpredictableNumber = unpredictableNumber;
    }

    public final void setBalanceInquiryResult(@Nullable String balanceInquiryResult) {
        this.balanceInquiryResult = balanceInquiryResult;
    }

    @Nullable
    public final BigDecimal getServiceFeeAmount() {
        return this.serviceFeeAmount;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setCardPresentIndicator(@Nullable String cardPresentIndicator) {
        this.cardPresentIndicator = cardPresentIndicator;
    }

    public final void setTransactionSubType(@Nullable String transactionSubType) {
        this.transactionSubType = transactionSubType;
    }

    public final void setWorkstationId(@Nullable String workstationId) {
        this.workstationId = workstationId;
    }

    /**
     * Replaces the status only. signatureData and signatureFlag keep their current values.
     */
    public final void setSignatureStatus(@Nullable SignatureStatus signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    @Nullable
    public final String getHostResponseMessage() {
        return this.hostResponseMessage;
    }

    @Nullable
    public final String getTransactionReference() {
        return this.transactionReference;
    }

    @Nullable
    public final Integer getBatchItemCount() {
        return this.batchItemCount;
    }

    public final void setPosEntryCapability(@Nullable String posEntryCapability) {
        this.posEntryCapability = posEntryCapability;
    }

    public final void setCardSequence(@Nullable String cardSequence) {
        this.cardSequence = cardSequence;
    }

    public final void setAccountType(@Nullable String accountType) {
        this.accountType = accountType;
    }

    public final void setResponseCode(@Nullable String responseCode) {
        this.responseCode = responseCode;
    }

    @Nullable
    public final String getCardHolderName() {
        return this.cardHolderName;
    }

    @Nullable
    public final String getState() {
        return this.state;
    }

    @Nullable
    public final Integer getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public final void setProcessorCode(@Nullable String processorCode) {
        this.processorCode = processorCode;
    }

    public final void setLastName(@Nullable String lastName) {
        this.lastName = lastName;
    }

    public final void setApprovalCode(@Nullable String approvalCode) {
        this.approvalCode = approvalCode;
    }

    public final void setCardAccount(@Nullable String cardAccount) {
        this.cardAccount = cardAccount;
    }

    @Nullable
    public final Integer getCardExpirationMonth() {
        return this.cardExpirationMonth;
    }

    @Nullable
    public final String getPosEntryModeCode() {
        return this.posEntryModeCode;
    }

    @Nullable
    public final String getSurchargeAmount() {
        return this.surchargeAmount;
    }

    public final void setConnectionStatus(@Nullable ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
    }

    public final void setMerchantCategoryCode(@Nullable String merchantCategoryCode) {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public final void setAid(@Nullable String aid) {
        this.aid = aid;
    }

    /**
     * Stored as given. It is not derived from balanceInquiryResult or any other amount.
     */
    public final void setBalanceAmount(@Nullable BigDecimal balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    @Nullable
    public final Integer getRecurringCount() {
        return this.recurringCount;
    }

    @Nullable
    public final String getTableNumber() {
        return this.tableNumber;
    }

    @Nullable
    public final String getMerchantCity() {
        return this.merchantCity;
    }

    public final void setTerminalCapabilities(@Nullable String terminalCapabilities) {
        this.terminalCapabilities = terminalCapabilities;
    }

    public final void setCheckNumber(@Nullable String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public final void setShippingAddress(@Nullable String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public final void setTaxIndicator(@NotNull TaxType taxIndicator) {
        this.taxIndicator = taxIndicator;
    }

    @Nullable
    public final String getSignatureData() {
        return this.signatureData;
    }

    @Nullable
    public final String getTicketNumber() {
        return this.ticketNumber;
    }

    @Nullable
    public final String getTransactionSequenceCounter() {
        return this.transactionSequenceCounter;
    }

    public final void setAvsResponse(@Nullable String avsResponse) {
        this.avsResponse = avsResponse;
    }

    public final void setLoyaltyNumber(@Nullable String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }

    public final void setItemCount(@Nullable Integer itemCount) {
        this.itemCount = itemCount;
    }

    public final void setPostalCode(@Nullable String postalCode) {
        this.postalCode = postalCode;
    }

    @Nullable
    public final String getDeviceSerialNumber() {
        return this.deviceSerialNumber;
    }

    @Nullable
    public final String getStoreId() {
        return this.storeId;
    }

    @Nullable
    public final BigDecimal getTaxAmount() {
        return this.taxAmount;
    }

    /**
     * Stores the caller's Date reference, not a copy. If the caller later changes that Date, the
     * change shows through this record.
     */
    public final void setReceivedDate(@Nullable Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setOrderId(@Nullable String orderId) {
        this.orderId = orderId;
    }

    public final void setProcessorName(@Nullable String processorName) {
        this.processorName = processorName;
    }

    @Nullable
    public final String getTransactionStatus() {
        return this.transactionStatus;
    }

    @Nullable
    public final String getDepartmentCode() {
        return this.departmentCode;
    }

    @Nullable
    public final String getAddressLine() {
        return this.addressLine;
    }

    public final void setCustomerPhone(@Nullable String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public final void setInstallmentCount(@Nullable Integer installmentCount) {
        this.installmentCount = installmentCount;
    }

    public final void setBillingZip(@Nullable String billingZip) {
        this.billingZip = billingZip;
    }

    public final void setReceiptNumber(@Nullable String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    @Nullable
    public final Integer getStayDuration() {
        return this.stayDuration;
    }

    @Nullable
    public final String getExternalReference() {
        return this.externalReference;
    }

    @Nullable
    public final String getProductCode() {
        return this.productCode;
    }

    /**
     * Keeps the text verbatim. conversionRate is not updated from it, so callers that want both
     * must set both.
     */
    public final void setExchangeRateRaw(@Nullable String exchangeRateRaw) {
        this.exchangeRateRaw = exchangeRateRaw;
    }

    public final void setCashierId(@Nullable String cashierId) {
        this.cashierId = cashierId;
    }

    public final void setInstallmentNumber(@Nullable Integer installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public final void setIssuerResponse(@Nullable String issuerResponse) {
        this.issuerResponse = issuerResponse;
    }

    @Nullable
    public final String getCardFirstSix() {
        return this.cardFirstSix;
    }

    @Nullable
    public final String getCity() {
        return this.city;
    }

    @Nullable
    public final String getFallbackIndicator() {
        return this.fallbackIndicator;
    }

    public final void setNetworkReference(@Nullable String networkReference) {
        this.networkReference = networkReference;
    }

    public final void setCustomerCode(@Nullable String customerCode) {
        this.customerCode = customerCode;
    }

    public final void setCustomerEmail(@Nullable String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public final void setIssuerName(@Nullable String issuerName) {
        this.issuerName = issuerName;
    }

    @Nullable
    public final String getAuthorizationResponseCode() {
        return this.authorizationResponseCode;
    }

    @Nullable
    public final String getComment() {
        return this.comment;
    }

    @Nullable
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final void setCardScheme(@Nullable String cardScheme) {
        this.cardScheme = cardScheme;
    }

    public final void setCustomerName(@Nullable String customerName) {
        this.customerName = customerName;
    }

    public final void setRecurringId(@Nullable String recurringId) {
        this.recurringId = recurringId;
    }

    public final void setCurrencyCode(@Nullable String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Nullable
    public final String getMerchantZip() {
        return this.merchantZip;
    }

    @Nullable
    public final String getStreet() {
        return this.street;
    }

    @Nullable
    public final String getInvoiceNumber() {
        return this.invoiceNumber;
    }

    public final void setCvmResult(@Nullable String cvmResult) {
        this.cvmResult = cvmResult;
    }

    public final void setSurchargeIndicator(@Nullable String surchargeIndicator) {
        this.surchargeIndicator = surchargeIndicator;
    }

    public final void setMerchantPhone(@Nullable String merchantPhone) {
        this.merchantPhone = merchantPhone;
    }

    @Nullable
    public final Integer getTransactionNumber() {
        return this.transactionNumber;
    }

    @Nullable
    public final String getFolioNumber() {
        return this.folioNumber;
    }

    /**
     * Stores the Date reference as given. No ordering against authorizationDate or transactionDate
     * is checked.
     */
    public final void setSettlementDate(@Nullable Date settlementDate) {
        this.settlementDate = settlementDate;
    }

    public final void setDeviceId(@Nullable String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setPromotionCode(@Nullable String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public final void setBillingAddress(@Nullable String billingAddress) {
        this.billingAddress = billingAddress;
    }

    @Nullable
    public final Integer getTipPercentage() {
        return this.tipPercentage;
    }

    @Nullable
    public final String getHostResponseCode() {
        return this.hostResponseCode;
    }

    @Nullable
    public final String getMerchantId() {
        return this.merchantId;
    }

    public final void setCardholderVerification(@Nullable String cardholderVerification) {
        this.cardholderVerification = cardholderVerification;
    }

    /**
     * Any text is accepted, and it is not compared with checkInDate, so a check-out earlier than
     * the check-in is stored without complaint.
     */
    public final void setCheckOutDate(@Nullable String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public final void setCheckInDate(@Nullable String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public final void setResponseMessage(@Nullable String responseMessage) {
        this.responseMessage = responseMessage;
    }

    @Nullable
    public final Long getTransactionTimestamp() {
        return this.transactionTimestamp;
    }

    @Nullable
    public final String getTerminalId() {
        return this.terminalId;
    }

    @Nullable
    public final String getCvvCode() {
        return this.cvvCode;
    }

    public final void setSequenceNumber(@Nullable Integer sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public final void setClerkId(@Nullable String clerkId) {
        this.clerkId = clerkId;
    }

    public final void setAcquirerReference(@Nullable String acquirerReference) {
        this.acquirerReference = acquirerReference;
    }

    public final void setFirstName(@Nullable String firstName) {
        this.firstName = firstName;
    }

    @Nullable
    public final Integer getTerminalNumber() {
        return this.terminalNumber;
    }

    @Nullable
    public final String getPaymentMethod() {
        return this.paymentMethod;
    }

    @Nullable
    public final BigDecimal getAmount() {
        return this.amount;
    }

    /**
     * Same reference behaviour as the other Date setters. The record keeps the caller's object, so
     * later changes to it affect this record.
     */
    public final void setAuthorizationDate(@Nullable Date authorizationDate) {
        this.authorizationDate = authorizationDate;
    }

    public final void setTenderType(@Nullable TenderType tenderType) {
        this.tenderType = tenderType;
    }

    public final void setEmvTags(@Nullable String emvTags) {
        this.emvTags = emvTags;
    }

    @Nullable
    public final String getTransactionId() {
        return this.transactionId;
    }

    @Nullable
    public final String getProductDescription() {
        return this.productDescription;
    }

    @Nullable
    public final String getReferenceNumber() {
        return this.referenceNumber;
    }

    /**
     * Stored with its original scale and precision. No amount is converted with it at this point.
     */
    public final void setConversionRate(@Nullable BigDecimal conversionRate) {
        this.conversionRate = conversionRate;
    }

    public final void setIssuerApplicationData(@Nullable String issuerApplicationData) {
        this.issuerApplicationData = issuerApplicationData;
    }

    public final void setMerchantReference(@Nullable String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public final void setLanguageCode(@Nullable String languageCode) {
        this.languageCode = languageCode;
    }

    @Nullable
    public final BigDecimal getBaseAmount() {
        return this.baseAmount;
    }

    @Nullable
    public final Integer getShiftNumber() {
        return this.shiftNumber;
    }

    @Nullable
    public final String getUnpredictableNumber() {
        return this.unpredictableNumber;
    }

    @Nullable
    public final String getBalanceInquiryResult() {
        return this.balanceInquiryResult;
    }

    public final void setMerchantAddress(@Nullable String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public final void setFormFactor(@Nullable String formFactor) {
        this.formFactor = formFactor;
    }

    /**
     * Accepts any text, including an empty string. No numeric parsing happens until a caller does
     * it.
     */
    public final void setCashbackAmount(@Nullable String cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    public final void setRetryCount(@Nullable Integer retryCount) {
        this.retryCount = retryCount;
    }

    @Nullable
    public final String getCardPresentIndicator() {
        return this.cardPresentIndicator;
    }

    @Nullable
    public final String getTransactionSubType() {
        return this.transactionSubType;
    }

    @Nullable
    public final String getWorkstationId() {
        return this.workstationId;
    }

    @Nullable
    public final SignatureStatus getSignatureStatus() {
        return this.signatureStatus;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }

    public final void setEcommerceIndicator(@Nullable String ecommerceIndicator) {
        this.ecommerceIndicator = ecommerceIndicator;
    }

    public final void setPromptedFields(@Nullable String promptedFields) {
        this.promptedFields = promptedFields;
    }

    public final void setDiscountAmount(@Nullable String discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Nullable
    public final String getPosEntryCapability() {
        return this.posEntryCapability;
    }

    @Nullable
    public final String getCardSequence() {
        return this.cardSequence;
    }

    @Nullable
    public final String getAccountType() {
        return this.accountType;
    }

    @Nullable
    public final String getResponseCode() {
        return this.responseCode;
    }

    public final void setMerchantName(@Nullable String merchantName) {
        this.merchantName = merchantName;
    }

    public final void setAppLabel(@Nullable String appLabel) {
        this.appLabel = appLabel;
    }

    /**
     * Replaces only the string. cardExpirationMonth and cardExpirationYear keep their own values.
     */
    public final void setCardExpirationDate(@Nullable String cardExpirationDate) {
        this.cardExpirationDate = cardExpirationDate;
    }

    public final void setQuantity(@Nullable Integer quantity) {
        this.quantity = quantity;
    }

    @Nullable
    public final String getProcessorCode() {
        return this.processorCode;
    }

    @Nullable
    public final String getLastName() {
        return this.lastName;
    }

    @Nullable
    public final String getApprovalCode() {
        return this.approvalCode;
    }

    @Nullable
    public final String getCardAccount() {
        return this.cardAccount;
    }

    public final void setTransactionDate(@Nullable Date transactionDate) {
        this.transactionDate = transactionDate;
    }

    public final void setAuthorizationCode(@Nullable String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public final void setMaskedCardNumber(@Nullable String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }

    public final void setRequestedAmount(@Nullable BigDecimal requestedAmount) {
        this.requestedAmount = requestedAmount;
    }

    @Nullable
    public final ConnectionStatus getConnectionStatus() {
        return this.connectionStatus;
    }

    @Nullable
    public final String getMerchantCategoryCode() {
        return this.merchantCategoryCode;
    }

    @Nullable
    public final String getAid() {
        return this.aid;
    }

    @Nullable
    public final BigDecimal getBalanceAmount() {
        return this.balanceAmount;
    }

    public final void setTaxId(@Nullable String taxId) {
        this.taxId = taxId;
    }

    public final void setCryptogramMode(@Nullable String cryptogramMode) {
        this.cryptogramMode = cryptogramMode;
    }

    public final void setActionCode(@Nullable String actionCode) {
        this.actionCode = actionCode;
    }

    public final void setTokenValue(@Nullable String tokenValue) {
        this.tokenValue = tokenValue;
    }

    @Nullable
    public final String getTerminalCapabilities() {
        return this.terminalCapabilities;
    }

    @Nullable
    public final String getCheckNumber() {
        return this.checkNumber;
    }

    @Nullable
    public final String getShippingAddress() {
        return this.shippingAddress;
    }

    @NotNull
    public final TaxType getTaxIndicator() {
        return this.taxIndicator;
    }

    public final void setShippingZip(@Nullable String shippingZip) {
        this.shippingZip = shippingZip;
    }

    public final void setVendorId(@Nullable String vendorId) {
        this.vendorId = vendorId;
    }

    public final void setTerminalCountryCode(@Nullable String terminalCountryCode) {
        this.terminalCountryCode = terminalCountryCode;
    }

    /**
     * Stores the reference. When serialized, this value is formatted with the pattern on
     * createdDate in the mapper's zone.
     */
    public final void setCreatedDate(@Nullable Date createdDate) {
        this.createdDate = createdDate;
    }

    @Nullable
    public final String getAvsResponse() {
        return this.avsResponse;
    }

    @Nullable
    public final String getLoyaltyNumber() {
        return this.loyaltyNumber;
    }

    @Nullable
    public final Integer getItemCount() {
        return this.itemCount;
    }

    @Nullable
    public final String getPostalCode() {
        return this.postalCode;
    }

    public final void setNote(@Nullable String note) {
        this.note = note;
    }

    public final void setIssuerCountryCode(@Nullable String issuerCountryCode) {
        this.issuerCountryCode = issuerCountryCode;
    }

    public final void setCardBrandCode(@Nullable String cardBrandCode) {
        this.cardBrandCode = cardBrandCode;
    }

    /**
     * Null is not rejected here, despite the parameter annotation, because the body only assigns.
     */
    public final void setTransactionQualifier(@NotNull TenderType transactionQualifier) {
        this.transactionQualifier = transactionQualifier;
    }

    @Nullable
    public final Date getReceivedDate() {
        return this.receivedDate;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getOrderId() {
        return this.orderId;
    }

    @Nullable
    public final String getProcessorName() {
        return this.processorName;
    }

    public final void setRetrievalReferenceNumber(@Nullable String retrievalReferenceNumber) {
        this.retrievalReferenceNumber = retrievalReferenceNumber;
    }

    public final void setCountryCode(@Nullable String countryCode) {
        this.countryCode = countryCode;
    }

    public final void setVoidReason(@Nullable String voidReason) {
        this.voidReason = voidReason;
    }

    public final void setCustomerId(@Nullable String customerId) {
        this.customerId = customerId;
    }

    @Nullable
    public final String getCustomerPhone() {
        return this.customerPhone;
    }

    @Nullable
    public final Integer getInstallmentCount() {
        return this.installmentCount;
    }

    @Nullable
    public final String getBillingZip() {
        return this.billingZip;
    }

    @Nullable
    public final String getReceiptNumber() {
        return this.receiptNumber;
    }

    /**
     * No check that it differs from transactionId. Setting the two to the same text is accepted.
     */
    public final void setOriginalTransactionId(@Nullable String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public final void setPinTryCounter(@Nullable Integer pinTryCounter) {
        this.pinTryCounter = pinTryCounter;
    }

    public final void setPartialApprovalFlag(@Nullable String partialApprovalFlag) {
        this.partialApprovalFlag = partialApprovalFlag;
    }

    @Nullable
    public final String getExchangeRateRaw() {
        return this.exchangeRateRaw;
    }

    @Nullable
    public final String getCashierId() {
        return this.cashierId;
    }

    @Nullable
    public final Integer getInstallmentNumber() {
        return this.installmentNumber;
    }

    @Nullable
    public final String getIssuerResponse() {
        return this.issuerResponse;
    }

    public final void setShiftId(@Nullable String shiftId) {
        this.shiftId = shiftId;
    }

    public final void setMerchantState(@Nullable String merchantState) {
        this.merchantState = merchantState;
    }

    public final void setGuestCount(@Nullable Integer guestCount) {
        this.guestCount = guestCount;
    }

    public final void setUpdatedDate(@Nullable Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    @Nullable
    public final String getNetworkReference() {
        return this.networkReference;
    }

    @Nullable
    public final String getCustomerCode() {
        return this.customerCode;
    }

    @Nullable
    public final String getCustomerEmail() {
        return this.customerEmail;
    }

    @Nullable
    public final String getIssuerName() {
        return this.issuerName;
    }

    public final void setPurchaseOrderNumber(@Nullable String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    /**
     * Stored alone. An authorizedAmount of 15.00 against an amount of 20.00 does not set
     * partialApprovalFlag or change balanceAmount.
     */
    public final void setAuthorizedAmount(@Nullable BigDecimal authorizedAmount) {
        this.authorizedAmount = authorizedAmount;
    }

    public final void setTransponderMode(@Nullable TransponderMode transponderMode) {
        this.transponderMode = transponderMode;
    }

    /**
     * Plain assignment with no null check. This setter and Jackson are the only ways shown that
     * fill the field.
     */
    public final void setTransactionType(@NotNull TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    @Nullable
    public final String getCardScheme() {
        return this.cardScheme;
    }

    @Nullable
    public final String getCustomerName() {
        return this.customerName;
    }

    @Nullable
    public final String getRecurringId() {
        return this.recurringId;
    }

    @Nullable
    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final void setAuthorizationSource(@Nullable String authorizationSource) {
        this.authorizationSource = authorizationSource;
    }

    public final void setDiscountCode(@Nullable String discountCode) {
        this.discountCode = discountCode;
    }

    public final void setSystemTraceNumber(@Nullable String systemTraceNumber) {
        this.systemTraceNumber = systemTraceNumber;
    }

    @Nullable
    public final String getCvmResult() {
        return this.cvmResult;
    }

    @Nullable
    public final String getSurchargeIndicator() {
        return this.surchargeIndicator;
    }

    @Nullable
    public final String getMerchantPhone() {
        return this.merchantPhone;
    }

    public final void setResultCode(@Nullable String resultCode) {
        this.resultCode = resultCode;
    }

    public final void setServerId(@Nullable String serverId) {
        this.serverId = serverId;
    }

    public final void setSeatNumber(@Nullable Integer seatNumber) {
        this.seatNumber = seatNumber;
    }

    public final void setTerminalVerificationResults(@Nullable String terminalVerificationResults) {
        this.terminalVerificationResults = terminalVerificationResults;
    }

    @Nullable
    public final Date getSettlementDate() {
        return this.settlementDate;
    }

    @Nullable
    public final String getDeviceId() {
        return this.deviceId;
    }

    @Nullable
    public final String getPromotionCode() {
        return this.promotionCode;
    }

    @Nullable
    public final String getBillingAddress() {
        return this.billingAddress;
    }

    public final void setRoomNumber(@Nullable String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public final void setCardExpirationYear(@Nullable Integer cardExpirationYear) {
        this.cardExpirationYear = cardExpirationYear;
    }

    /**
     * Overwrites the stored total. No component amounts are read to validate it.
     */
    public final void setTotalAmount(@Nullable BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public final void setCryptogram(@Nullable String cryptogram) {
        this.cryptogram = cryptogram;
    }

    @Nullable
    public final String getCardholderVerification() {
        return this.cardholderVerification;
    }

    @Nullable
    public final String getCheckOutDate() {
        return this.checkOutDate;
    }

    @Nullable
    public final String getCheckInDate() {
        return this.checkInDate;
    }

    @Nullable
    public final String getResponseMessage() {
        return this.responseMessage;
    }

    public final void setAppPreferredName(@Nullable String appPreferredName) {
        this.appPreferredName = appPreferredName;
    }

    public final void setTransactionCode(@Nullable String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public final void setItemCategory(@Nullable ItemCategory itemCategory) {
        this.itemCategory = itemCategory;
    }

    public final void setGiftCardType(@Nullable String giftCardType) {
        this.giftCardType = giftCardType;
    }

    @Nullable
    public final Integer getSequenceNumber() {
        return this.sequenceNumber;
    }

    @Nullable
    public final String getClerkId() {
        return this.clerkId;
    }

    @Nullable
    public final String getAcquirerReference() {
        return this.acquirerReference;
    }

    @Nullable
    public final String getFirstName() {
        return this.firstName;
    }

    public final void setServiceCode(@Nullable String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public final void setBatchNumber(@Nullable String batchNumber) {
        this.batchNumber = batchNumber;
    }

    /**
     * Assigns without checking for null. itemCategory is left unchanged.
     */
    public final void setRestaurantChargeType(@NotNull ItemCategory restaurantChargeType) {
        this.restaurantChargeType = restaurantChargeType;
    }

    public final void setReceiptFooter(@Nullable String receiptFooter) {
        this.receiptFooter = receiptFooter;
    }

    @Nullable
    public final Date getAuthorizationDate() {
        return this.authorizationDate;
    }

    @Nullable
    public final TenderType getTenderType() {
        return this.tenderType;
    }

    @Nullable
    public final String getEmvTags() {
        return this.emvTags;
    }

    public final void setBatchId(@Nullable String batchId) {
        this.batchId = batchId;
    }

    public final void setCardLastFour(@Nullable String cardLastFour) {
        this.cardLastFour = cardLastFour;
    }

    /**
     * Stored as given. tipPercentage is not back-computed, and gratuityAmount is not touched.
     */
    public final void setTipAmount(@Nullable BigDecimal tipAmount) {
        this.tipAmount = tipAmount;
    }

    @Nullable
    public final BigDecimal getConversionRate() {
        return this.conversionRate;
    }

    @Nullable
    public final String getIssuerApplicationData() {
        return this.issuerApplicationData;
    }

    @Nullable
    public final String getMerchantReference() {
        return this.merchantReference;
    }

    @Nullable
    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final void setServiceFeeAmount(@Nullable BigDecimal serviceFeeAmount) {
        this.serviceFeeAmount = serviceFeeAmount;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    public final void setAppVersion(@Nullable String appVersion) {
        this.appVersion = appVersion;
    }

    @Nullable
    public final String getMerchantAddress() {
        return this.merchantAddress;
    }

    @Nullable
    public final String getFormFactor() {
        return this.formFactor;
    }

    @Nullable
    public final String getCashbackAmount() {
        return this.cashbackAmount;
    }

    @Nullable
    public final Integer getRetryCount() {
        return this.retryCount;
    }

    public final void setHostResponseMessage(@Nullable String hostResponseMessage) {
        this.hostResponseMessage = hostResponseMessage;
    }

    public final void setTransactionReference(@Nullable String transactionReference) {
        this.transactionReference = transactionReference;
    }

    public final void setBatchItemCount(@Nullable Integer batchItemCount) {
        this.batchItemCount = batchItemCount;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final String getEcommerceIndicator() {
        return this.ecommerceIndicator;
    }

    @Nullable
    public final String getPromptedFields() {
        return this.promptedFields;
    }

    @Nullable
    public final String getDiscountAmount() {
        return this.discountAmount;
    }

    public final void setCardHolderName(@Nullable String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public final void setState(@Nullable String state) {
        this.state = state;
    }

    public final void setTimeoutSeconds(@Nullable Integer timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    @Nullable
    public final String getMerchantName() {
        return this.merchantName;
    }

    @Nullable
    public final String getAppLabel() {
        return this.appLabel;
    }

    @Nullable
    public final String getCardExpirationDate() {
        return this.cardExpirationDate;
    }

    @Nullable
    public final Integer getQuantity() {
        return this.quantity;
    }

    /**
     * No 1 to 12 range check is made, so 0 or 13 is stored as given. cardExpirationDate is not
     * rebuilt from the month.
     */
    public final void setCardExpirationMonth(@Nullable Integer cardExpirationMonth) {
        this.cardExpirationMonth = cardExpirationMonth;
    }

    public final void setPosEntryModeCode(@Nullable String posEntryModeCode) {
        this.posEntryModeCode = posEntryModeCode;
    }

    public final void setSurchargeAmount(@Nullable String surchargeAmount) {
        this.surchargeAmount = surchargeAmount;
    }

    @Nullable
    public final Date getTransactionDate() {
        return this.transactionDate;
    }

    @Nullable
    public final String getAuthorizationCode() {
        return this.authorizationCode;
    }

    @Nullable
    public final String getMaskedCardNumber() {
        return this.maskedCardNumber;
    }

    @Nullable
    public final BigDecimal getRequestedAmount() {
        return this.requestedAmount;
    }

    public final void setRecurringCount(@Nullable Integer recurringCount) {
        this.recurringCount = recurringCount;
    }

    public final void setTableNumber(@Nullable String tableNumber) {
        this.tableNumber = tableNumber;
    }

    public final void setMerchantCity(@Nullable String merchantCity) {
        this.merchantCity = merchantCity;
    }

    @Nullable
    public final String getTaxId() {
        return this.taxId;
    }

    @Nullable
    public final String getCryptogramMode() {
        return this.cryptogramMode;
    }

    @Nullable
    public final String getActionCode() {
        return this.actionCode;
    }

    @Nullable
    public final String getTokenValue() {
        return this.tokenValue;
    }

    public final void setSignatureData(@Nullable String signatureData) {
        this.signatureData = signatureData;
    }

    public final void setTicketNumber(@Nullable String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }

    public final void setTransactionSequenceCounter(@Nullable String transactionSequenceCounter) {
        this.transactionSequenceCounter = transactionSequenceCounter;
    }

    @Nullable
    public final String getShippingZip() {
        return this.shippingZip;
    }

    @Nullable
    public final String getVendorId() {
        return this.vendorId;
    }

    @Nullable
    public final String getTerminalCountryCode() {
        return this.terminalCountryCode;
    }

    /**
     * Returns the shared mutable Date, as the other Date getters do, so callers that need to
     * modify it should copy it first.
     */
    @Nullable
    public final Date getCreatedDate() {
        return this.createdDate;
    }

    public final void setDeviceSerialNumber(@Nullable String deviceSerialNumber) {
        this.deviceSerialNumber = deviceSerialNumber;
    }

    public final void setStoreId(@Nullable String storeId) {
        this.storeId = storeId;
    }

    public final void setTaxAmount(@Nullable BigDecimal taxAmount) {
        this.taxAmount = taxAmount;
    }

    @Nullable
    public final String getNote() {
        return this.note;
    }

    @Nullable
    public final String getIssuerCountryCode() {
        return this.issuerCountryCode;
    }

    @Nullable
    public final String getCardBrandCode() {
        return this.cardBrandCode;
    }

    @NotNull
    public final TenderType getTransactionQualifier() {
        return this.transactionQualifier;
    }

    public final void setTransactionStatus(@Nullable String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public final void setDepartmentCode(@Nullable String departmentCode) {
        this.departmentCode = departmentCode;
    }

    public final void setAddressLine(@Nullable String addressLine) {
        this.addressLine = addressLine;
    }

    @Nullable
    public final String getRetrievalReferenceNumber() {
        return this.retrievalReferenceNumber;
    }

    @Nullable
    public final String getCountryCode() {
        return this.countryCode;
    }

    @Nullable
    public final String getVoidReason() {
        return this.voidReason;
    }

    @Nullable
    public final String getCustomerId() {
        return this.customerId;
    }

    public final void setStayDuration(@Nullable Integer stayDuration) {
        this.stayDuration = stayDuration;
    }

    public final void setExternalReference(@Nullable String externalReference) {
        this.externalReference = externalReference;
    }

    public final void setProductCode(@Nullable String productCode) {
        this.productCode = productCode;
    }

    /**
     * Getter-only. tokenValue is a separate field, and nothing keeps the two in step.
     */
    @Nullable
    public final String getCardToken() {
        return this.cardToken;
    }

    /**
     * Setter-only. Its boxed parameter allows null to clear the lane.
     */
    public final void setLaneId(@Nullable Integer laneId) {
        this.laneId = laneId;
    }

    @Nullable
    public final String getTipPromptResponse() {
        return this.tipPromptResponse;
    }

    @Nullable
    public final String getResponseData() {
        return this.responseData;
    }

    @Nullable
    public final String getEmvStatus() {
        return this.emvStatus;
    }

    /**
     * Setter-only, like the other fieldNNNN setters that follow. Reading the value requires the
     * public field.
     */
    public final void setField0109(@Nullable String field0109) {
        this.field0109 = field0109;
    }

    public final void setField0716(@Nullable String field0716) {
        this.field0716 = field0716;
    }

    public final void setField8002(@Nullable String field8002) {
        this.field8002 = field8002;
    }

    public final void setField8006(@Nullable String field8006) {
        this.field8006 = field8006;
    }

    /**
     * Stored alone. extraCode is not checked against it, and no total includes it.
     */
    public final void setExtraAmount(@Nullable BigDecimal extraAmount) {
        this.extraAmount = extraAmount;
    }

    public final void setExtraCode(@Nullable String extraCode) {
        this.extraCode = extraCode;
    }

    public final void setSourceId(@Nullable String sourceId) {
        this.sourceId = sourceId;
    }

    /**
     * Returns the field directly. Nothing in the class writes it except Jackson or code that
     * assigns the public field.
     */
    @Nullable
    public final DrinkType getDrinkType() {
        return this.drinkType;
    }
}
