// Stand-in for an obfuscated class (a pipeline as a target source) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.t_2;

import targets.TargetSource;


public final class h0 implements TargetSource {
    public final t_2 a;

    public h0(t_2 pipeline) {
        this.a = pipeline;
    }
}
