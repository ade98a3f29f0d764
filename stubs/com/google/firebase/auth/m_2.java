// Stand-in for an obfuscated class of Firebase Auth (firebase-auth is not served here): a TOTP second factor - its
// id, display name, enrollment time and TOTP details.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.h2;

public final class m_2 extends j_2 {
    public final String uid;
    public final String displayName;
    public final long enrollmentTimestamp;
    public final h2 totpInfo;

    public m_2(String uid, String displayName, long enrollmentTimestamp, h2 totpInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.totpInfo = totpInfo;
    }
}
