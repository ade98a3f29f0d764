package com.unity3d.ads.core.domain

import ads.model.AdObject
import app.gateway.DiagnosticEventType
import com.google.protobuf.ByteString
import com.unity3d.ads.MediationInfo

/**
 * Sends a diagnostic event to the gateway: by name (a) or by type (b), with an optional value,
 * tags, the ad it concerns and the mediation network.
 */
interface SendDiagnosticEvent {
    /**
     * By event name; every other field is optional and defaults to null.
     */
    fun a(
        event: String,
        value: Double? = null,
        tags: Map<*, *>? = null,
        data: Map<*, *>? = null,
        adObject: AdObject? = null,
        timestamp: ByteString? = null,
        mediationInfo: MediationInfo? = null,
    )

    /**
     * By event type; errorCode is the one field that a has no place for.
     */
    fun b(
        eventType: DiagnosticEventType,
        value: Double? = null,
        tags: Map<*, *>? = null,
        data: Map<*, *>? = null,
        adObject: AdObject? = null,
        errorCode: Int? = null,
        timestamp: ByteString? = null,
        mediationInfo: MediationInfo? = null,
    )

    /**
     * The invoke shorthands pass no timestamp, mediation info or error code, so those stay null.
     */
    operator fun invoke(
        event: String,
        value: Double? = null,
        tags: Map<*, *>? = null,
        data: Map<*, *>? = null,
        adObject: AdObject? = null,
    ) = a(event, value, tags, data, adObject)

    operator fun invoke(
        eventType: DiagnosticEventType,
        value: Double? = null,
        tags: Map<*, *>? = null,
        data: Map<*, *>? = null,
        adObject: AdObject? = null,
    ) = b(eventType, value, tags, data, adObject)
}
