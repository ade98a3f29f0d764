// Stand-in for an obfuscated internal class of Firebase Auth (firebase-auth is not served here): the exception that
// a failed status turns into (a).
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class h0 {
    private h0() {
    }

    public static Exception a(Status status) {
        return new ApiException(status);
    }
}
