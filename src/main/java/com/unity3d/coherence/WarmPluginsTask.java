/*
 * Runnable that asks the native bridge to warm plugins for one handle, catching every Throwable so
 * run itself never throws.
 */
package com.unity3d.coherence;

public final class WarmPluginsTask implements Runnable {
    public final long nativeHandle;

    public WarmPluginsTask(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    @Override
    public final void run() {
        try {
            CoherenceBridge.warmPlugins(nativeHandle);
        } catch (Throwable ignored) {
        }
    }
}
