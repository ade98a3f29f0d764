// Stand-in for com.facebook.appevents.c_2, an obfuscated class of the Facebook SDK (outside code, not served): a task
// for an application id, picked by kind; it does nothing here.
package com.facebook.appevents;

public class c_2 implements Runnable {
    public final String applicationId;
    public final int kind;

    public c_2(String applicationId, int kind) {
        this.applicationId = applicationId;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
