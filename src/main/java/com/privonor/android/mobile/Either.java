/*
 * Represents a value that is either a left or a right, marked by an int type tag. It has factories
 * that build it from booleans, nullables, Optional and Maybe, and methods that map, flat-map, fold
 * and extract the value. Each instance stores one Object and casts it back to A or B on read, so
 * only the tag tells which getter gives a meaningful value. Most transformations branch on the tag
 * and either build a new instance or pass this through with an unchecked cast for the untouched
 * side. merge folds a list of eithers into one right list and keeps the first left it meets.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.jetbrains.annotations.Contract;

import checks.StateChecks;

/**
 * Holds a value of one of two possible types: a left value or a right value.
 * <p>
 * By convention the left side carries an error and the right side carries a result.
 */
public final class Either<A, B> {
    /**
     * Retained only in source, for static checking of the int tag; LEFT is 0 and RIGHT is 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int LEFT = 0;

        int RIGHT = 1;
    }

    /**
     * Set only through the private constructor, which the factories call with LEFT or RIGHT, so
     * the tag is always one of those two.
     */
    private final @Type int type;

    /**
     * The payload of whichever side is set; the tag, not this field's runtime class, decides how
     * it is read.
     */
    private final @NonNull Object value;

    private <T> Either(final @Type int type, final @NonNull T value) {
        this.type = type;
        this.value = value;
    }

    @NonNull
    @Contract
    public static <A, B> Either<A, B> left(final @NonNull A value) {
        return new Either<>(Type.LEFT, value);
    }

    @NonNull
    @Contract
    public static <B> Either<Unit, B> leftUnit() {
        return new Either<>(Type.LEFT, Unit.getInstance());
    }

    @NonNull
    public static <A, B> Either<A, List<B>> merge(final @NonNull List<Either<A, B>> eithers) {
        // Starts from right(empty list), and each step appends the element's right value only
        // while the accumulator is still right. For [right(1), left(e), right(3)], the steps give
        // right([1]), then left(e), then left(e), because flatMapRight passes a left through
        // unchanged. An empty list gives right(empty). The third lambda only combines partial
        // results, joining two right lists in order.
        return eithers.stream()
                .reduce(Either.<A, List<B>>right(Collections.<B>emptyList()),
                        (merged, either) -> merged.flatMapRight(
                                values -> either.mapRight(value -> ListUtils.append(values, value))),
                        (first, second) -> first.flatMapRight(
                                values -> second.mapRight(others -> ListUtils.concat(values, others))));
    }

    @NonNull
    @Contract
    public static <A, B> Either<A, B> ofBoolean(final boolean boolValue,
                                                final @NonNull Supplier<? extends A> leftFactory,
                                                final @NonNull Supplier<? extends B> rightFactory) {
        // Only the supplier for the chosen side is invoked, so the other side's value is never
        // built.
        return boolValue ? Either.right(rightFactory.get()) : Either.left(leftFactory.get());
    }

    @NonNull
    @Contract
    public static <A, B> Either<A, B> ofMaybe(final @NonNull Maybe<B> maybe,
                                              final @NonNull Supplier<A> leftFactory) {
        return maybe.toEither(leftFactory);
    }

    @NonNull
    @Contract
    public static <A, B> Either<A, B> ofNullable(final @Nullable B nullable,
                                                 final @NonNull Supplier<? extends A> onNull) {
        // A null value takes the left from onNull; any non-null value becomes the right as it is.
        return nullable == null ? Either.left(onNull.get()) : Either.right(nullable);
    }

    @NonNull
    @Contract
    public static <A, B> Either<A, B> ofOptional(final @NonNull Optional<B> opt,
                                                 final @NonNull Supplier<A> leftFactory) {
        // A present value becomes the right; the left supplier runs only when the Optional is
        // empty.
        return OptionalUtils.fold(opt, Either::right, () -> Either.<A, B>left(leftFactory.get()));
    }

