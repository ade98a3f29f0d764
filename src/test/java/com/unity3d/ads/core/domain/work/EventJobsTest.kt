package com.unity3d.ads.core.domain.work

import ads.model.OperationType
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.ads.support.GatewayRequestSender
import app.ads.support.UniversalRequestTtlChecker
import app.di.ServiceKey
import app.di.ServiceLocator
import app.gateway.InitResponse
import app.gateway.SharedData
import app.gateway.Timestamps
import app.gateway.UniversalRequest
import com.google.protobuf.Timestamp
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.gatewayclient.GatewayClient
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import policy.RequestPolicy

/** The work jobs send their queued request through the container's sender of their event kind. */
@RunWith(RobolectricTestRunner::class)
class EventJobsTest {
    private val sent = mutableListOf<OperationType>()

    @After
    fun clearContainer() {
        ServiceLocator.instance.services.clear()
    }

    private fun register(senderQualifier: String, policyQualifier: String, type: OperationType) {
        val gateway = object : GatewayClient {
            override suspend fun request(request: UniversalRequest, requestPolicy: RequestPolicy, operationType: OperationType): InitResponse {
                sent += operationType
                return InitResponse.getDefaultInstance()
            }
        }
        val handler = object : HandleGatewayEventResponse {
            override fun invoke(response: InitResponse) {}
        }
        ServiceLocator.instance.register(ServiceKey(senderQualifier, GatewayRequestSender::class),
            lazyOf(GatewayRequestSender(gateway, handler, UniversalRequestTtlChecker(), type)))
        ServiceLocator.instance.register(ServiceKey(policyQualifier, GetRequestPolicy::class), lazyOf(object : GetRequestPolicy {
            override fun invoke() = RequestPolicy(60_000L)
        }))
    }

    private fun params(input: Data) = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(),
        0, 0, Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })

    private fun freshRequest(): UniversalRequest {
        val timestamps = Timestamps.newBuilder()
        timestamps.i()
        Timestamps.setTimestamp(timestamps.d as Timestamps,
            Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000).build())
        val shared = SharedData.newBuilder()
        shared.i()
        SharedData.setTimestamps(shared.d as SharedData, timestamps.g() as Timestamps)
        val request = UniversalRequest.newBuilder()
        request.i()
        UniversalRequest.setSharedData(request.d as UniversalRequest, shared.g() as SharedData)
        return request.g() as UniversalRequest
    }

    @Test
    fun eachJobSendsItsQueuedRequestUnderItsOwnEventKind() = runBlocking {
        register("operative", "op_event_req", OperationType.OPERATIVE_EVENT)
        register("diagnostics", "other_req", OperationType.DIAGNOSTIC_EVENT)
        val request = freshRequest().toByteArray()
        val input = Data.Builder().putByteArray(UniversalRequestJob.KEY_UNIVERSAL_REQUEST, request).build()
        val context = RuntimeEnvironment.getApplication()

        assertEquals(ListenableWorker.Result.success(), OperativeEventJob(context, params(input)).doWork())
        assertEquals(ListenableWorker.Result.success(), DiagnosticEventJob(context, params(input)).doWork())
        assertEquals(listOf(OperationType.OPERATIVE_EVENT, OperationType.DIAGNOSTIC_EVENT), sent)
        // A job with no request in its input fails without reaching the gateway.
        assertEquals(ListenableWorker.Result.failure(), OperativeEventJob(context, params(Data.EMPTY)).doWork())
        assertEquals(2, sent.size)
    }
}
