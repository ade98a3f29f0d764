// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a stream: whether it was
// started (d) and its close with a state and a status (a), which records the state.
package com.google.firebase.firestore.remote;

public class AbstractStream {
    public c0_2 state = c0_2.Initial;

    public boolean d() {
        return state != c0_2.Initial;
    }

    public void a(c0_2 finalState, io.grpc.x0_2 status) {
        this.state = finalState;
    }
}
