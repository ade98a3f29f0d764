package messages;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Builds log and error messages from a hidden text and the values that follow it.
 */
public final class MessageCatalog {

    private MessageCatalog() {
    }

    /**
     * The decrypted text comes first and value after it; format gives the same result.
     */
    public static String compose(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }

    public static String format(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }

    /**
     * Here value comes before the decrypted text, and the same builder is returned for chaining.
     */
    public static StringBuilder appendTo(String value, String data, String key, StringBuilder builder) {
        return builder.append(value).append(StringFog.decrypt(data, key));
    }

    public static StringBuilder builderOf(String prefix) {
        return new StringBuilder(prefix);
    }
}
