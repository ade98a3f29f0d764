// Stand-in for com.google.common.util.concurrent.z_2, Guava's direct executor under an obfuscated name (package-private
// in the served Guava): runs each task on the calling thread.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;

public enum z_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
