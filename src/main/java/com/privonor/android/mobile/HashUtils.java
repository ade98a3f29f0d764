/*
 * Provides two kinds of hashing: Optional-based hashes of possibly null objects and lists, and a
 * fixed 64-bit string hash. computeHashIfNotNull and computeHashIfNotNullList map null input to an
 * empty Optional and otherwise apply a caller-given hash function. For lists, hashList reduces the
 * element hashes through combineWithInteger and combineOptionals into one list hash.
 * computeStableHash64 runs FNV-1a over the UTF-8 bytes and then a final mix, so its value depends
 * only on those bytes.
 */
package com.privonor.android.mobile;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

final class HashUtils {

    /**
     * Seed and multiplier of the 64-bit FNV-1a loop in computeStableHash64.
     */
    private static final long FNV_OFFSET_BASIS = -3750763034362895579L;
    private static final long FNV_PRIME = 1099511628211L;

    public HashUtils() {
    }

    public static <T> Optional<Integer> computeHashIfNotNull(@Nullable final T object) {
        return computeHashIfNotNull(object, HashUtils::hashOfObject);
    }

    public static <T> Optional<Integer> computeHashIfNotNull(
            @Nullable final T object,
            @NonNull final Function<T, Optional<Integer>> hash) {
        return Optional.ofNullable(object).flatMap(hash);
    }

    public static <T> Optional<Integer>
    computeHashIfNotNullList(@Nullable final List<T> objects,
                             @NonNull final Function<T, Optional<Integer>> hash) {
        // A null list gives empty; a present list is hashed by hashList with the given element
        // function.
        return computeHashIfNotNull(objects,
                input -> hashList(hash, input));
    }

    static Optional<Integer> hashOfObject(@NonNull final Object object) {
        return Optional.of(object.hashCode());
    }

    /**
     * Hashes the non-null elements of the list by collecting their hashes into a list
     * and taking the hash of that list.
     */
    static <T> Optional<Integer> hashList(@NonNull final Function<T, Optional<Integer>> hash,
                                                  @NonNull final List<T> objects) {
        // Null elements, and elements whose hash is empty, are skipped; the rest are gathered in
        // order and hashed with List.hashCode. For example, element hashes 3 and 5 give
        // 31*(31*1+3)+5 = 1059. When nothing is left the result is empty, not the hash of an empty
        // list.
        return objects.stream()
                .filter(Objects::nonNull)
                .map(hash)
                .map(HashUtils::unwrapOrNull)
                .filter(Objects::nonNull)
                .reduce(Optional.<List<Integer>>empty(), HashUtils::combineWithInteger,
                        HashUtils::combineOptionals)
                .map(List::hashCode);
    }

    static Integer unwrapOrNull(final Optional<Integer> hash) {
        return hash.orElse(null);
    }

    static Optional<List<Integer>> combineWithInteger(final Optional<List<Integer>> partial,
                                                              final Integer hash) {
        // Builds a fresh list at each step, copying the partial with room for one more, so the
        // accumulator never mutates a list from an earlier step.
        final Optional<List<Integer>> hashes = OptionalUtils.fold(partial,
                HashUtils::copyListWithCapacity, HashUtils::newEmptyListOptional);
        return hashes.map(list -> appendToList(hash, list));
    }

    static Optional<List<Integer>> copyListWithCapacity(final List<Integer> hashes) {
        final List<Integer> copy = new ArrayList<>(hashes.size() + 1);
        copy.addAll(hashes);
        return Optional.of(copy);
    }

    static Optional<List<Integer>> newEmptyListOptional() {
        return Optional.of(new ArrayList<>(1));
    }

    static List<Integer> appendToList(final Integer hash, final List<Integer> hashes) {
        hashes.add(hash);
        return hashes;
    }

    static Optional<List<Integer>> combineOptionals(final Optional<List<Integer>> first,
                                                            final Optional<List<Integer>> second) {
        // Combiner for partial results: an empty side yields the other side, and two present lists
        // collapse into a one-element list holding the hash of their Pair.
        return OptionalUtils.fold(first,
                firstList -> combineWithList(second, first, firstList), () -> second);
    }

    static Optional<List<Integer>> combineWithList(final Optional<List<Integer>> second,
                                                           final Optional<List<Integer>> first,
                                                           final List<Integer> firstList) {
        return OptionalUtils.fold(second,
                secondList -> hashListPair(firstList, secondList), () -> first);
    }

    // The suppliers of combineOptionals and combineWithList, as OptionalSupplier names them.

    static Optional<List<Integer>> optionalIdentity(final Optional<List<Integer>> second) {
        return second;
    }

    static Optional<List<Integer>> optionalSelf(final Optional<List<Integer>> first) {
        return first;
    }

    static Optional<List<Integer>> hashListPair(final List<Integer> first,
                                                        final List<Integer> second) {
        return Optional.of(Collections.singletonList(Pair.create(first, second).hashCode()));
    }

    /**
     * Long multiplication wraps modulo 2^64, so the loop never overflows into an error, and the
     * same string always gives the same value.
     */
    public static long computeStableHash64(@NonNull String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        long h = FNV_OFFSET_BASIS;
        for (byte b : bytes) {
            // Masking with 0xFF treats the signed byte as unsigned, so byte 0xC3 (-61) contributes
            // 195 rather than a sign-extended negative value.
            h ^= (b & 0xFF);
            h *= FNV_PRIME;
        }
        // Final mix (MurmurHash3 fmix64)
        h ^= (h >>> 33);
        h *= 0xff51afd7ed558ccdL;
        h ^= (h >>> 33);
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= (h >>> 33);
        return h;
    }
}
