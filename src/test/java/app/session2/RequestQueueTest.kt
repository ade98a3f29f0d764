package app.session2

import app.gateway.FeatureFlags
import app.gateway.NativeConfiguration
import com.unity3d.ads.core.data.repository.SessionRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestQueueTest {
    private fun sessionWithSkipFlag(skip: Boolean): SessionRepositoryImpl {
        val flags = FeatureFlags.newBuilder()
        flags.i()
        FeatureFlags.setSkipFailedQueuedRequests(flags.d as FeatureFlags, skip)
        val configuration = NativeConfiguration.newBuilder()
        configuration.i()
        NativeConfiguration.setFeatureFlags(configuration.d as NativeConfiguration, flags.g() as FeatureFlags)
        // The flag comes to the session as the gateway sends it: on the wire.
        val session = SessionRepositoryImpl()
        session.setNativeConfiguration(NativeConfiguration.parseFromByteString((configuration.g() as NativeConfiguration).toByteString()))
        return session
    }

    @Test
    fun aFailedRequestIsRethrownUnlessTheGatewayFlagPassesItOver() = runBlocking {
        val strict = RequestQueue(sessionWithSkipFlag(false))
        val thrown = runCatching { strict.runWithPriority(1) { throw IllegalStateException("send failed") } }
        assertEquals("send failed", thrown.exceptionOrNull()?.message)

        val lenient = RequestQueue(sessionWithSkipFlag(true))
        lenient.runWithPriority(1) { throw IllegalStateException("send failed") }
        var ran = false
        // The failed request left the queue, so the next one reaches the head and runs.
        lenient.runWithPriority(2) { ran = true }
        assertTrue(ran)
        assertTrue(lenient.queue.isEmpty())
    }
}
