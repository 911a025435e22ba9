/*
 * Two text entry styles, with nothing beyond their names and ordinals.
 */
package app.fenterio.response.types;

public enum TextEntryType {
    Standard, TextArea
}
