// Stand-in for Firebase Auth's phone second factor (firebase-auth is not served here): its enrollment time, id,
// display name and phone number.
package com.google.firebase.auth;

public final class PhoneMultiFactorInfo extends j_2 {
    public final long enrollmentTimestamp;
    public final String uid;
    public final String displayName;
    public final String phoneNumber;

    public PhoneMultiFactorInfo(long enrollmentTimestamp, String uid, String displayName, String phoneNumber) {
        this.enrollmentTimestamp = enrollmentTimestamp;
        this.uid = uid;
        this.displayName = displayName;
        this.phoneNumber = phoneNumber;
    }
}
