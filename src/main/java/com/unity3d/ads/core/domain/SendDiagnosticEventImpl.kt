package com.unity3d.ads.core.domain

import ads.model.AdObject
import app.ads.support.TimestampsProvider
import app.gateway.DiagnosticEventType
import com.google.protobuf.ByteString
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository

/**
 * Records a diagnostic event in the repository that batches them for the gateway: an event
 * named by a string is a custom event of the unspecified type; its string tags go with it.
 */
class SendDiagnosticEventImpl(
    private val eventFactory: TimestampsProvider,
    private val diagnosticEventRepository: DiagnosticEventRepository,
) : SendDiagnosticEvent {

    override fun a(event: String, value: Double?, tags: Map<*, *>?, data: Map<*, *>?, adObject: AdObject?, timestamp: ByteString?, mediationInfo: MediationInfo?) {
        record(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_UNSPECIFIED, event, value, tags)
    }

    override fun b(eventType: DiagnosticEventType, value: Double?, tags: Map<*, *>?, data: Map<*, *>?, adObject: AdObject?, errorCode: Int?, timestamp: ByteString?, mediationInfo: MediationInfo?) {
        record(eventType, null, value, tags)
    }

    private fun record(eventType: DiagnosticEventType, name: String?, value: Double?, tags: Map<*, *>?) {
        val stringTags = tags?.entries?.associate { (key, tag) -> key.toString() to tag.toString() }
        diagnosticEventRepository.b(eventFactory.create(eventType, name, stringTags, null, value, null, null, null, null, null, null))
    }
}
