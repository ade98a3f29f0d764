package text;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Builds log and error messages from a hidden text and the values that follow it.
 */
public final class MessageCatalog {

    private MessageCatalog() {
    }

    public static String concat(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }

    public static String format(String data, String key, String value) {
        // Same as concat: the value is appended, not formatted into the text.
        return StringFog.decrypt(data, key) + value;
    }

    public static String buildString(String first, String separator, String second, StringBuilder builder) {
        // Appends to the builder that is passed in, so anything already in builder comes first in
        // the result.
        return builder.append(first).append(separator).append(second).toString();
    }
}
