package fenterio.client;

import app.pay.constants.Settings;

/**
 * A class for computing the checksum of payment request
 */
public final class ChecksumCalculator {

    public static final ChecksumCalculator INSTANCE = new ChecksumCalculator();

    /**
     * XOR of every byte of the request in the configured default charset; an empty request gives
     * 0. Example: "AB" gives 0x41 ^ 0x42 = 0x03.
     */
    public final char computeChecksum(@org.jetbrains.annotations.NotNull String request) {
        int chk = 0;
        for (byte b : request.getBytes(Settings.Latin1Charset)) {
            // Bytes are signed; the mask keeps a byte of 0x80 or above from sign-extending.
            chk ^= b & 0xFF;
        }

        return (char) chk;
    }
}
