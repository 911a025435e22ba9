/*
 * Three terminal states carried only by name and ordinal, with no code attached.
 */
package app.fenterio.response.types;

public enum TerminalState {
    Processing,
    Idle,
    None
}
