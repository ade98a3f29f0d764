package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.function.BinaryOperator;
import java.util.stream.Collector;
import java.util.stream.Collectors;

final class MapUtils {
    public MapUtils() {}

    /**
     * Provides a Stream {@link Collector} that collects map entries into a {@link Map}
     * using each entry's key and value.
     *
     * @see Collectors#toMap
     */
    @NonNull
    public static <K, V> Collector<Map.Entry<K, V>, ?, Map<K, V>> toMap() {
        // Throws IllegalStateException when two entries share a key; use the overload taking a
        // merge function if duplicates are possible. Null values also throw.
        return Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue);
    }

    /**
     * Provides a Stream {@link Collector} that collects map entries into a {@link Map}
     * using each entry's key and value, with the supplied merge function being used to
     * resolve collisions between values associated with the same key.
     *
     * @see Collectors#toMap
     */
    @NonNull
    public static <K, V> Collector<Map.Entry<K, V>, ?, Map<K, V>> toMap(
        @NonNull final BinaryOperator<V> mergeFunction
    ) {
        // For each duplicate key, the merge function receives the value already stored and then
        // the new one, and its result replaces the stored value.
        return Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, mergeFunction);
    }
}
