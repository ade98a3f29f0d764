// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served
// here): the operation that builds overlays for its owner; it holds no data of its own to build.
package com.google.firebase.firestore.local;

public final class n0_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public n0_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
