// Stand-in for an obfuscated consent state of the Google User Messaging Platform (outside code, renamed): b is the
// main-thread handler, e the step that loads the privacy options form.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public final class d7_2 {
    public final Handler b = new Handler(Looper.getMainLooper());
    public Step e;

    public interface Step {
        void b();
    }
}
