package app.ads;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Builds the encrypted request bodies of the SDK (HttpClient): its key tools, the registry that holds the server's
 * public key (secretSource) and the SDK's context. The header is the request's associated data; the body carries the
 * time, the nonce, the client's public key and the header, each behind its length, then the sealed data.
 */
public final class PayloadFetcher {
    public final EcdhKeyUtils keyUtils;
    public final androidx.webkit.internal.h secretSource;
    public final SdkContext context;

    public PayloadFetcher(EcdhKeyUtils keyUtils, androidx.webkit.internal.h secretSource, SdkContext context) {
        this.keyUtils = keyUtils;
        this.secretSource = secretSource;
        this.context = context;
    }

    /** The request's associated data: the endpoint path, the request id, the time and the device-signal token, one a line. */
    public final byte[] buildHeader(String endpointPath, String requestId, long timeMillis, androidx.core.provider.j_2 token) {
        String text = endpointPath + '\n' + requestId + '\n' + timeMillis + '\n' + (token == null ? "" : token.a());
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** The body: the time (8 bytes), then the nonce, the public key and the header, each after its length (2 bytes), then the sealed data. */
    public static byte[] buildPayload(long timeMillis, byte[] nonce, byte[] publicKey, byte[] header, byte[] encrypted) {
        ByteBuffer buffer = ByteBuffer.allocate(8 + 2 + nonce.length + 2 + publicKey.length + 2 + header.length + encrypted.length);
        buffer.putLong(timeMillis);
        buffer.putShort((short) nonce.length).put(nonce);
        buffer.putShort((short) publicKey.length).put(publicKey);
        buffer.putShort((short) header.length).put(header);
        buffer.put(encrypted);
        return buffer.array();
    }
}
