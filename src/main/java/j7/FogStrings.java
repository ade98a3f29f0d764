package j7;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Joins a hidden text and a value for log tags and URLs.
 */
public final class FogStrings {

    private FogStrings() {
    }

    public static String concatDecrypted(String data, String key, String value) {
        return StringFog.decrypt(data, key) + value;
    }

    public static StringBuilder appendDecrypted(String value, String data, String key, StringBuilder builder) {
        return builder.append(value).append(StringFog.decrypt(data, key));
    }
}
