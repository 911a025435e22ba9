/*
 * Transaction kinds, each with an int value and a two-digit @FieldName code that is the value
 * zero-padded, so Auth 1 becomes "01". The values are sparse, so they are not ordinals.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum TransactionType {
    @FieldName ("00") None(0),
    @FieldName ("01") Auth(1),
    @FieldName ("02") Sale(2),
    @FieldName ("07") Capture(7),
    @FieldName ("09") Credit(9),
    @FieldName ("11") Void(11),
    @FieldName ("22") Inquiry(22),
    @FieldName ("36") NonFinancialMessage(36),
    @FieldName ("37") Token(37),
    @FieldName ("39") PayAtTable(39),
    @FieldName ("46") DCCInquiry(46),
    @FieldName ("61") AuthReversal(61),
    @FieldName ("73") Health(73),
    @FieldName ("75") AuthIncrease(75),
    @FieldName ("76") AuthDecrease(76),
    @FieldName ("80") Cancel(80),
    /**
     * VoidCredit is declared last even though its code 17 falls between 11 and 22, so ordinal
     * order does not follow code order.
     */
    @FieldName ("17") VoidCredit(17);

    public final int value;

    TransactionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
