/*
 * A list with at least one element, stored as a head plus a tail list. Instances come from of,
 * which yields none for null or empty input, or from concat. getRemaining rewraps the tail so that
 * an empty tail reads as none, and toList rebuilds one flat list with the head first.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Contract;

final class NonEmptyList<T> {
    @NonNull private final T first;
    /**
     * Marked nullable, but both constructions in this class pass a list. concat still checks for
     * null.
     */
    @Nullable private final List<T> remaining;

    @NonNull
    @Contract(pure = true)
    public static <U> Maybe<NonEmptyList<U>> of(@Nullable List<U> list) {
        return Maybe.ofNullable(list)
                .filter(NonEmptyList::isNotEmptyList)
                .map(NonEmptyList::fromListUnchecked);
    }

    static boolean isNotEmptyList(@NonNull List<?> list) {
        return !list.isEmpty();
    }

    @Contract(pure = true)
    public NonEmptyList<T> concat(@NonNull NonEmptyList<T> that) {
        return this.concat(that.toList());
    }

    @Contract(pure = true)
    public NonEmptyList<T> concat(@NonNull List<T> that) {
        final T first = this.first;
        // List.copyOf throws NullPointerException if that contains a null element.
        final List<T> remaining = this.remaining != null
                ? ListUtils.concat(this.remaining, that)
                : List.copyOf(that);
        return new NonEmptyList<>(first, remaining);
    }

    static <U> NonEmptyList<U> fromListUnchecked(@NonNull List<U> list) {
        // Precondition: list is non-empty, which of guarantees through isNotEmptyList; an empty
        // list would make get(0) throw. For [a, b, c] the head is a and the tail is [b, c]. A null
        // in the tail makes List.copyOf throw.
        final U head = list.get(0);
        final List<U> tail = List.copyOf(list.subList(1, list.size()));
        return new NonEmptyList<>(head, tail);
    }

    private NonEmptyList(@NonNull T first, @Nullable List<T> remaining) {
        this.first = first;
        this.remaining = remaining;
    }

    @NonNull
    @Contract(pure = true)
    public T getFirst() {
        return this.first;
    }

    @NonNull
    @Contract(pure = true)
    public Maybe<NonEmptyList<T>> getRemaining() {
        // A single-element list has an empty tail, so this gives none.
        return NonEmptyList.of(this.remaining);
    }

    @NonNull
    @Contract(pure = true)
    public List<T> toList() {
        return ListUtils.concat(Collections.singletonList(this.first), this.remaining);
    }
}
