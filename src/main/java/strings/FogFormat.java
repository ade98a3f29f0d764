package strings;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Builds log messages from a hidden text and the value that follows it.
 */
public final class FogFormat {

    private FogFormat() {
    }

    public static String decryptWithSuffix(String data, String key, String suffix) {
        // The suffix is appended after decrypting and is never passed through decrypt.
        return StringFog.decrypt(data, key) + suffix;
    }
}
