package app.ads.support

import ads.runtime.DiagnosticEventRepositoryImpl
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.gateway.DiagnosticEventRequest
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import app.session2.WorkManagerFallbackCheck
import appcontext.AdFormatHelper
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.work.DiagnosticEventJob
import com.unity3d.ads.core.domain.work.OperativeEventJob
import com.unity3d.ads.core.domain.work.UniversalRequestJob
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Starts sending the operative events (TransactionStarter.start runs this): on the first start
 * only, the payloads that reach the operative event flow are collected in the setup's scope, each
 * wrapped in a universal request and handed to an [OperativeEventJob], which sends it through the
 * "operative" sender under the "op_event_req" policy that this setup holds.
 */
fun UniversalRequestSetup.loadAndStart() {
    if (loading.getAndUpdate { true } == true) return
    configSource.eventsFlow
        .onEach { payload ->
            val request = universalRequestForPayload.a(payload as UniversalRequestPayload)
            queueRequest(request, OperativeEventJob::class.java, diagnosticSink, requestTracker, requestPolicy)
        }
        .launchIn(scope)
}

/**
 * Starts sending the diagnostic events (TransactionStarter.start runs this): on the first start
 * only, each batch that the diagnostic event repository flushes is collected in the setup's scope
 * (the collection subscribes before this returns), put in one diagnostic event request, wrapped in
 * a universal request and handed to a [DiagnosticEventJob] (the "diagnostics" sender under the
 * "other_req" policy).
 */
fun DiagnosticEventSetup.loadAndStart() {
    if (loading.getAndUpdate { true } == true) return
    (diagnosticEventRepository as DiagnosticEventRepositoryImpl).diagnosticEvents
        .onEach { batch ->
            val events = DiagnosticEventRequest.newBuilder()
            events.i()
            DiagnosticEventRequest.addAllBatch(events.d as DiagnosticEventRequest, batch)
            val payload = UniversalRequestPayload.newBuilder()
            payload.i()
            UniversalRequestPayload.setDiagnosticEventRequest(payload.d as UniversalRequestPayload, events.g() as DiagnosticEventRequest)
            val request = universalRequestForPayload.a(payload.g() as UniversalRequestPayload)
            queueRequest(request, DiagnosticEventJob::class.java, diagnosticSink, requestTracker, requestPolicy)
        }
        .let { batches -> scope.launch(start = CoroutineStart.UNDISPATCHED) { batches.collect() } }
}

/**
 * Hands [request] to a one-time [job] with its bytes as input. Where WorkManager cannot run (the
 * fallback check finds it unusable, or there is no app context yet) the request is sent at once
 * through [sender] under [policy], the pair the job would send it through.
 */
private suspend fun queueRequest(
    request: UniversalRequest,
    job: Class<out ListenableWorker>,
    fallbackCheck: WorkManagerFallbackCheck,
    sender: GatewayRequestSender,
    policy: GetRequestPolicy,
) {
    val context = AdFormatHelper.appContext
    if (context == null || fallbackCheck.isFallbackNeeded()) {
        sender(request, policy())
        return
    }
    val input = Data.Builder().putByteArray(UniversalRequestJob.KEY_UNIVERSAL_REQUEST, request.toByteArray()).build()
    WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(job).setInputData(input).build())
}
