// Stand-in for Firebase Authentication's reCAPTCHA activity (firebase-auth is not served here):
// only its shared helper field.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class RecaptchaActivity extends Activity {
    public static zzcj f;
}
