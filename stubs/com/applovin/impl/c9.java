// Stand-in for an obfuscated task class of the AppLovin SDK (outside code, no served version holds it under this
// name) into which the shrinker merged small runnables of several libraries; the kind picks the role. Its callers
// build it from five values and a kind and hand it to an executor or a future as a listener: it does nothing.
package com.applovin.impl;

public final class c9 implements Runnable {
    public final int kind;

    public c9(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
