/*
 * Holds a regex of digits and dots, and a helper that UTF-8 encodes a string and returns the
 * lowercase hex SHA-256 of those bytes.
 */
package app.ads.util;

import java.util.Arrays;

import kotlin.text.Charsets;
import kotlin.text.Regex;

import okio.ByteString;

public abstract class HashUtils {
    public static final Regex NUMBER_PATTERN = new Regex("[0-9.]+");

    public static final String sha256(String sha256Hex) {
        byte[] bytes = sha256Hex.getBytes(Charsets.UTF_8);
        return ByteString.of(Arrays.copyOf(bytes, bytes.length)).sha256().hex();
    }
}
