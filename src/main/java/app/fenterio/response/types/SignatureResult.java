/*
 * Lists outcomes of signature capture, each with an int code in value and a readable @FieldName
 * message. Only AcceptKeyPressSignaturePresent reports that signature data is present; the others
 * cover cancel, abort, memory, card and format failures and the timeout.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum SignatureResult {
    /**
     * None has code 0 and an empty message.
     */
    @FieldName ("") None(0),
    @FieldName ("DONE/ACCEPT key pressed. Signature data is present") AcceptKeyPressSignaturePresent(4),
    @FieldName ("ABORT/CANCEL key pressed") CancelKeyPress(6) ,
    @FieldName ("Signature entry aborted by Simplify") SimplifySignatureAborted(8),
    @FieldName ("Signature entry aborted due to memory being exceeded") MemorySignatureAborted(9) ,
    @FieldName ("Memory exhaustion") MemoryExhausted(10),
    @FieldName ("Customer pressed CANCEL after starting to sign") CancelKeyPressSignatureNotPresent(99) ,
    @FieldName ("Unable to create signature capture object") TransactionNotAllowed(100),
    @FieldName ("EMV Card Still Present") EmvCardStillPresent(200),
    /**
     * Codes 998 and 999 sit well apart from the other results, which all stay at or below 200.
     */
    @FieldName ("Invalid Format") InvalidFormat(998) ,
    @FieldName ("Timed Out") TimeOut(999);

    public final int value;

    SignatureResult(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
