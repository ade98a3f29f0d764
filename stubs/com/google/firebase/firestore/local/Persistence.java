// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the persistence that runs
// a named task (t), here at once.
package com.google.firebase.firestore.local;

public class Persistence {
    public void t(Runnable task, String action) {
        task.run();
    }
}
