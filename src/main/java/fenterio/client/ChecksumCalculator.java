package fenterio.client;

import app.pay.constants.FenterioConfigrationConstants;

import java.nio.charset.Charset;

/**
 * A class for computing the checksum of payment request
 */
public final class ChecksumCalculator {

    public static final ChecksumCalculator INSTANCE = new ChecksumCalculator();

    /**
     * XOR of every byte of the request in the configured default charset; an empty request gives
     * 0. Example: "AB" gives 0x41 ^ 0x42 = 0x03.
     */
    public final char computeChecksum(@m.e.a.d_2 String request) {
        Charset charset = FenterioConfigrationConstants.Companion.getSimplifyEncodingDefault();

        int chk = 0;
        for (byte b : request.getBytes(charset)) {
            // Bytes are signed, so a byte of 0x80 or above sign-extends before the XOR.
            chk ^= b;
        }

        return (char) chk;
    }
}
