/*
 * Enum of the four connection kinds: Usb, TcpIp, Bluetooth and Test.
 */
package app.codes;

public enum ConnectionType {
    Usb,
    TcpIp,
    Bluetooth,
    Test
}
