package app.ads.support

import app.gateway.DiagnosticEvent
import app.gateway.DiagnosticEventType
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

/**
 * Builds the diagnostic events that the SDK reports: the event type, the custom type name when
 * there is one, and the string tags. The remaining arguments of create are taken as the callers
 * pass them; the event message carries none of them.
 */
class DiagnosticEventFactory(@JvmField val getSharedDataTimestamps: GetSharedDataTimestamps) {
    fun create(
        eventType: DiagnosticEventType,
        customEventType: String?,
        stringTags: Map<String, String>?,
        intTags: Map<String, Int>?,
        value: Double?,
        arg6: Any?,
        arg7: Any?,
        arg8: Any?,
        arg9: Any?,
        arg10: Any?,
        arg11: Any?,
    ): DiagnosticEvent {
        val builder = DiagnosticEvent.newBuilder()
        builder.i()
        val event = builder.d as DiagnosticEvent
        DiagnosticEvent.setEventType(event, eventType)
        if (customEventType != null) {
            DiagnosticEvent.setCustomEventType(event, customEventType)
        }
        if (stringTags != null) {
            DiagnosticEvent.mutableStringTagsMap(event).putAll(stringTags)
        }
        return builder.g() as DiagnosticEvent
    }
}
