package com.unity3d.ads.core.domain.work

import ads.model.OperationType
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.di.CoreServiceModule
import app.di.ServiceKey
import app.di.ServiceLocator
import app.gateway.UniversalResponse
import app.gateway.NativeConfiguration
import app.gateway.PolicyConfig
import app.gateway.RetryPolicy
import app.gateway.SharedData
import app.gateway.Timestamps
import app.gateway.UniversalRequest
import com.google.protobuf.Timestamp
import com.unity3d.ads.core.data.repository.SessionRepository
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

/**
 * The work jobs send their queued request through the container's sender of their event kind,
 * under the kind's policy from the session's native configuration.
 */
@RunWith(RobolectricTestRunner::class)
class EventJobsTest {
    private val sent = mutableListOf<Pair<OperationType, Long>>()

    @After
    fun clearContainer() {
        ServiceLocator.instance.services.clear()
    }

    private fun policy(maxDurationMillis: Int): PolicyConfig {
        val retry = RetryPolicy.newBuilder()
        retry.i()
        RetryPolicy.setMaxDuration(retry.d as RetryPolicy, maxDurationMillis)
        val policy = PolicyConfig.newBuilder()
        policy.i()
        PolicyConfig.setRetryPolicy(policy.d as PolicyConfig, retry.g() as RetryPolicy)
        return policy.g() as PolicyConfig
    }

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

    private fun params(input: Data) = WorkerParameters(UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(),
        0, 0, Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
        WorkerFactory.getDefaultWorkerFactory(),
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })

    @Test
    fun eachJobSendsItsQueuedRequestUnderItsOwnEventKindAndPolicy() = runBlocking {
        val container = ServiceLocator.instance
        container.services.clear()
        CoreServiceModule.register(container)
        container.register(ServiceKey(GatewayClient::class), lazyOf(object : GatewayClient {
            override suspend fun request(request: UniversalRequest, requestPolicy: RequestPolicy, operationType: OperationType): UniversalResponse {
                sent += operationType to requestPolicy.ttl
                return UniversalResponse.getDefaultInstance()
            }
        }))
        val configuration = NativeConfiguration.newBuilder()
        configuration.i()
        NativeConfiguration.setOperativeEventPolicy(configuration.d as NativeConfiguration, policy(30_000))
        configuration.i()
        NativeConfiguration.setOtherPolicy(configuration.d as NativeConfiguration, policy(60_000))
        container.get<SessionRepository>(ServiceKey(SessionRepository::class)).setNativeConfiguration(configuration.g() as NativeConfiguration)

        val input = Data.Builder().putByteArray(UniversalRequestJob.KEY_UNIVERSAL_REQUEST, freshRequest().toByteArray()).build()
        val context = RuntimeEnvironment.getApplication()
        assertEquals(ListenableWorker.Result.success(), OperativeEventJob(context, params(input)).doWork())
        assertEquals(ListenableWorker.Result.success(), DiagnosticEventJob(context, params(input)).doWork())
        assertEquals(listOf(OperationType.OPERATIVE_EVENT to 30_000L, OperationType.DIAGNOSTIC_EVENT to 60_000L), sent)
        // A job with no request in its input fails without reaching the gateway.
        assertEquals(ListenableWorker.Result.failure(), OperativeEventJob(context, params(Data.EMPTY)).doWork())
        assertEquals(2, sent.size)
    }
}
