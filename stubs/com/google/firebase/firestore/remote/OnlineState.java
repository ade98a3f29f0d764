// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the tracker of the online
// state (a: its state, a number), whose update (c) records the state.
package com.google.firebase.firestore.remote;

public class OnlineState {
    public int a;

    public void c(int state) {
        this.a = state;
    }
}
