package util;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Builds log and error messages from a hidden text and the values that follow it.
 */
public final class MessageCatalog {

    private MessageCatalog() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder appendWithDecoded(String value, String data, String key, StringBuilder builder) {
        // The plain value goes before the decrypted text; concatDecoded puts the decrypted text
        // first.
        return builder.append(value).append(StringFog.decrypt(data, key));
    }

    public static String concatDecoded(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }
}
