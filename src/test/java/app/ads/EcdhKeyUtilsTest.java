package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.math.BigInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The key exchange of the config download. Its algorithm, curve and cipher names are hidden texts that stay
 * blank here, so every step that names one fails and is handled as the code handles it: logged, no result.
 */
@RunWith(RobolectricTestRunner.class)
public class EcdhKeyUtilsTest {

    @Test
    public void keyExchangeStepsWithBlankAlgorithmNamesGiveNoResult() {
        // The 32-byte key and 12-byte nonce pass the length checks in the next test, so a null
        // here comes from the blank names and not from the sizes.
        assertNull(new EcdhKeyUtils().generateKeyPair());
        assertNull(EcdhKeyUtils.encryptAesGcm(new byte[32], new byte[12], new byte[]{1, 2}, new byte[0]));
        assertNull(EcdhKeyUtils.hkdfExpand(new byte[32], new byte[16], new byte[]{7}));
    }

    @Test
    public void wrongKeyLengthsAreRefusedBeforeAnyCrypto() {
        assertNull(EcdhKeyUtils.encryptAesGcm(new byte[16], new byte[12], new byte[1], new byte[0]));
        assertNull(EcdhKeyUtils.encryptAesGcm(new byte[32], new byte[16], new byte[1], new byte[0]));
        // A private key must be 32 bytes and a public point 65; either length off gives null.
        assertNull(EcdhKeyUtils.computeSharedSecret(new byte[31], new byte[65]));
        assertNull(EcdhKeyUtils.computeSharedSecret(new byte[32], new byte[64]));
        // Both lengths are right, but a first byte of 0 gets past the null checks and throws
        // instead.
        try {
            EcdhKeyUtils.computeSharedSecret(new byte[32], new byte[65]);
            fail("a public key without the uncompressed-point prefix 4 is refused");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void coordinatesAreWrittenAsExactly32UnsignedBytes() {
        // A 32-byte value with its top bit set gets a leading zero sign byte from toByteArray, 33
        // bytes in all, which toUnsigned32Bytes has to drop.
        byte[] withSignByte = new BigInteger(1, filled(32, (byte) 0xff)).toByteArray();
        assertEquals(33, withSignByte.length);
        assertArrayEquals(filled(32, (byte) 0xff), EcdhKeyUtils.toUnsigned32Bytes(new BigInteger(1, withSignByte)));
        // 258 is 0x0102, so after left-padding with zeros its two bytes sit last, 1 then 2.
        byte[] padded = EcdhKeyUtils.toUnsigned32Bytes(BigInteger.valueOf(258));
        assertEquals(32, padded.length);
        assertEquals(1, padded[30]);
        assertEquals(2, padded[31]);
        assertEquals(0, padded[0]);
    }

    private static byte[] filled(int length, byte value) {
        byte[] bytes = new byte[length];
        java.util.Arrays.fill(bytes, value);
        return bytes;
    }
}
