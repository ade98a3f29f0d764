// Stand-in for Firebase Authentication's entry class (firebase-auth is not served here): only the
// reCAPTCHA configuration that the project's attestation code reads.
package com.google.firebase.auth;

import com.google.firebase.auth.internal.RecaptchaConfig;

public class FirebaseAuth {
    private final RecaptchaConfig recaptchaConfig = new RecaptchaConfig();

    public RecaptchaConfig zzb() {
        return recaptchaConfig;
    }
}
