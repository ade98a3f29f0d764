// Stand-in for an obfuscated Google measurement task (outside code, renamed): the work it runs.
package com.google.android.gms.internal.measurement;

public class r9_2 implements Runnable {
    @Override
    public void run() {
    }
}
