package app.ads.support

import ads.error.GatewayException
import ads.model.OperationType
import app.gateway.UniversalResponse
import app.gateway.SharedData
import app.gateway.Timestamps
import app.gateway.UniversalRequest
import com.google.protobuf.Timestamp
import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import policy.RequestPolicy

/** Event requests go to the gateway under the request policy's time to live. */
class GatewayRequestSenderTest {
    private val sent = mutableListOf<OperationType>()
    private val handled = mutableListOf<UniversalResponse>()
    private var failure: Throwable? = null
    private val response = UniversalResponse.getDefaultInstance()

    private val gateway = object : GatewayClient {
        override suspend fun request(request: UniversalRequest, requestPolicy: RequestPolicy, operationType: OperationType): UniversalResponse {
            sent += operationType
            failure?.let { throw it }
            return response
        }
    }
    private val sender = GatewayRequestSender(
        gateway,
        object : HandleGatewayEventResponse {
            override fun invoke(response: UniversalResponse) {
                handled += response
            }
        },
        UniversalRequestTtlChecker(),
        OperationType.DIAGNOSTIC_EVENT,
    )

    private fun requestMadeSecondsAgo(seconds: Long): UniversalRequest {
        val timestamps = Timestamps.newBuilder()
        timestamps.i()
        Timestamps.setTimestamp(timestamps.d as Timestamps,
            Timestamp.newBuilder().setSeconds(System.currentTimeMillis() / 1000 - seconds).build())
        val shared = SharedData.newBuilder()
        shared.i()
        SharedData.setTimestamps(shared.d as SharedData, timestamps.g() as Timestamps)
        val request = UniversalRequest.newBuilder()
        request.i()
        UniversalRequest.setSharedData(request.d as UniversalRequest, shared.g() as SharedData)
        return request.g() as UniversalRequest
    }

    @Test
    fun aFreshRequestIsSentAndItsResponseHandledAStaleOneIsDropped() = runBlocking {
        val policy = RequestPolicy(60_000L)
        sender(requestMadeSecondsAgo(120), policy)
        assertTrue(sent.isEmpty())

        sender(requestMadeSecondsAgo(1), policy)
        assertEquals(listOf(OperationType.DIAGNOSTIC_EVENT), sent)
        assertSame(response, handled.single())
    }

    @Test
    fun aGatewayFailureIsDroppedAnyOtherFailureReachesTheCaller() = runBlocking {
        failure = GatewayException("no route", null, "gateway", "no route", null, null)
        sender(requestMadeSecondsAgo(1), RequestPolicy(60_000L))
        assertTrue(handled.isEmpty())

        failure = IllegalStateException("broken")
        val thrown = runCatching { sender(requestMadeSecondsAgo(1), RequestPolicy(60_000L)) }.exceptionOrNull()
        assertTrue(thrown is IllegalStateException)
        assertTrue(handled.isEmpty())
    }
}
