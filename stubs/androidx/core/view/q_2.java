// Stand-in for androidx.core.view.q_2, an obfuscated internal of an AndroidX library (outside code): only the member
// that the project calls.
package androidx.core.view;

import android.os.Build;
import android.os.ext.SdkExtensions;

/** The version of the ad-services extension of the device (0 before Android 11). */
public final class q_2 {
    private q_2() {
    }

    public static int D() {
        return Build.VERSION.SDK_INT >= 30 ? SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES) : 0;
    }
}
