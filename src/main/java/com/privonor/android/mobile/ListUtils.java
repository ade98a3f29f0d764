/*
 * Static helpers that build, split, join and hash lists, working with the project's Either and
 * Maybe types. Several methods return one of their input lists, or an immutable empty or singleton
 * list, instead of a fresh copy, so treat their results as read-only. collect is the central fold:
 * it carries an Either holding a growing list through every element, and join is built on it. The
 * package-private static methods near the end carry the bodies of the public methods' lambdas as
 * named steps with the same logic.
 */
package com.privonor.android.mobile;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.Checks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class ListUtils {
    public ListUtils() {
    }

    @NonNull
    public static <T> List<T> append(@Nullable List<T> list, @Nullable T item) {
        // The item is wrapped in Collections.singletonList, so a null item is still appended as a
        // null element. With a null or empty list the result is that immutable one-item list.
        return concat(list, Collections.singletonList(item));
    }

    @NonNull
    public static <T> List<T> concat(@Nullable List<T> list0, @Nullable List<T> list1) {
        // Nothing is copied when either side is null or empty: the other list is returned as the
        // same object. A caller that later changes the result would change that input too.
        if (list0 == null || list0.isEmpty()) {
            return (list1 != null) ? list1 : Collections.emptyList();
        }
        if (list1 == null || list1.isEmpty()) {
            return list0;
        } else {
            // Only when both lists have items is a new ArrayList built, sized up front, with
            // list0's items before list1's. For example [a, b] and [c] give [a, b, c].
            final int totalSize = list0.size() + list1.size();
            final List<T> mergedList = new ArrayList<>(totalSize);
            mergedList.addAll(list0);
            mergedList.addAll(list1);
            return mergedList;
        }
    }

    @NonNull
    public static <T> List<List<T>> partition(@NonNull List<T> list, int size) {
        if (size > 0) {
            // (n + size - 1) / size is the chunk count rounded up. For 5 items and size 2 that is
            // (5 + 1) / 2 = 3, and the loop takes the ranges [0,2), [2,4) and [4,5), so the last
            // chunk is shorter.
            final List<List<T>> partitionedList = new ArrayList<>((list.size() + size - 1) / size);
            for (int i = 0; i < list.size(); i += size) {
                // Each chunk is copied out of the subList view, so later changes to the source
                // list do not show up in the chunks. An empty list gives an empty result.
                partitionedList.add(new ArrayList<>(list.subList(i, Math.min(i + size, list.size()))));
            }
            return partitionedList;
        } else {
            // A zero or negative size is reported through Checks.throwIllegalArgumentWith, with
            // the size in the message. The null below is returned only if that call returns.
            Checks.throwIllegalArgumentWith(
                    "Partition size must be positive (size=" + size + ")");
            return null;
        }
    }

    @NonNull
    public static <A, B> Either<A, List<B>> join(@NonNull List<Either<A, B>> list) {
        // Every right value is wrapped with Maybe.of, so collect keeps it. The result is a right
        // holding all right values in order, or the left that collect stops on.
        return collect(list, self -> self.mapRight(Maybe::of));
    }

    public static <T> void appendIfNotNull(@NonNull List<T> dstList, @Nullable T item) {
        if (item != null) {
            dstList.add(item);
        }
    }

    public static <T, U> void appendIfNotNull(@NonNull List<T> dstList, @Nullable U src,
                                              @NonNull Function<U, ? extends T> function) {
        if (src != null) {
            dstList.add(function.apply(src));
        }
    }

    public static <T> void appendHashIfNotNull(@NonNull List<Integer> dstList, @Nullable T src,
                                               @NonNull Function<T, Optional<Integer>> function) {
        // The hash is added only when src is non-null and the function returns a present value. An
        // empty Optional adds nothing.
        Optional.ofNullable(src).flatMap(function).ifPresent(hashValue -> dstList.add(hashValue));
    }

    public static <T> void appendHashIfNotNullList(@NonNull List<Integer> dstList, @Nullable List<T> src,
                                                   @NonNull Function<T, Optional<Integer>> transformFunction) {
        HashUtils.computeHashIfNotNullList(src, transformFunction).ifPresent(hashValue -> dstList.add(hashValue));
    }

    public static <T> void appendHashIfNotNullAsList(@NonNull List<Integer> dstList, @Nullable T src,
                                                     @NonNull Function<T, List<Integer>> function) {
        // An empty hash list adds nothing. A non-empty list adds its List.hashCode, which is 31 *
        // h + element hash per element, starting from h = 1. For example [7] gives 31 * 1 + 7 =
        // 38.
        final Function<T, Optional<Integer>> f = function.andThen(
                hashList -> hashList.isEmpty() ? Optional.<Integer>empty() : Optional.of(hashList.hashCode()));
        appendHashIfNotNull(dstList, src, f);
    }

    public static <T> void appendHashIfNotNull(@NonNull List<Integer> dstList, @Nullable T item) {
        // Adds item.hashCode() only for a non-null item, through the mapping overload of
        // appendIfNotNull.
        final Function<T, Integer> fn = x -> x.hashCode();
        appendIfNotNull(dstList, item, fn);
    }

    @NonNull
    public static <T> String reduceToString(@NonNull List<? extends T> self,
                                            @NonNull Function<T, String> f, @NonNull String separator) {
        // Null items are skipped. Each non-null item is mapped by f, and a separator goes before
        // it only when the text so far is non-empty. For ["a", null, "b"] with f as identity and
        // ",", the result is "a,b". If f maps the first item to "", the next item gets no
        // separator before it.
        final String string = self.stream().reduce("", (s, item) -> {
            if (item != null) {
                if (s.isEmpty()) {
                    return f.apply(item);
                } else {
                    return new StringBuilder(s).append(separator).append(f.apply(item)).toString();
                }
            } else {
                return s;
            }
        }, (s, u) -> {
            if (s.isEmpty()) {
                return u;
            } else {
                return s + separator + u;
            }
        });

        return string;
    }

    @NonNull
    public static <T> String reduceToString(@NonNull List<? extends T> self,
                                            @NonNull Function<T, String> f) {
        return reduceToString(self, f, ",");
    }

    @NonNull
    public static <T> String reduceToString(@NonNull NonEmptyList<? extends T> self,
                                            @NonNull Function<T, String> f) {
        return reduceToString(self.toList(), f, ",");
    }


    @NonNull
    public static String reduceToString(@NonNull List<String> self, @NonNull String separator) {
        // Items are joined in order, with the separator placed between them. For ["x", "", "y"]
        // and "," the result is "x,,y". An empty first item leaves no separator before the second,
        // so ["", "y"] gives "y". An empty list gives "".
        final String string = self.stream().reduce("",
                (s, item) -> {
                    if (s.isEmpty()) {
                        return item;
                    } else {
                        return s + separator + item;
                    }
                });

        return string;
    }

    @NonNull
    public static String reduceToString(@NonNull List<String> self) {
        return reduceToString(self, ",");
    }

    @NonNull
    public static String reduceToString(@NonNull NonEmptyList<NonEmptyString> self) {
        return reduceToString(self.toList(), NonEmptyString::getString, ",");
    }

    @NonNull
    public static <T, A, B> Either<A, List<B>> collect(@NonNull List<T> self,
                                                       @NonNull Function<T, Either<A, Maybe<B>>> function) {
        // The fold starts from a right holding an empty list. Each step works inside
        // acc.flatMapRight, so the list grows only while the accumulator is on the right side. A
        // Maybe holding nothing leaves the list unchanged, and a present value is appended with
        // append. For example, results Right(Maybe a), Right(empty) and Right(Maybe c) give
        // Right([a, c]).
        return self.stream()
                .reduce(Either.right(Collections.emptyList()),
                        (acc, value) -> {
                            return acc.flatMapRight(l -> {
                                final Either<A, Maybe<B>> fvalue = function.apply(value);
                                return fvalue.mapRight(mbB -> mbB.fold(b -> append(l, b), () -> l));
                            });
                        },
                        (acc, other) -> {
                            // Used only by parallel streams: the left partial list comes before
                            // the right one, through concat.
                            return acc.flatMapRight(l -> other.mapRight(r -> concat(l, r)));
                        });
    }

    @NonNull
    public static <T, U> List<U> flatten(@NonNull List<T> list,
                                         @NonNull Function<T, Maybe<U>> function) {
        return flatten(list.stream(), function)
                .collect(Collectors.toList());
    }

    @NonNull
    public static <T, U> Stream<U> flatten(@NonNull Stream<T> stream,
                                           @NonNull Function<T, Maybe<U>> function) {
        // Each element becomes a one-item stream when its Maybe holds a value, or an empty stream
        // otherwise. Empty results are dropped and the order of the rest is kept.
        return stream
                .flatMap(x -> function.apply(x).fold(it -> Stream.of(it),
                        () -> Stream.empty()));
    }

    public static <T> Optional<Pair<T, List<T>>> ejectFirst(@NonNull List<T> l) {
        // The pair is built lazily, and only for a non-empty list, which l.get(0) needs. For [a,
        // b, c] the pair is (a, [b, c]). A one-item list gives (a, []).
        return OptionalUtils.of(!l.isEmpty(),
                () -> {
                    final T head = l.get(0);
                    final List<T> tail = copyList(l.subList(1, l.size()));
                    return Pair.create(head, tail);
                });
    }

    /**
     * The copy is wrapped as unmodifiable. Objects.requireNonNull throws NullPointerException when
     * the tail holds a null, so ejectFirst needs a list without nulls after its first item.
     */
    private static <T> List<T> copyList(Collection<T> collection) {
        final List<T> mutable = new ArrayList<>(collection.size());
        for (T item : collection) {
            mutable.add(Objects.requireNonNull(item));
        }

        return Collections.unmodifiableList(mutable);
    }

    /** Combiner of {@link #reduceToString(List, Function, String)}: joins two partial strings. */
    @NonNull
    static String joinNonEmpty(@NonNull String separator, @NonNull String s, @NonNull String u) {
        return s.isEmpty() ? u : s + separator + u;
    }

    /** Step of {@link #reduceToString(List, String)}: appends an item, with no separator after an empty prefix. */
    @NonNull
    static String joinNonEmptyText(@NonNull String separator, @NonNull String s, String item) {
        return s.isEmpty() ? item : s + separator + item;
    }

    /** Combiner of {@link #collect}: concatenates two partial right lists, the first Left wins. */
    @NonNull
    static <A, B> Either<A, List<B>> flatMapEitherRight(@NonNull Either<A, List<B>> acc,
                                                        @NonNull Either<A, List<B>> other) {
        return acc.flatMapRight(l -> other.mapRight(r -> concat(l, r)));
    }

    //region Steps that this class's lambda holders name

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either attachToRight(Either either, List list) {
        // The right value is appended to the given list; a left value passes through.
        return either.mapRight(right -> append(list, right));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List appendItem(List list, Object item) {
        return append(list, item);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List foldMaybeToList(List list, Maybe maybe) {
        // When the Maybe holds a value, a list with that value appended is returned; otherwise the
        // given list is returned as it is.
        return (List) maybe.map(item -> append(list, item)).orElse(list);
    }

    static List identityList(List list) {
        return list;
    }

    static List passThroughList(List list) {
        return list;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either flattenRight(Either either) {
        // The right value must itself be an Either. It replaces the outer one, which removes one
        // level of nesting.
        return either.flatMapRight(right -> (Either) right);
    }

    /** Accumulator of {@link #reduceToString(List, Function, String)}: maps and appends a non-null item. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static String reduceToStringStep(Function f, String separator, String s, Object item) {
        // The same logic as the accumulator lambda in reduceToString: null items are skipped, and
        // no separator is added after an empty prefix.
        if (item != null) {
            if (s.isEmpty()) {
                return (String) f.apply(item);
            } else {
                return new StringBuilder(s).append(separator).append((String) f.apply(item)).toString();
            }
        } else {
            return s;
        }
    }

    /** Inner step of {@link #collect}: maps the value and appends a present result to the list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either applyAndMapRight(Function function, Object value, List l) {
        // The unchecked cast expects the function to return an Either holding a Maybe, as in
        // collect's signature.
        final Either<Object, Maybe<Object>> fvalue = (Either<Object, Maybe<Object>>) function.apply(value);
        return fvalue.mapRight(mbB -> mbB.fold(b -> append(l, b), () -> l));
    }

    /** Accumulator of {@link #collect}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either flatMapEither(Function function, Either acc, Object value) {
        return acc.flatMapRight(l -> applyAndMapRight(function, value, (List) l));
    }

    /** Step of {@link #flatten(Stream, Function)}: a present Maybe becomes a one-item stream. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Stream flattenStream(Function function, Object x) {
        return (Stream) ((Maybe) function.apply(x)).fold(it -> Stream.of(it), () -> Stream.empty());
    }

    /** Step of {@link #appendHashIfNotNullAsList}: an empty list has no hash. */
    static Optional<Integer> hashIfNotEmpty(List<Integer> hashList) {
        return hashList.isEmpty() ? Optional.<Integer>empty() : Optional.of(hashList.hashCode());
    }

    /** Step of {@link #ejectFirst}: the head and an unmodifiable copy of the tail. */
    static <T> Pair<T, List<T>> ejectFirstPair(List<T> l) {
        // The caller must pass a non-empty list, since get(0) throws on an empty one.
        final T head = l.get(0);
        final List<T> tail = copyList(l.subList(1, l.size()));
        return Pair.create(head, tail);
    }

    //endregion
}
