package com.unity3d.ads.core.domain;

import kotlin.coroutines.Continuation;

/**
 * Waits, up to a timeout, until the SDK is initialized.
 */
public interface AwaitInitialization {
    /**
     * From Java this is a suspend function. It returns Object because the result may be the
     * coroutine suspension marker rather than a value.
     */
    Object a(long timeout, Continuation continuation);
}
