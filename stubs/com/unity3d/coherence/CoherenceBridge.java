// Stand-in for the coherence native library's JNI bridge (outside code: the native .so is not part
// of this build). init hands out a handle, the other calls accept it and do nothing.
package com.unity3d.coherence;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class CoherenceBridge {
    private static final AtomicLong handles = new AtomicLong();

    private CoherenceBridge() {
    }

    public static long init(Object coherence, Context context, String version, int source) {
        return handles.incrementAndGet();
    }

    public static byte[] getCommonAttributes(long handle, int kind, Object validation) {
        return new byte[0];
    }

    public static void postPlatformEvent(long handle, int eventType, int flags, String source) {
    }

    public static boolean reflectionDenied(Class origin, String memberName) {
        return false;
    }

    public static void warmPlugins(long handle) {
    }
}
