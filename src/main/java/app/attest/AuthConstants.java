/*
 * Static holder whose initializer sets defaultValue to zero and touches two library classes once,
 * when AuthConstants is first initialised.
 */
package app.attest;

import com.google.android.gms.internal.firebase_auth_api.p4_2;
import com.google.android.gms.internal.firebase_auth_api.w4_2;

public abstract class AuthConstants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        // Touching these loads and initialises both classes.
        int preloaded = p4_2.e;
        new w4_2();
    }
}
