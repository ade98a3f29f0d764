package com.unity3d.ads.core.domain

/**
 * The number of the next token request.
 */
interface TokenNumberProvider {
    /**
     * Each call gives a new number, one more than the last.
     */
    operator fun invoke(): Int
}
