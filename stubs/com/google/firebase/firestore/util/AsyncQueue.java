// Stand-in for Cloud Firestore's AsyncQueue (firebase-firestore is not served here); the project calls none
// of its members.
package com.google.firebase.firestore.util;

public class AsyncQueue {
    /** Its executor (a), which runs each task at once here. */
    public final java.util.concurrent.Executor a = Runnable::run;
}
