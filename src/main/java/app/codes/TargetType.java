/*
 * Enum naming the three kinds of target a caller can select.
 */
package app.codes;

public enum TargetType {
    Gateway,
    Device,
    RGuestPayApp;
}
