package com.unity3d.ads.core.domain

import app.gateway.NativeConfiguration
import app.gateway.PolicyConfig
import com.unity3d.ads.core.data.repository.SessionRepository
import policy.RequestPolicy

/**
 * The request policy of one kind of gateway request, read from the session's native configuration
 * on each call: a request stays valid to send for its policy's retry window (maxDuration, in
 * milliseconds). [policyOf] picks the kind's policy (init, ad, operative event or other).
 */
class GetRequestPolicyImpl(
    private val sessionRepository: SessionRepository,
    private val policyOf: (NativeConfiguration) -> PolicyConfig,
) : GetRequestPolicy {
    override fun invoke(): RequestPolicy =
        RequestPolicy(policyOf(sessionRepository.getNativeConfiguration()).getRetryPolicy().getMaxDuration().toLong())
}
