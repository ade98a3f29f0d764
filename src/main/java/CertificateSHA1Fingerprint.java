import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateSHA1Fingerprint {
    public static String byte2HexFormatted(byte[] arr) {
        // Each byte becomes two uppercase hex digits joined by colons, so 0x0A and -1 give
        // "0A:FF".
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // Integer.toHexString widens the byte to int, so 0x0A gives "a" and -1 gives
            // "ffffffff".
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            // Negative bytes are sign-extended, so only the last two hex digits are kept.
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            // A colon goes between bytes only, never after the last one.
            if (i < (arr.length - 1)) str.append(':');
        }
        return str.toString();
    }

    private static String getCertificateSHA1Fingerprint(Context context) {
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        Signature[] signatures = packageInfo.signatures;
        // Only the first signer certificate is used.
        byte[] cert = signatures[0].toByteArray();
        ByteArrayInputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            // The SHA-1 is taken over the DER encoding of the parsed certificate; its 20 bytes
            // give a 59-character colon-separated string.
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        // Null when the digest or encoding step throws.
        return hexString;
    }

    public static String getCertificateSHA256Fingerprint(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            int flags = PackageManager.GET_SIGNATURES;
            PackageInfo packageInfo = pm.getPackageInfo(packageName, flags);
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed.
            for (Signature signature : signatures) {
                // Hashes the raw signature bytes without parsing them as a certificate.
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(signature.toByteArray());
                byte[] digest = md.digest();
                StringBuilder sha256 = new StringBuilder();
                for (byte b : digest) {
                    // 32 digest bytes give 64 uppercase hex characters with no separators.
                    sha256.append(String.format("%02X", b));
                }
                return sha256.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when any step throws or the signature array is empty.
        return null;
    }
}
