/*
 * Rebuilds a universal request so that each diagnostic event in its payload's batch carries a
 * "same_session" string tag. The tag compares the request's shared session token with the token
 * the session repository holds now. The nested messages are opened from the outside in, the batch
 * is rebuilt, and each level is then written back into its parent from the inside out.
 */
package app.session2

import com.unity3d.ads.core.data.repository.SessionRepository
import app.gateway.DiagnosticEvent
import app.gateway.DiagnosticEventRequest
import app.gateway.DiagnosticEventRequestView
import app.gateway.DiagnosticEventBuilder
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import app.gateway.UniversalRequestPayloadWrapper
import app.gateway.UniversalRequestWrapper
import java.util.Collections

class SameSessionTagger(@JvmField val sessionRepository: SessionRepository) {
    // Tags every batched event with whether the request belongs to the current session.
    fun tagSameSession(request: UniversalRequest): UniversalRequest {
        val builder = request.C() as UniversalRequestWrapper
        val innerBuilder = (builder.d as UniversalRequest).payload.C() as UniversalRequestPayloadWrapper
        val adDataBuilder = (innerBuilder.d as UniversalRequestPayload).diagnosticEventRequest.C() as DiagnosticEventRequestView
        val newList = Collections.unmodifiableList((adDataBuilder.d as DiagnosticEventRequest).batchList).map { event ->
            val eventBuilder = event.C() as DiagnosticEventBuilder
            // The result is the string "true" or "false". It depends only on the request and the
            // repository, so every event in one call gets the same value.
            val sameSession = (request.sharedData.sessionToken == sessionRepository.getSessionToken()).toString()
            eventBuilder.i()
            // An existing "same_session" tag is overwritten, not kept.
            DiagnosticEvent.mutableStringTagsMap(eventBuilder.d as DiagnosticEvent)["same_session"] = sameSession
            eventBuilder.g() as DiagnosticEvent
        }
        adDataBuilder.i()
        // The batch is cleared before the tagged list is added back, so each event appears once
        // rather than as both an old and a tagged copy. An empty batch stays empty.
        DiagnosticEventRequest.clearBatch(adDataBuilder.d as DiagnosticEventRequest)
        adDataBuilder.i()
        DiagnosticEventRequest.addAllBatch(adDataBuilder.d as DiagnosticEventRequest, newList)
        val adData = adDataBuilder.g() as DiagnosticEventRequest
        innerBuilder.i()
        UniversalRequestPayload.setDiagnosticEventRequest(innerBuilder.d as UniversalRequestPayload, adData)
        val inner = innerBuilder.g() as UniversalRequestPayload
        builder.i()
        UniversalRequest.setPayload(builder.d as UniversalRequest, inner)
        return builder.g() as UniversalRequest
    }
}
