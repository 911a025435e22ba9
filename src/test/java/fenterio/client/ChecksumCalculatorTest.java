package fenterio.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ChecksumCalculatorTest {

    @Test
    public void xorsLatin1BytesWithoutSignExtension() {
        assertEquals(0x03, ChecksumCalculator.INSTANCE.computeChecksum("AB"));
        // 'A' (0x41) ^ 'e-acute' (0xE9 in Latin-1) = 0xA8, one byte wide
        assertEquals(0xA8, ChecksumCalculator.INSTANCE.computeChecksum("A\u00e9"));
    }
}
