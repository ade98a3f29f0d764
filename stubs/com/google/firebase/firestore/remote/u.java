// Stand-in for an obfuscated Firebase Firestore runnable (outside code, renamed): it does nothing here.
package com.google.firebase.firestore.remote;

public class u implements Runnable {
    @Override
    public void run() {
    }
}
