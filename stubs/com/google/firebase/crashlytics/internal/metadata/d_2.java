// Stand-in for an obfuscated internal class of Firebase Crashlytics (firebase-crashlytics is not served here): the
// custom keys of a report, at most 64, each value cut to the given length.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    private static final int MAX_ENTRIES = 64;

    private final Map<String, String> keys = new HashMap<>();
    private final int maxLength;

    public d_2(int maxLength) {
        this.maxLength = maxLength;
    }

    /** Sets {@code key} to {@code value}; false when nothing changed or the map is full. */
    public synchronized boolean b(String key, String value) {
        String name = cut(key);
        String text = value == null ? "" : cut(value);
        if (keys.containsKey(name)) {
            if (text.equals(keys.get(name))) {
                return false;
            }
        } else if (keys.size() >= MAX_ENTRIES) {
            return false;
        }
        keys.put(name, text);
        return true;
    }

    private String cut(String text) {
        String trimmed = text.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
