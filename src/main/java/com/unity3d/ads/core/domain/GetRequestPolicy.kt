package com.unity3d.ads.core.domain

import policy.RequestPolicy

/**
 * The policy (time to live) under which one kind of gateway request is sent.
 */
interface GetRequestPolicy {
    operator fun invoke(): RequestPolicy
}
