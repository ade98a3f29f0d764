package com.unity3d.ads.core.domain;

import kotlin.jvm.functions.Function0;

/**
 * Runs a host callback on the main thread.
 */
public interface SafeCallbackInvoke {
    /**
     * Invokes function0, the host's callback, on the main thread.
     */
    void a(Function0 function0);
}
