/*
 * Wraps a String that has been checked to be non-empty, or non-blank for ofNonBlank. The factories
 * return Optional, Maybe or Either so the check's outcome travels with the value. unsafeOf and the
 * private constructor skip the check, so callers use them only after a check such as hasTextOrNull
 * or notBlank. concat and join build new instances from non-empty parts, so their results are also
 * non-empty.
 */
package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Optional;
import java.util.function.Supplier;

import org.jetbrains.annotations.Contract;

final class NonEmptyString {
    @NonNull private final String string;

    @NonNull
    @Contract(pure = true)
    public static NonEmptyString of(char first, @Nullable String tail) {
        // Never empty because first is always present. A null tail is concatenated as "null", so
        // 'a' with null gives "anull".
        return new NonEmptyString(first + tail);
    }

    @NonNull
    @Contract(pure = true)
    public static Optional<NonEmptyString> of(@Nullable String string) {
        // null and "" yield an empty Optional, while whitespace such as "  " is accepted.
        return Optional.ofNullable(string)
                .filter(NonEmptyString::hasTextOrNull)
                .map(NonEmptyString::unsafeOf);
    }

    @NonNull
    @Contract(pure = true)
    public static Either<Error, NonEmptyString> of(
            @Nullable String string,
            @NonNull Supplier<Error> errorFactory) {
        return Either.ofOptional(NonEmptyString.of(string), errorFactory);
    }

    @NonNull
    @Contract(pure = true)
    public static Maybe<NonEmptyString> of2(@Nullable String string) {
        // A null string becomes none before StringUtils.isNonEmpty is consulted.
        return Maybe.ofNullable(string).flatMap(NonEmptyString::ofNonEmpty);
    }

    @NonNull
    @Contract(pure = true)
    public static Maybe<NonEmptyString> ofNonBlank(@Nullable String string) {
        // Blankness is tested on the trimmed text, but the kept value is the original, so " a "
        // stays " a ".
        return Maybe.ofNullable(string)
                .filter(NonEmptyString::notBlank)
                .map(NonEmptyString::unsafeOf);
    }

    @NonNull
    @Contract(pure = true)
    public static Either<Error, NonEmptyString> ofNonBlank(
            @Nullable String string,
            @NonNull Supplier<Error> errorFactory) {
        return Either.ofMaybe(NonEmptyString.ofNonBlank(string), errorFactory);
    }

    @NonNull
    private static Maybe<NonEmptyString> ofNonEmpty(@Nullable String string) {
        // The supplier runs only when the check passes, and a null it returns becomes none.
        return Maybe.when(StringUtils.isNonEmpty(string), () -> string)
                .map(NonEmptyString::unsafeOf);
    }

    @NonNull
    static NonEmptyString unsafeOf(@NonNull String string) {
        return new NonEmptyString(string);
    }

    private NonEmptyString(@NonNull String string) {
        this.string = string;
    }

    @NonNull
    @Contract(value = "_ -> new", pure = true)
    public NonEmptyString concat(@NonNull NonEmptyString that) {
        return NonEmptyString.unsafeOf(this.string.concat(that.string));
    }

    @NonNull
    @Contract(pure = true)
    public NonEmptyString join(@NonNull NonEmptyString string, @NonNull String separator) {
        return NonEmptyString.unsafeOf(this.string.concat(separator).concat(string.string));
    }

    @NonNull
    @Contract(pure = true)
    public String getString() {
        return this.string;
    }

    /**
     * Returns true only for a non-null, non-empty text.
     */
    static boolean hasTextOrNull(@Nullable String text) {
        return !TextUtils.isEmpty(text);
    }

    static boolean notBlank(@NonNull String text) {
        // String.trim removes only characters up to U+0020, so a string of non-breaking spaces
        // counts as not blank.
        return !text.trim().isEmpty();
    }

    @Override
    @NonNull
    public String toString() {
        return this.getString();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A null other fails the instanceof check and gives false.
        if (!(other instanceof NonEmptyString)) return false;
        return this.string.equals(((NonEmptyString) other).string);
    }

    @Override
    public int hashCode() {
        return this.string.hashCode();
    }
}
