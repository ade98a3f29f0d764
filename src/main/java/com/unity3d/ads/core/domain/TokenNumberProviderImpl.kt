package com.unity3d.ads.core.domain

import java.util.concurrent.atomic.AtomicInteger

/**
 * Numbers the token requests of the process: 1 for the first, then one more for each.
 */
class TokenNumberProviderImpl : TokenNumberProvider {
    private val tokenNumber = AtomicInteger()

    /**
     * Atomic, so concurrent callers never get the same number; the first is 1.
     */
    override operator fun invoke(): Int = tokenNumber.incrementAndGet()
}
