// Stand-in for an obfuscated internal class of Firebase Authentication's API (not served here): the
// answer of the Play Integrity project lookup; c is the cloud project number.
package com.google.android.gms.internal.firebase_auth_api;

public final class q1_2 {
    public final String c;

    public q1_2(String cloudProjectNumber) {
        this.c = cloudProjectNumber;
    }
}
