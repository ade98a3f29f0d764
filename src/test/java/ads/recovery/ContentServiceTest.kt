package ads.recovery

import ads.model.OperationType
import app.gateway.AdViewerRequest
import app.gateway.UniversalResponse
import app.gateway.UniversalRequest
import app.gateway.UniversalRequestPayload
import app.gateway.UniversalResponsePayload
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.WireFormat
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.gatewayclient.GatewayClient
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import policy.RequestPolicy

/** The ad viewer's content exchange: its content goes to the gateway and the answer's content and version come back. */
class ContentServiceTest {
    private fun message(write: (CodedOutputStream) -> Unit): ByteArray {
        val bytes = ByteArrayOutputStream()
        val out = CodedOutputStream.newInstance(bytes)
        write(out)
        out.flush()
        return bytes.toByteArray()
    }

    /** The payload field of an ad viewer request's bytes. */
    private fun payloadOf(adViewerRequest: ByteString): ByteString {
        val input = adViewerRequest.newCodedInput()
        var tag = input.readTag()
        while (tag != 0) {
            if (WireFormat.getTagFieldNumber(tag) == AdViewerRequest.PAYLOAD_FIELD_NUMBER) return input.readBytes()
            input.skipField(tag)
            tag = input.readTag()
        }
        return ByteString.EMPTY
    }

    @Test
    fun theContentGoesOutInAnAdViewerRequestAndTheAnswersContentComesBackWithItsVersion() {
        val viewer = message { it.writeBytes(1, ByteString.copyFromUtf8("answer")); it.writeInt32(2, 7) }
        val payload = message { it.writeByteArray(UniversalResponsePayload.AD_VIEWER_RESPONSE_FIELD_NUMBER, viewer) }
        val answer = UniversalResponse.parseFrom(message { it.writeByteArray(1, payload) })
        val sent = ArrayList<Pair<UniversalRequest, OperationType>>()
        val gateway = object : GatewayClient {
            override suspend fun request(request: UniversalRequest, requestPolicy: RequestPolicy, operationType: OperationType): UniversalResponse {
                sent.add(request to operationType)
                return answer
            }
        }
        val wrap = object : GetUniversalRequestForPayLoad {
            override suspend fun a(payload: UniversalRequestPayload): UniversalRequest {
                val request = UniversalRequest.newBuilder()
                request.i()
                UniversalRequest.setPayload(request.d as UniversalRequest, payload)
                return request.g() as UniversalRequest
            }
        }
        val policy = object : GetRequestPolicy {
            override fun invoke() = RequestPolicy(1000)
        }

        val response = runBlocking {
            ContentService(UniversalRequestHandler(wrap), policy, gateway).process(3, ByteString.copyFromUtf8("question"))
        }

        val (request, operationType) = sent.single()
        assertEquals("question", payloadOf(request.payload.adViewerRequest.toByteString()).toStringUtf8())
        assertEquals(OperationType.UNIVERSAL_EVENT, operationType)
        assertEquals(7, response.version)
        assertEquals("answer", response.content.toStringUtf8())
    }
}
