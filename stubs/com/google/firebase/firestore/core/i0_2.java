// Stand-in for an obfuscated class (a query's target as a target source) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.core;

import targets.TargetSource;


public final class i0_2 implements TargetSource {
    public final g0_2 a;

    public i0_2(g0_2 target) {
        this.a = target;
    }
}
