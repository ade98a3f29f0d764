// Stand-in for com.ironsource.li, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import java.util.concurrent.ThreadFactory;

/** The thread factory of one of the SDK's executors; its threads are named after their owner. */
public class li implements ThreadFactory {
    public final Object owner;

    public li(Object owner) {
        this.owner = owner;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, owner.getClass().getSimpleName());
    }
}
