package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The app's identity as the SDK binds its stored secrets to it: the SHA-256 fingerprint of its signing certificate.
 */
public final class AppIdentity {

    private AppIdentity() {
    }

    public static String getFingerprint(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            // Only the first signing certificate is hashed. With none, or on any failure, the
            // result is the empty string, not null.
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                // Two uppercase hex digits per byte with no separators, so the 32 digest bytes
                // give a 64-character string.
                builder.append(String.format("%02X", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
