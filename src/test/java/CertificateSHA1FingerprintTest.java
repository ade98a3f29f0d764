import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class CertificateSHA1FingerprintTest {

    @Test
    public void sha256FingerprintOfTheSigningCertificate() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Before a signature is installed the package has none, so the fingerprint is null.
        assertNull(CertificateSHA1Fingerprint.getCertificateSHA256Fingerprint(context));

        byte[] cert = {0x30, (byte) 0x82, 0x01, 0x0a, (byte) 0xff};
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .signatures = new Signature[] {new Signature(cert)};
        StringBuilder expected = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(cert)) {
            // Two uppercase digits per byte with no separator, so the 32 digest bytes give the 64
            // characters checked below.
            expected.append(String.format("%02X", b));
        }
        String fingerprint = CertificateSHA1Fingerprint.getCertificateSHA256Fingerprint(context);
        assertEquals(64, fingerprint.length());
        assertEquals(expected.toString(), fingerprint);
    }

    @Test
    public void byte2HexFormattedPadsAndCutsSignExtension() {
        // 0x0a pads to "0A" and -1 prints as "FF", not the sign-extended "FFFFFFFF".
        assertEquals("0A:FF:7F", CertificateSHA1Fingerprint.byte2HexFormatted(new byte[] {0x0a, -1, 0x7f}));
    }
}
