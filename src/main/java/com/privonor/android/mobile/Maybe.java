/*
 * An immutable optional value that holds either a non-null payload or the one shared none
 * instance. It offers factories, queries, combinators (map, flatMap, filter, zip, or) and
 * conversions to Optional, Either and Stream. A value is none only by identity with
 * NoneInstanceHolder.INSTANCE, so none must always come from none() and never from a fresh Maybe.
 * ofNullable, when, map and zip turn a null result into none. Each combinator reads get only after
 * checking isSome.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import diagnostics.Assertions;

import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.jetbrains.annotations.Contract;

final public class Maybe<T> {
    /**
     * For a some this is the payload. For none it is a placeholder Object held by nothing else,
     * which keeps the field non-null.
     */
    @NonNull private final Object value;

    @NonNull
    @Contract(pure = true)
    public static <T> Maybe<T> none() {
        // The unchecked cast holds because none carries no T, so the single instance serves every
        // type parameter.
        final Maybe<T> none = (Maybe<T>) NoneInstanceHolder.INSTANCE;
        return none;
    }

    @NonNull
    @Contract(pure = true)
    public static <T> Maybe<T> of(@NonNull T value) {
        return new Maybe<>(value);
    }

    @NonNull
    @Contract(pure = true)
    public static <T> Maybe<T> ofNullable(@Nullable T value) {
        return value != null ? Maybe.of(value) : none();
    }

    @NonNull
    @Contract(pure = true)
    public static <T> Maybe<T> fromOptional(@NonNull Optional<T> optional) {
        return optional.isPresent()
                ? Maybe.of(optional.get())
                : Maybe.none();
    }

    @NonNull
    @Contract(pure = true)
    public static <T> Maybe<T> when(boolean condition, @NonNull Supplier<? extends T> supplier) {
        // The supplier runs only when condition is true, and a null from it gives none.
        return condition ? ofNullable(supplier.get()) : none();
    }

    @NonNull
    @Contract(pure = true)
    public static <T> Maybe<T> whenFlat(boolean condition,
                                        @NonNull Supplier<? extends Maybe<? extends T>> supplier) {
        // A null from the supplier throws NullPointerException through requireNonNull. The cast
        // from Maybe<? extends T> works because a Maybe is never written after construction.
        return condition
                ? (Maybe<T>) Objects.requireNonNull(supplier.get())
                : Maybe.none();
    }

    private Maybe(@NonNull Object value) {
        this.value = value;
    }

    @Contract(pure = true)
    public boolean isNone() {
        return this == NoneInstanceHolder.INSTANCE;
    }

    @Contract(pure = true)
    public boolean isSome() {
        return !isNone();
    }

    @NonNull
    @Contract(pure = true)
    public T get() {
        // On none the failure is reported through Assertions.fail. If that call returns, get
        // yields null despite its annotation.
        if (isNone()) {
            Assertions.fail("Maybe.get(): value is none");
            return null;
        }

        return (T) value;
    }

    @Contract(pure = true)
    public T orElse(@Nullable T other) {
        // other may be null, so the result is null when this is none and other is null.
        return isSome() ? get() : other;
    }

    @Contract(pure = true)
    public T orElseGet(@NonNull Supplier<? extends T> supplier) {
        // The supplier is called only on none.
        return isSome() ? get() : supplier.get();
    }

    @NonNull
    public Optional<T> toOptional() {
        if (isSome()) {
            return Optional.of(get());
        }

        return Optional.empty();
    }

    @NonNull
    public <A> Either<A, T> toEither(@NonNull Supplier<A> ifNone) {
        if (isSome()) {
            return Either.right(get());
        }

        return Either.left(ifNone.get());
    }

    public <U> U fold(@NonNull Function<T, ? extends U> ifSome, @NonNull Supplier<? extends U> ifNone) {
        if (isSome()) {
            return ifSome.apply(get());
        }

        return ifNone.get();
    }

    @NonNull
    public Maybe<T> filter(@NonNull Predicate<? super T> predicate) {
        // On success the same instance is returned rather than a copy, and the predicate never
        // sees none.
        return isSome() && predicate.test(get()) ? this : none();
    }

    @Contract(pure = true)
    public boolean contains(@NonNull Predicate<? super T> predicate) {
        return isSome() && predicate.test(get());
    }

    @NonNull
    public <U> Maybe<U> map(@NonNull Function<? super T, ? extends U> mapper) {
        // A null from the mapper becomes none. For example, looking up a missing map key inside
        // the mapper yields none instead of some(null).
        return isSome()
                ? ofNullable(mapper.apply(get()))
                : none();
    }
    @NonNull
    public <U, K> Maybe<K> zip(
            @NonNull Maybe<U> otherMaybe,
            @NonNull BiFunction<? super T, ? super U, ? extends K> combiner) {
        // The combiner runs only when both sides are some, and a null result again collapses to
        // none.
        return isSome() && otherMaybe.isSome()
                ? ofNullable(combiner.apply(get(), otherMaybe.get()))
                : none();
    }
    @NonNull
    public <U> Maybe<U> flatMap(@NonNull Function<? super T, ? extends Maybe<? extends U>> mapper) {
        // The mapper must return a Maybe, not null. Its result is returned as is, so it may itself
        // be none.
        return isSome() ? (Maybe<U>) Objects.requireNonNull(mapper.apply(get())) : none();
    }

    @NonNull
    public Maybe<T> or(@NonNull Supplier<? extends Maybe<? extends T>> supplier) {
        // The supplier is consulted only when this is none.
        return isSome() ? this : (Maybe<T>) Objects.requireNonNull(supplier.get());
    }

    @NonNull
    public Stream<T> stream() {
        return isSome() ? Stream.of(get()) : Stream.empty();
    }

    /**
     * The return value tells the caller whether the consumer ran.
     */
    public boolean ifSome(@NonNull Consumer<? super T> consumer) {
        if (isNone()) {
            return false;
        }

        consumer.accept(get());
        return true;
    }

    public void voidFold(@NonNull Consumer<? super T> ifSome, @NonNull Runnable ifNone) {
        if (isSome()) {
            ifSome.accept(get());
            return;
        }

        ifNone.run();
    }

    /**
     * Returns true exactly when the action ran, which is the opposite sense of ifSome.
     */
    public boolean ifNone(@NonNull Runnable action) {
        if (isSome()) {
            return false;
        }

        action.run();
        return true;
    }

    @Override
    @NonNull
    public String toString() {
        return this.isSome()
                ? "Maybe.some(" + this.value + ")"
                : "Maybe.none()";
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other)
            return true;
        if (!(other instanceof Maybe))
            return false;

        final Maybe<?> that = (Maybe<?>)other;
        // Two somes are equal when their payloads are equal. none equals only itself, because its
        // placeholder Object uses identity equality.
        return Objects.equals(this.value, that.value);
    }

    @Override
    public int hashCode() {
        // Hashes the payload so that the result agrees with equals.
        return Objects.hashCode(this.value);
    }

    // Holds the single shared "none" instance
    public static final class NoneInstanceHolder {
        /**
         * The class initialises on first access, which is the first call to none() or isNone().
         */
        @NonNull public static final Maybe<Object> INSTANCE = new Maybe<>(new Object());

        private NoneInstanceHolder() {
        }
    }
}
