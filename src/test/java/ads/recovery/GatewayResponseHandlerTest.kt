package ads.recovery

import ads.error.GatewayException
import app.device.StateHolder
import app.gateway.AllowedPii
import app.gateway.ErrorResponse
import app.gateway.UniversalResponse
import app.gateway.MutableData
import appcontext.AdLoadHandler
import com.google.protobuf.ByteString
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepositoryImpl
import com.unity3d.ads.core.domain.adquality.UpdateAdQualitySessionToken
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The gateway's universal response: its mutable data reaches the session; an error fails before anything is written. */
class GatewayResponseHandlerTest {
    private val session = SessionRepositoryImpl()
    private val allowedPii = MutableStateFlow<Any?>(AllowedPii.getDefaultInstance())
    private val deviceInfo = Proxy.newProxyInstance(DeviceInfoRepository::class.java.classLoader, arrayOf(DeviceInfoRepository::class.java)) { _, method, _ ->
        if (method.name == "getAllowedPii") allowedPii else throw UnsupportedOperationException(method.name)
    } as DeviceInfoRepository
    private val adQualityTokens = ArrayList<ByteString>()
    private val handler = GatewayResponseHandler(session, deviceInfo, StateHolder(AdLoadHandler()),
        object : UpdateAdQualitySessionToken {
            override fun a(sessionToken: ByteString) {
                adQualityTokens.add(sessionToken)
            }
        })

    private fun response(build: (UniversalResponse) -> Unit): UniversalResponse {
        val builder = UniversalResponse.newBuilder()
        builder.i()
        build(builder.d as UniversalResponse)
        return UniversalResponse.getDefaultInstance().parserForType.parseFrom(builder.g().toByteArray())
    }

    @Test
    fun mutableDataReachesTheSessionAndAnErrorWritesNothing() {
        val pii = AllowedPii.getDefaultInstance().parserForType.parseFrom(byteArrayOf(8, 1)) as AllowedPii
        val data = MutableData.newBuilder().setAllowedPii(pii).setSessionToken(ByteString.copyFromUtf8("session-1")).build()
        runBlocking { handler(response { UniversalResponse.setMutableData(it, data) }) }

        assertEquals("session-1", session.getSessionToken().toStringUtf8())
        assertEquals(listOf(ByteString.copyFromUtf8("session-1")), adQualityTokens)
        assertTrue((allowedPii.value as AllowedPii).idfa)

        val error = ErrorResponse.getDefaultInstance().parserForType.parseFrom(byteArrayOf(18, 4) + "down".toByteArray()) as ErrorResponse
        val other = MutableData.newBuilder().setSessionToken(ByteString.copyFromUtf8("session-2")).build()
        try {
            runBlocking { handler(response { UniversalResponse.setError(it, error); UniversalResponse.setMutableData(it, other) }) }
            fail("an error response must fail")
        } catch (e: GatewayException) {
        }
        assertEquals("session-1", session.getSessionToken().toStringUtf8())
    }
}
