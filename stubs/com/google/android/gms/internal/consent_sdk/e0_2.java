// Stand-in for an obfuscated internal class of the Google User Messaging Platform (consent SDK, not served here):
// the shared state of the consent SDK; execute runs a task on the calling thread.
package com.google.android.gms.internal.consent_sdk;

public class e0_2 {
    public void execute(Runnable task) {
        task.run();
    }
}
