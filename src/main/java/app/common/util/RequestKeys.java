/*
 * Groups string key constants for transaction request fields under the nested Fields class,
 * referenced as RequestKeys.Fields.NAME.
 */
package app.common.util;

public class RequestKeys {

    /**
     * Although this is an inner class, its members are compile-time constants, so using them needs
     * no RequestKeys or Fields instance.
     */
    public class Fields {
        /**
         * Matches the requestId property name used in the PayEventRequest JSON.
         */
        public static final String REQUEST_ID = "requestId";
        public static final String GATEWAY_ID = "gatewayId";
        public static final String INDUSTRY_TYPE = "industryType";
        public static final String CONFIGURATION = "configuration";
        /**
         * The three dotted keys below share one prefix and name a store id, a terminal id and a
         * token type.
         */
        public static final String FREEDOMPAY_STORE_ID = "freedompay.storeid";
        public static final String FREEDOMPAY_TERMINAL_ID = "freedompay.terminalid";
        public static final String FREEDOMPAY_TOKEN_TYPE = "freedompay.tokentype";
        public static final String TRANSACTION_DATA = "transactionData";
        /**
         * TRANSACTION_DATA and INVOICE_DATA name containers; the keys after each one name values
         * such as amounts, dates and guest details.
         */
        public static final String TRANSACTION_AMOUNT = "transactionAmount";
        public static final String TRANSACTION_DATE = "transactionDate";
        public static final String TAX_AMOUNT = "taxAmount";
        public static final String INVOICE_DATA = "invoiceData";
        public static final String INVOICE_ID = "invoiceId";
        public static final String INVOICE_DATE = "invoiceDate";
        public static final String CHECK_IN_DATE = "checkInDate";
        public static final String CHECK_OUT_DATE = "checkOutDate";
        public static final String EXPECTED_DURATION = "expectedDuration";
        public static final String DAILY_ROOM_RATE = "dailyRoomRate";
        public static final String DAILY_ROOM_TAX = "dailyRoomTax";
        public static final String EXTRA_CHARGES_TOTAL_AMOUNT = "extraChargesTotalAmount";
        public static final String FOLIO_NUMBER = "folioNumber";
        public static final String GUEST_NAME = "guestName";
    }
}
