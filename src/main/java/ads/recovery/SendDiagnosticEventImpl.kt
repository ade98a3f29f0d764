package ads.recovery

import ads.model.AdObject
import app.ads.support.TimestampsProvider
import app.gateway.DiagnosticEventType
import com.google.protobuf.ByteString
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Sends a diagnostic event: builds it with the event factory (its type, or the custom type under
 * the event's name, and the tags as strings) and hands it to the diagnostic event repository,
 * which keeps it until the next flush.
 */
class SendDiagnosticEventImpl(
    @JvmField val eventFactory: TimestampsProvider,
    @JvmField val diagnosticEventRepository: DiagnosticEventRepository,
) : SendDiagnosticEvent {
    override fun a(
        event: String,
        value: Double?,
        tags: Map<*, *>?,
        data: Map<*, *>?,
        adObject: AdObject?,
        timestamp: ByteString?,
        mediationInfo: MediationInfo?,
    ) = send(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM, event, value, tags)

    override fun b(
        eventType: DiagnosticEventType,
        value: Double?,
        tags: Map<*, *>?,
        data: Map<*, *>?,
        adObject: AdObject?,
        errorCode: Int?,
        timestamp: ByteString?,
        mediationInfo: MediationInfo?,
    ) = send(eventType, null, value, tags)

    private fun send(eventType: DiagnosticEventType, customEventType: String?, value: Double?, tags: Map<*, *>?) {
        val stringTags = tags?.entries?.associate { (key, tag) -> key.toString() to tag.toString() }
        diagnosticEventRepository.b(
            eventFactory.create(eventType, customEventType, stringTags, null, value, null, null, null, null, null, null),
        )
    }
}
