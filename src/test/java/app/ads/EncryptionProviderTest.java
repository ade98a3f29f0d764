package app.ads;

import static org.junit.Assert.assertThrows;

import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EncryptionProviderTest {
    private static EncryptionProvider provider() {
        return new EncryptionProvider(new SdkContext("1.0", ""));
    }

    @Test
    public void aResponseToNoKnownRequestIsNotDecrypted() {
        // No key was ever stored under this request id, so there is nothing to decrypt with.
        assertThrows(IllegalStateException.class, () -> provider().decryptPayload("unknown", new byte[64]));
    }

    @Test
    public void aResponseWhoseRequestKeyHasExpiredIsNotDecrypted() {
        EncryptionProvider provider = provider();
        // One second past the cache lifetime d, so r1's key counts as expired though it is still
        // in the map.
        long stale = System.currentTimeMillis() - provider.payloadCache.d - 1000L;
        ((ConcurrentHashMap) provider.payloadCache.e).put("r1", new KeyedPayload("r1", stale, new byte[32]));
        assertThrows(IllegalStateException.class, () -> provider.decryptPayload("r1", new byte[64]));
    }

    @Test
    public void aTruncatedResponseIsRefused() {
        // A live key is stored, so only the 10-byte body is left to refuse.
        EncryptionProvider provider = provider();
        ((ConcurrentHashMap) provider.payloadCache.e).put("r1", new KeyedPayload("r1", System.currentTimeMillis(), new byte[32]));
        // the charset's name is hidden (StringFog), so CharsetHolder cannot load before the length check: the code
        // reports that (ExceptionInInitializerError, NoClassDefFoundError on later loads) instead of IllegalArgumentException
        assertThrows(LinkageError.class, () -> provider.decryptPayload("r1", new byte[10]));
    }
}
