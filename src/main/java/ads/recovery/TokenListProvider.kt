package ads.recovery

import android.util.Base64
import app.device.SdkState
import com.google.protobuf.ByteString

/**
 * Hands out a token from a list of token entries (ServiceFactory6 index 2, over the SDK state);
 * AdObjectLoader takes it.
 */
class TokenListProvider(
    val sdkState: SdkState,
) {
    /**
     * The first non-empty entry of [items] after the entry [cursor] (base64, as [getToken] hands
     * them out; from the start when null), looking at no more than [retryCount] entries (all when
     * null), base64 encoded; [fallback] when there is none.
     */
    suspend fun getToken(items: List<ByteString>?, cursor: String?, retryCount: Int?, fallback: String?): String? {
        val entries = items ?: return fallback
        val encoded = entries.map { Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP) }
        val start = if (cursor == null) 0 else encoded.indexOf(cursor) + 1
        val limit = retryCount ?: encoded.size
        return encoded.drop(start).take(limit).firstOrNull { it.isNotEmpty() } ?: fallback
    }
}
