/*
 * Static helpers that give java.util.Optional the conditional construction, fallback and fold
 * operations of Maybe. Each supplier or function runs only on the branch that needs it.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.Contract;

final class OptionalUtils {
    @NonNull
    @Contract(pure = true)
    public static <T> Optional<T> of(boolean condition, @NonNull Supplier<? extends T> supplier) {
        // The supplier runs only when condition is true, and a null it returns gives an empty
        // Optional.
        return condition ? Optional.ofNullable(supplier.get()) : Optional.empty();
    }

    @NonNull
    @Contract(pure = true)
    public static <T> Optional<T> ofFlat(
            boolean condition,
            @NonNull Supplier<? extends Optional<? extends T>> supplier) {
        // Unchecked cast is safe: `Optional<? extends T>` -> `Optional<T>` transform
        final Optional<? extends T> optional = condition ? supplier.get() : null;
        // A null from the supplier also ends up as Optional.empty(), unlike or, which throws.
        final Optional<T> opt = (Optional<T>) optional;
        return opt != null ? opt : Optional.empty();
    }

    @Contract(pure = true)
    public static <T> boolean contains(
            @NonNull Optional<T> opt,
            @NonNull Function<T, Boolean> predicate) {
        // An absent value gives false through getFalse. A predicate that returns a null Boolean
        // fails with NullPointerException when the result is unboxed.
        return fold(opt, predicate, OptionalUtils::getFalse);
    }

    @NonNull
    @Contract(pure = true)
    public static <T> Optional<T> or(
            @NonNull Optional<T> opt,
            @NonNull Supplier<? extends Optional<? extends T>> supplier) {
        // A null from the supplier throws NullPointerException.
        return opt.isPresent() ? opt : (Optional<T>) Objects.requireNonNull(supplier.get());
    }

    public static <T> void voidFold(
            @NonNull Optional<T> opt,
            @NonNull Consumer<T> ifPresentConsumer,
            @NonNull Runnable ifAbsentRunner) {
        if (opt.isPresent()) {
            ifPresentConsumer.accept(opt.get());
            return;
        }

        ifAbsentRunner.run();
    }

    public static <T, U> U fold(
            @NonNull Optional<T> opt,
            @NonNull Function<T, ? extends U> ifPresent,
            @NonNull Supplier<? extends U> ifAbsent) {
        // Exactly one of ifPresent and ifAbsent is invoked.
        if (opt.isPresent()) {
            return ifPresent.apply(opt.get());
        }

        return ifAbsent.get();
    }

    @Contract(pure = true)
    public OptionalUtils() {
    }

    /**
     * Serves as the Supplier<Boolean> for the absent branch of contains.
     */
    @Contract(pure = true)
    static Boolean getFalse() {
        return false;
    }
}
