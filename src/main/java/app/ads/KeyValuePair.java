/*
 * Immutable pairing of a string key with a SignalResult value.
 */
package app.ads;

public final class KeyValuePair {
    public final String key;
    public final SignalResult value;

    public KeyValuePair(String key, SignalResult value) {
        this.key = key;
        this.value = value;
    }
}
