// Stand-in for Firebase Authentication's web sign-in activity (firebase-auth is not served here):
// its shared helper field and the failure path that ends a sign-in (l), which finishes the activity.
package com.google.firebase.auth.internal;

import android.app.Activity;

public class GenericIdpActivity extends Activity {
    public static zzcj f;

    public void l() {
        finish();
    }
}
