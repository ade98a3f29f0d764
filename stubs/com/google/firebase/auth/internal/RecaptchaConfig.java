// Stand-in for Firebase Authentication's reCAPTCHA Enterprise configuration (firebase-auth is not
// served here): c tells whether the reCAPTCHA v2 fallback may be used; no project enables it here.
package com.google.firebase.auth.internal;

public class RecaptchaConfig {
    public boolean c() {
        return false;
    }
}
