/*
 * Holds the field-name strings used when reporting and locating request fields, grouped in the
 * nested FieldKeys class. The plain keys match the names the validators pass to
 * createValidationError, such as "invoiceData" and "transactionData". The two prefix constants end
 * in a dot so a key can be appended to them to form a dotted path. Every member is a compile-time
 * String constant, so reading one needs no IndustryData or FieldKeys instance.
 */
package app.payment.validation;

public class IndustryData {

/**
 * An inner (non-static) class, but its constants can still be read as IndustryData.FieldKeys.NAME
 * because static final String constants do not need an enclosing instance.
 */
public class FieldKeys {
  /**
   * Keys for lodging and follow-on fields; TRANSACTION_ID_KEY and TRANSACTION_FOLLOWON_DATA_KEY
   * are the names used by the follow-on request checks.
   */
  public static final String CHECK_OUT_DATE_KEY = "checkOutDate";
  public static final String EXPECTED_DURATION_KEY = "expectedDuration";
  public static final String DAILY_ROOM_RATE_KEY = "dailyRoomRate";
  public static final String DAILY_ROOM_TAX_KEY = "dailyRoomTax";
  public static final String EXTRA_CHARGES_TOTAL_AMOUNT_KEY = "extraChargesTotalAmount";
  public static final String FOLIO_NUMBER_KEY = "folioNumber";
  public static final String GUEST_NAME_KEY = "guestName";
  public static final String TRANSACTION_FOLLOWON_DATA_KEY = "transactionFollowOnData";
  public static final String TRANSACTION_ID_KEY = "transactionId";

  /**
   * Note the capital C: "CurrencyCulture" is the spelling used in the card-read "CurrencyCulture
   * is required" error, while the nested field names start in lower case.
   */
  public static final String CURRENCY_CULTURE_KEY = "CurrencyCulture";
  public static final String CURRENCY_CULTURE_NAME_KEY = "currencyCultureName";
  public static final String CURRENCY_SYMBOL_KEY = "currencySymbol";

  public static final String TIP_PRESET_VALUE_TYPE_KEY = "tipPresetValueType";
  /**
   * Prefix ending in a dot; joined with TIP_PRESET1_KEY it gives
   * "request.tipPromptData.tipPreset1".
   */
  public static final String TIP_PROMPT_DATA_PREFIX = "request.tipPromptData.";
  public static final String TIP_PRESET1_KEY = "tipPreset1";
  public static final String TIP_PRESET2_KEY = "tipPreset2";
  public static final String TIP_PRESET3_KEY = "tipPreset3";

  public static final String FIRST_NAME_KEY = "firstName";
  public static final String LAST_NAME_KEY = "lastName";
  public static final String ADDRESS_LINE1_KEY = "addressLine1";
  public static final String CITY_KEY = "city";
  public static final String STATE_KEY = "state";
  public static final String POSTAL_CODE_KEY = "postalCode";
  public static final String PHONE_NUMBER_KEY = "phoneNumber";

  public static final String REQUEST_ID_KEY = "requestId";
  public static final String GATEWAY_ID_KEY = "gatewayId";
  public static final String INDUSTRY_TYPE_KEY = "industryType";
  public static final String CONFIGURATION_KEY = "configuration";
  /**
   * These three keys are dotted names themselves rather than single field names, so they are not
   * meant to be combined with a prefix.
   */
  public static final String FREEDOMPAY_STOREID_KEY = "freedompay.storeid";
  public static final String FREEDOMPAY_TERMINALID_KEY = "freedompay.terminalid";
  public static final String FREEDOMPAY_TOKENTYPE_KEY = "freedompay.tokentype";
  /**
   * Joined with TRANSACTION_AMOUNT_KEY this gives "request.transactionData.transactionAmount".
   */
  public static final String TRANSACTION_DATA_PREFIX = "request.transactionData.";

  public static final String TRANSACTION_DATA_KEY = "transactionData";
  public static final String TRANSACTION_AMOUNT_KEY = "transactionAmount";
  public static final String TRANSACTION_DATE_KEY = "transactionDate";
  public static final String TAX_AMOUNT_KEY = "taxAmount";
  public static final String ALLOWPARTIALTRANSACTIONAMOUNT_KEY = "allowPartialTransactionAmount";
  public static final String CLERK_ID_KEY = "clerkId";
  public static final String REFERENCE_CODE_KEY = "referenceCode";
  public static final String REGISTER_ID_KEY = "registerId";
  public static final String NEW_TRANSACTION_AMOUNT_KEY = "newTransactionAmount";
  public static final String ORIGINAL_TRANSACTION_AMOUNT_KEY = "originalTransactionAmount";
  public static final String INCREMENTAL_TRANSACTION_AMOUNT_KEY = "incrementalTransactionAmount";
  public static final String NEW_TAX_AMOUNT_KEY = "newTaxAmount";
  public static final String ADDITIONAL_PROPERTIES_KEY = "additionalProperties";

  /**
   * "invoiceData" and "transactionData" are the exact field names the validators use when a whole
   * block is missing.
   */
  public static final String INVOICE_DATA_KEY  = "invoiceData";
  public static final String INVOICE_ID_KEY  = "invoiceId";
  public static final String INVOICE_DATE_KEY  = "invoiceDate";

  public static final String LODGING_DATA_KEY = "lodgingData";
  public static final String CHECK_IN_DATE_KEY = "checkInDate";
}
}
