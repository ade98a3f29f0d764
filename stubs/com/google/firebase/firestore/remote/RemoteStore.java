// Stand-in for Cloud Firestore's RemoteStore (firebase-firestore is not served here): whether the network is on (h),
// the online-state tracker (g), the watch and write streams (j, i), and the stream stop (a) and start (b), no-ops here.
package com.google.firebase.firestore.remote;

public class RemoteStore {
    public boolean h;
    public OnlineState g = new OnlineState();
    public Stream j = new Stream();
    public Stream i = new Stream();

    public void a() {
    }

    public void b() {
    }
}
