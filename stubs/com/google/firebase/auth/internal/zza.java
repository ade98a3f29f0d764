// Stand-in for an obfuscated internal class of Firebase Authentication (firebase-auth is not served
// here): the helper that gets an app attestation before a phone sign-in; a is the Play Integrity
// project it looked up. With no reCAPTCHA service to ask, its reCAPTCHA v2 flow fails.
package com.google.firebase.auth.internal;

import android.app.Activity;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

public class zza {
    public String a;

    public void c(FirebaseAuth auth, String phoneNumber, Activity activity, boolean forceRecaptcha,
                  boolean showAccountSuggestions, zzcj callback, TaskCompletionSource source) {
        source.trySetException(new IllegalStateException("reCAPTCHA is not available on this device"));
    }
}
