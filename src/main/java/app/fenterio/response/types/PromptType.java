/*
 * Lists prompt screen kinds, each with a readable @FieldName label and an int value that steps by
 * ten. The value is the ordinal times ten; for example, Slider has ordinal 6 and value 60.
 */
package app.fenterio.response.types;

import app.pay.annotations.FieldName;

public enum PromptType {
    /**
     * None uses 0 and an empty label.
     */
    @FieldName("") None(0),
    @FieldName("Screen prompt") ScreenPrompt(10),
    @FieldName("Screen with scrolling information") ScreenWithScrolling(20) ,
    @FieldName("Virtual keyboard") Virtualkeyboard(30),
    @FieldName("Buttons with single selection") SingleSelectionButtons(40) ,
    @FieldName("Check buttons with multiple selections")  MultipleSelectionButtons(50),
    @FieldName("Slider") Slider(60),
    @FieldName("Consent screen with radio button(s)") ScreenWithRadioButtons(70);

    public final int value;
    PromptType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }
}
