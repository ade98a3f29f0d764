package com.unity3d.ads.core.domain

import ads.model.ProtocolType

/**
 * Where the SDK's initialization stands: not yet asked for, running, done or failed.
 */
fun interface GetInitializationState {
    /**
     * A fun interface, so a lambda can stand for it, for example { ProtocolType.INITIALIZED }.
     */
    operator fun invoke(): ProtocolType
}
