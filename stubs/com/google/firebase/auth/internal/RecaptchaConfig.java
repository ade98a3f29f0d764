// Stand-in for Firebase Authentication's reCAPTCHA Enterprise configuration (firebase-auth is not
// served here): c tells whether the reCAPTCHA v2 fallback may be used, d whether a provider is enforced
// (no project enables either here); b asks for a reCAPTCHA token, which fails: there is no reCAPTCHA service.
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaConfig {
    public boolean c() {
        return false;
    }

    public boolean d(String provider) {
        return false;
    }

    public Task b(String tenantId, Boolean forSignIn, Object action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA is not available on this device"));
    }
}
