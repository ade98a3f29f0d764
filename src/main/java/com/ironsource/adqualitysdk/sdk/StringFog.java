package com.ironsource.adqualitysdk.sdk;

/**
 * The hidden-string helper that the SDK's callers use for their names and keys. It decodes nothing: it hands back
 * the text it is given.
 */
public final class StringFog {

    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        // Returns data unchanged and ignores key, so every key gives the same text.
        return data;
    }
}
