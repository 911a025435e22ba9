/*
 * Screen layouts keyed by three-digit @FieldName codes that step by ten from "010" to "070", then
 * use "072" for scrolling text with optional buttons.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum ScreenLayout{
    @FieldName ("010") TextWithOptionalButtons("010"),
    @FieldName ("020") ScrollingText("020"),
    @FieldName ("030") VirtualKeyboard("030"),
    @FieldName ("040") RadioButtons("040") ,
    @FieldName ("050") CheckBoxes("050"),
    @FieldName ("060") Slider("060"),
    @FieldName ("070") ScrollingTextWithRadioButtons("070") ,
    @FieldName ("072") ScrollingTextWithOptionalButtons("072");

    // The code is not stored; the annotation carries it.
    ScreenLayout(String code) {
    }
}
