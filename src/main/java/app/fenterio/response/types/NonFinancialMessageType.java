/*
 * Lists non-financial message kinds, each with an int code in value and a readable @FieldName
 * label. The codes run 0, 1, 2, 6, 7, 8, 10, 11, 12, 14 and 51, so they are not ordinals:
 * ExitReversalMode has ordinal 8 but value 12.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum NonFinancialMessageType
{
    /**
     * None, with code 0, stands for a message that matches no other constant.
     */
    @FieldName  ("Unknown Non-Financial Message") None(0),
    @FieldName  ("Signature Request") SignatureRequest(1),
    @FieldName  ("Signature Response") SignatureResponse(2) ,
    @FieldName  ("Version Number Inquiry Request/Response") VersionNumberInquiry(6),
    @FieldName  ("Initiate IngEstate Request/Response") InitiateIngEstate(7),
    @FieldName  ("Fenterio Reserved") FenterioReserved(8) ,
    @FieldName  ("Scrolling Receipt Request") ScrollingReceiptRequest(10),
    @FieldName  ("Scrolling Receipt Stop") ScrollingReceiptStop(11),
    @FieldName  ("Exit Reversal Mode") ExitReversalMode(12) ,
    @FieldName  ("Informational Prompt Request/Response") InformationalPrompt(14),
    @FieldName  ("Device Status Message") DeviceStatus(51);

    public final int value;

    NonFinancialMessageType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
