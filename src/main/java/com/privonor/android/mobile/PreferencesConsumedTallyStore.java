package com.privonor.android.mobile;

import java.util.HashMap;
import java.util.Map;

/**
 * The tally of consumed purchases per key, kept in the preferences as one JSON object of integer
 * counts. These are the steps that its lambda holders (ListenerDispatcher, MapFillConsumer,
 * MultiArgConsumer, MultiTargetConsumer, StringActionConsumer) call.
 */
final class PreferencesConsumedTallyStore {
    private PreferencesConsumedTallyStore() {
    }

    /** Reads the stored text into the tally; text that is not a JSON object is logged and skipped. */
    static void parseTally(String text, HashMap<String, Integer> tally) {
        // When parsing fails, the tally is left exactly as it was.
        Json.parse(text).voidFold(
                PreferencesConsumedTallyStore::logParseFailure,
                json -> fillFromJson(tally, json));
    }

    static void fillFromJson(Map<String, Integer> tally, Json json) {
        // Entries already in the tally stay unless the JSON has the same key, in which case the
        // stored count replaces them.
        for (String key : json.getKeys()) {
            loadIntKeyEntry(tally, json, key);
        }
    }

    /** Only integer counts are taken; any other value under the key is left out. */
    static void loadIntKeyEntry(Map<String, Integer> tally, Json json, String key) {
        // For {"a": 2, "b": "x"}, only a=2 is taken.
        json.getInt(key).ifSome(count -> putTallyEntry(tally, json, key, count));
    }

    static void putTallyEntry(Map<String, Integer> tally, Json json, String key, Integer count) {
        tally.put(key, count);
    }

    static void logParseFailure(Error error) {
        Logger.warn("Failed to parse the consumed purchases tally: %s", error);
    }
}
