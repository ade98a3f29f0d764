package com.mbridge.msdk.thrid.okio;

/** Failure helper: callers report a state that cannot go on ("EGL already set up", a name found in no scope). */
public final class v_2 {
    private v_2() {
    }

    public static void g(String message) {
        // Always throws. Callers still need their own return after the call for the compiler.
        throw new IllegalStateException(message);
    }
}
