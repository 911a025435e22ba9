/*
 * Lists the prompts a device can show, each with an int code in value and its display text in
 * @FieldName. Codes 1 to 12 are contiguous, then jump to 17 through 21 and then 23, so a code such
 * as 13 or 22 has no constant here.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum PromptMessage {
    /**
     * None has code 0 and an empty label, so it shows no text.
     */
    @FieldName ("") None(0),
    @FieldName ("Processing Please Wait") ProcessingPleaseWait(1) ,
    @FieldName ("Slide Card") SlideCard(2),
    @FieldName ("Enter PIN") EnterPin(3) ,
    @FieldName ("Amount OK") AmountOk(4),
    @FieldName ("Enter Tender Type (Debit / Credit)") EnterTenderType(5) ,
    @FieldName ("Cash Back") CashBack(6),
    @FieldName ("Enter Account Number") EnterAccountNumber(7) ,
    @FieldName ("Enter Expiration Date") EnterExpirationDate(8),
    @FieldName ("Enter CVV") EnterCvv(9),
    @FieldName ("Enter ZIP Code (AVS Data)") EnterZipCode(10) ,
    @FieldName ("Cash Back Other") CashBackOther(11),
    @FieldName ("Fenterio Reserved") FenterioReserved(12) ,
    @FieldName ("EMV AID list") EmvAidList(17),
    @FieldName ("Language Selection") LanguageSelection(18) ,
    @FieldName ("EMV Account Type Selection") EmvAccountType(19),
    @FieldName ("Enter Tip") EnterTip(20) ,
    @FieldName ("EMV card has been removed") EmvCardRemoved(21),
    @FieldName ("EMV fallback card has been inserted") EmvFallback(23);

    public final int value;

    PromptMessage(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