    @NonNull
    @Contract
    public static <A, B> Either<A, B> right(final @NonNull B value) {
        return new Either<>(Type.RIGHT, value);
    }

    @NonNull
    @Contract
    public static <A> Either<A, Unit> rightUnit() {
        return new Either<>(Type.RIGHT, Unit.getInstance());
    }

    @NonNull
    @Contract
    public Optional<A> asLeft() {
        // Optional.of is safe here because the payload is non-null.
        return this.type == Type.LEFT ? Optional.of(this.getLeft()) : Optional.empty();
    }

    @NonNull
    @Contract
    public Maybe<A> asMaybeLeft() {
        return this.type == Type.LEFT ? Maybe.of(this.getLeft()) : Maybe.none();
    }

    @NonNull
    @Contract
    public Maybe<B> asMaybeRight() {
        return this.type == Type.RIGHT ? Maybe.of(this.getRight()) : Maybe.none();
    }

    @NonNull
    @Contract
    public Optional<B> asRight() {
        return this.type == Type.RIGHT ? Optional.of(this.getRight()) : Optional.empty();
    }

    @Contract
    public boolean containsLeft(final @NonNull Function<A, Boolean> predicate) {
        // The predicate runs only on a left; on a right the result is false without calling it.
        return this.isLeft() && predicate.apply(this.getLeft());
    }

    @Contract
    public boolean containsRight(final @NonNull Function<B, Boolean> predicate) {
        return this.isRight() && predicate.apply(this.getRight());
    }

