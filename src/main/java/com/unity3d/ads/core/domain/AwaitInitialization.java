package com.unity3d.ads.core.domain;

import coroutines.Continuation2;

/**
 * Waits, up to a timeout, until the SDK is initialized.
 */
public interface AwaitInitialization {
    Object a(long timeout, Continuation2 continuation);
}
