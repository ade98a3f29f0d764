// Stand-in for Firebase Authentication's entry class (firebase-auth is not served here): the reCAPTCHA configuration
// that the project's attestation code reads, the instance of an app, and the e-mail action requests (zza), which
// fail: there is no sign-in service here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.internal.RecaptchaConfig;

public class FirebaseAuth {
    private final RecaptchaConfig recaptchaConfig = new RecaptchaConfig();

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return new FirebaseAuth();
    }

    /** The tenant of this instance; none is set here. */
    public String getTenantId() {
        return null;
    }

    public RecaptchaConfig zzb() {
        return recaptchaConfig;
    }

    /** Sends the e-mail action of an ID token to an address, with its settings. */
    public Task zza(String idToken, String email, ActionCodeSettings settings) {
        return Tasks.forException(new IllegalStateException("No sign-in service"));
    }

    /** Sends the verification e-mail of an ID token, with its settings. */
    public Task zza(ActionCodeSettings settings, String idToken) {
        return Tasks.forException(new IllegalStateException("No sign-in service"));
    }
}