    @Override
    public boolean equals(final @Nullable Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Either)) {
            return false;
        }

        final Either<?, ?> other = (Either<?, ?>) obj;

        // Compares both the tag and the payload, so left(x) and right(x) are not equal even when x
        // is the same.
        return this.type == other.type && Objects.equals(this.value, other.value);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Contract
    public <A1> Either<A1, B> flatMapLeft(final @NonNull Function<A, Either<A1, B>> mapper) {
        // A right is returned as the same instance; the cast is sound because only the left type
        // parameter changes.
        return this.type == Type.LEFT ? mapper.apply(this.getLeft()) : (Either<A1, B>) this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Contract
    public <B1> Either<A, B1> flatMapRight(final @NonNull Function<B, Either<A, B1>> mapper) {
        return this.type == Type.RIGHT ? mapper.apply(this.getRight()) : (Either<A, B1>) this;
    }

    /**
     * Exactly one folder runs, and the tag picks which one.
     */
    @Contract
    public <U> U fold(final @NonNull Function<A, ? extends U> leftFolder,
                      final @NonNull Function<B, ? extends U> rightFolder) {
        if (this.type == Type.LEFT) {
            return leftFolder.apply(this.getLeft());
        }

        return rightFolder.apply(this.getRight());
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Contract
    public A getLeft() {
        // Does not check the tag; callers must check isLeft first, or the right payload is
        // returned under type A and can fail with a ClassCastException where it is used.
        return (A) this.value;
    }

    @NonNull
    @Contract
    public A getLeftOr(final @NonNull Function<B, A> supplier) {
        // On a right, the result is the supplier applied to the right value.
        return this.fold(left -> left, supplier);
    }

    @NonNull
    @Contract
    public A getLeftOrThrow() throws IllegalStateException {
        if (this.isLeft()) {
            return this.getLeft();
        }

        StateChecks.fail("Either is not left");
        return null;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Contract
    public B getRight() {
        return (B) this.value;
    }

    @NonNull
    @Contract
    public B getRightOr(final @Nullable B defaultValue) {
        // On a left, the result is defaultValue whatever the left holds.
        return this.fold(left -> defaultValue, right -> right);
    }

    @NonNull
    @Contract
    public B getRightOr(final @NonNull Function<A, B> function) {
        return this.fold(function, right -> right);
    }

    @NonNull
    @Contract
    public B getRightOrThrow() throws IllegalStateException {
        if (this.isRight()) {
            return this.getRight();
        }

        StateChecks.fail("Either is not right");
        return null;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances hash alike.
        return Objects.hash(this.type, this.value);
    }

    public void ifLeft(final @NonNull Consumer<? super A> onLeft) {
        if (this.type == Type.LEFT) {
            onLeft.accept(this.getLeft());
        }
    }

    public void ifRight(final @NonNull Consumer<? super B> onRight) {
        if (this.type == Type.RIGHT) {
            onRight.accept(this.getRight());
        }
    }

    @Contract
    public boolean isLeft() {
        return this.type == Type.LEFT;
    }

    @Contract
    public boolean isRight() {
        return this.type == Type.RIGHT;
    }

    @NonNull
    @Contract
    public <A1, B1> Either<A1, B1> mapBoth(final @NonNull Function<A, A1> leftMapper,
                                           final @NonNull Function<B, B1> rightMapper) {
        // Unlike mapLeft and mapRight, this always builds a new instance.
        if (this.type == Type.LEFT) {
            return Either.left(leftMapper.apply(this.getLeft()));
        }

        return Either.right(rightMapper.apply(this.getRight()));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Contract
    public <A1> Either<A1, B> mapLeft(final @NonNull Function<A, A1> mapper) {
        // The mapper runs only on a left; a right is reused through the cast.
        return this.type == Type.LEFT ? Either.left(mapper.apply(this.getLeft())) : (Either<A1, B>) this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Contract
    public <B1> Either<A, B1> mapRight(final @NonNull Function<B, B1> mapper) {
        return this.type == Type.RIGHT ? Either.right(mapper.apply(this.getRight())) : (Either<A, B1>) this;
    }

    @NonNull
    @Contract
    public Either<B, A> swap() {
        // Moves the payload to the other side, e.g. left(e) becomes right(e).
        return this.type == Type.LEFT ?
                Either.right(this.getLeft()) :
                Either.left(this.getRight());
    }

    @NonNull
    @Override
    public String toString() {
        // Output looks like "Either.right(5)", using the payload's own toString.
        return this.type == Type.LEFT ?
                "Either.left(" + this.value + ")" :
                "Either.right(" + this.value + ")";
    }

    public void voidFold(final @NonNull Consumer<? super A> onLeft,
                         final @NonNull Consumer<? super B> onRight) {
        if (this.type == Type.LEFT) {
            onLeft.accept(this.getLeft());
        } else {
            onRight.accept(this.getRight());
        }
    }

    /** Combiner of {@link #merge}: concatenates two partial right lists, the first Left wins. */
    @NonNull
    static <A, B> Either<A, List<B>> flatMapRightThen(@NonNull Either<A, List<B>> first,
                                                      @NonNull Either<A, List<B>> second) {
        // Gives the same result as merge's combiner: the first left wins, otherwise the two lists
        // are joined in order.
        return first.flatMapRight(values -> second.mapRight(others -> ListUtils.concat(values, others)));
    }

    //region Steps that this class's lambda holders name

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either keepLeft(Object value) {
        // Raw-typed one-step helpers; they skip generic checking, so callers must pass values of
        // matching types.
        return Either.left(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either keepRight(Object value) {
        return Either.right(value);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either keepRightValue(Object value) {
        return Either.right(value);
    }

    static Object keepFirst(Object first, Object ignored) {
        return first;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either leftFromSupplier(java.util.function.Supplier supplier) {
        return Either.left(supplier.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either flatMapRightWith(Either either, Either next) {
        // A right is replaced by next, and a left passes through unchanged.
        return either.flatMapRight(ignored -> next);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either mapRightConcat(Either either, java.util.List list) {
        // Puts list before the right's list.
        return either.mapRight(right -> ListUtils.concat(list, (java.util.List) right));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either mapRightAppend(Either either, java.util.List list) {
        return either.mapRight(right -> ListUtils.append(list, right));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static java.util.List appendElement(java.util.List list, Object element) {
        return ListUtils.append(list, element);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static java.util.List concatLists(java.util.List list, java.util.List list1) {
        return ListUtils.concat(list, list1);
    }

    //endregion
}
