package ads.recovery

import ads.model.AdObject
import app.ads.support.DiagnosticEventFactory
import app.gateway.DiagnosticEventType
import com.google.protobuf.ByteString
import com.unity3d.ads.MediationInfo
import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.domain.MediationProviderParser
import com.unity3d.ads.core.domain.SendDiagnosticEvent

/**
 * Sends a diagnostic event with the state it was sent in: besides the caller's tags, whether the
 * app was in the foreground ("app_active") and the mediation network (the one the caller names,
 * else the one the SDK runs under). The event is built with the event factory and queued in the
 * diagnostic event repository until the next flush.
 */
class MediationService(
    @JvmField val diagnosticEventRepository: DiagnosticEventRepository,
    @JvmField val eventFactory: DiagnosticEventFactory,
    @JvmField val lifecycleDataSource: LifecycleDataSource,
    @JvmField val mediationRepository: MediationRepository,
    @JvmField val mediationProviderParser: MediationProviderParser,
) : SendDiagnosticEvent {
    override fun a(
        event: String,
        value: Double?,
        tags: Map<*, *>?,
        data: Map<*, *>?,
        adObject: AdObject?,
        timestamp: ByteString?,
        mediationInfo: MediationInfo?,
    ) = send(DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_CUSTOM, event, value, tags, mediationInfo)

    override fun b(
        eventType: DiagnosticEventType,
        value: Double?,
        tags: Map<*, *>?,
        data: Map<*, *>?,
        adObject: AdObject?,
        errorCode: Int?,
        timestamp: ByteString?,
        mediationInfo: MediationInfo?,
    ) = send(eventType, null, value, tags, mediationInfo)

    private fun send(
        eventType: DiagnosticEventType,
        customEventType: String?,
        value: Double?,
        tags: Map<*, *>?,
        mediationInfo: MediationInfo?,
    ) {
        val stringTags = LinkedHashMap<String, String>()
        tags?.forEach { (key, tag) -> stringTags[key.toString()] = tag.toString() }
        stringTags["app_active"] = lifecycleDataSource.isAppActive().toString()
        val provider = if (mediationInfo != null) {
            mediationProviderParser.a(mediationInfo.name)
        } else {
            mediationRepository.mediationProvider()
        }
        stringTags["mediation"] = provider.name
        diagnosticEventRepository.addDiagnosticEvent(
            eventFactory.create(eventType, customEventType, stringTags, null, value, null, null, null, null, null, null),
        )
    }
}
