// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the
// exponential backoff of a timer; here it runs the task at once.
package com.google.firebase.firestore.util;

public class m_2 {
    public final AsyncQueue queue;
    public final d_2 timerId;

    public m_2(AsyncQueue queue, d_2 timerId) {
        this.queue = queue;
        this.timerId = timerId;
    }

    public void a(Runnable task) {
        task.run();
    }
}
