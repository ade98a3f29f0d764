package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.jetbrains.annotations.Contract;

/**
 * Centralized Future handling.
 * <p>
 * Errors are propagated inside the Future itself in the form of {@link Either} with the left side
 * containing the error. Most methods also have a version without an executor, which runs the
 * transformation on the default asynchronous executor.
 */
final class FutureUtils {
    @NonNull
    @SuppressWarnings({"AlibabaAvoidManuallyCreateThread", "AlibabaThreadPoolCreation"})
    private static final ScheduledExecutorService TIMEOUT_SCHEDULER = Executors.newSingleThreadScheduledExecutor();

    @NonNull
    private static final CompletableFuture<Boolean> COMPLETABLE_FUTURE_TRUE = CompletableFuture.completedFuture(Boolean.TRUE);

    @NonNull
    private static final CompletableFuture<Boolean> COMPLETABLE_FUTURE_FALSE = CompletableFuture.completedFuture(Boolean.FALSE);

    public FutureUtils() { }

    //region Common future creation

    /**
     * @return Completed future with <code>true</code> value.
     */
    @NonNull
    public static CompletableFuture<Boolean> completedAsTrue() {
        // Always returns the same instance.
        return COMPLETABLE_FUTURE_TRUE;
    }

    /**
     * @return Completed future with <code>false</code> value.
     */
    @NonNull
    public static CompletableFuture<Boolean> completedAsFalse() {
        return COMPLETABLE_FUTURE_FALSE;
    }

    /**
     * @return Completed future with the given value in a form of {@link Either#left()}.
     */
    @NonNull
    @Contract(value = "_ -> new", pure = true)
    public static <A, B> CompletableFuture<Either<A, B>> completedAsLeft(@NonNull A value) {
        return CompletableFuture.completedFuture(Either.left(value));
    }

    /**
     * @return Completed future with the given value.
     */
    @NonNull
    @Contract(value = "_ -> new", pure = true)
    public static <T> CompletableFuture<T> completed(@NonNull T value) {
        return CompletableFuture.completedFuture(value);
    }

    /**
     * @return Completed future with the given value in a form of {@link Either#right()}.
     */
    @NonNull
    @Contract(value = "_ -> new", pure = true)
    public static <A, B> CompletableFuture<Either<A, B>> completedAsRight(@NonNull B value) {
        return CompletableFuture.completedFuture(Either.right(value));
    }

    /**
     * @return New future, which is not completed yet.
     */
    @NonNull
    @Contract(value = " -> new", pure = true)
    public static <T> CompletableFuture<T> deferred() {
        return new CompletableFuture<>();
    }

    /**
     * Completes the future as left with an {@link Error} value built from the given code and cause.
     */
    public static <B> void completeAsError(
            @NonNull CompletableFuture<Either<Error, B>> future,
            @NonNull String code,
            @Nullable Throwable cause
    ) {
        // The cause may be null.
        FutureUtils.completeAsLeft(future, Error.of(cause, code));
    }

    /**
     * Completes the future as left with an {@link Error} value built from the given code.
     */
    public static <B> void completeAsError(@NonNull CompletableFuture<Either<Error, B>> future, @NonNull String code) {
        FutureUtils.completeAsLeft(future, Error.of(code));
    }

    /**
     * Completes the future as left with the given value.
     */
    public static <A, B> void completeAsLeft(@NonNull CompletableFuture<Either<A, B>> future, @NonNull A left) {
        // Has no effect if the future is already complete.
        future.complete(Either.left(left));
    }

    /**
     * Completes the future as right with the given value.
     */
    public static <A, B> void completeAsRight(@NonNull CompletableFuture<Either<A, B>> future, @NonNull B right) {
        // Has no effect if the future is already complete.
        future.complete(Either.right(right));
    }

    /**
     * Runs the given body the same way as {@link #async(Supplier, ExecutorService)} does,
     * with a void result.
     *
     * @param task the {@code Runnable} body.
     * @param executor optional executor for the wrapped body, as in {@code async()}.
     * @return a prepared {@link CompletableFuture}, which will finish exactly the same way
     *     the given {@code Runnable} body would.
     */
    @SuppressWarnings("unchecked")
    public static CompletableFuture<Void> voidAsync(@NonNull Runnable task, @Nullable ExecutorService executor) {
        // The null return makes the Supplier a Void result.
        return async(() -> {
            task.run();
            return null;
        }, executor);
    }

    /**
     * Runs the given supplier body asynchronously on the given executor, or on the default
     * asynchronous executor if none is given. A throwable from the supplier completes the
     * returned future exceptionally and is logged.
     *
     * @param task Async task body.
     * @param executor Optional executor for wrapped task.
     * @param <T> Type of result of async computation.
     * @return Prepared {@link CompletableFuture}, which will finish exactly the same way given supplier would.
     */
    @NonNull
    public static <T> CompletableFuture<T> async(@NonNull Supplier<T> task, @Nullable ExecutorService executor) {
        // Without an executor, the common asynchronous pool of CompletableFuture is used.
        CompletableFuture<T> future = executor != null
                ? CompletableFuture.supplyAsync(task, executor)
                : CompletableFuture.supplyAsync(task);

        // The returned stage completes the same way the task does. Logging does not swallow the
        // failure, which still reaches callers, wrapped in a CompletionException for dependent
        // stages.
        return future.whenComplete((result, e) -> {
            if (e != null) {
                Logger.warnD(e, "Uncaught throwable in async task");
            }
        });
    }

    //endregion

    //region Future composition

    /**
     * Combines a list of futures into a single future, which will complete only when all futures
     * in the list complete. Results will be collected into a list according to the order of
     * futures in the input list.
     *
     * @param list List of futures.
     * @param <T> Type of individual results.
     * @return Combined future.
     */
    @NonNull
    public static <T> CompletableFuture<List<T>> all(
            @NonNull List<CompletableFuture<T>> list,
            @Nullable ExecutorService executor
    ) {
        CompletableFuture<?>[] arr = new CompletableFuture[0];
        // allOf only waits for the inputs. If any input fails, the mapping step below is skipped
        // and the failure passes through. Otherwise join cannot block here, because every input is
        // already done, and the results keep the list order.
        CompletableFuture<Void> f = CompletableFuture.allOf(list.toArray(arr));
        return map(f, ignored -> list.stream().map(CompletableFuture::join).collect(Collectors.toList()), executor);
    }

    /**
     * Same as {@link #all(List, ExecutorService)}, but uses a lazy-supplier (or "thunk")
     * of each composed future, and keeps at most <code>window</code> of them running at once.
     * If the window is not positive or not less than the list size, all futures are created at once.
     *
     * @param list List of lazy-suppliers.
     * @param window Maximum count of running futures.
     * @param <T> Type of individual action results.
     * @return Combined future.
     */
    @NonNull
    public static <T> CompletableFuture<List<T>> windowed(
            @NonNull List<Supplier<CompletableFuture<T>>> list,
            int window,
            @Nullable ExecutorService executor
    ) {
        int size = list.size();
        // Short-circuit if window size doesn't make sense
        if (window <= 0 || window >= size) {
            return all(list.stream().map(Supplier::get).collect(Collectors.toList()), executor);
        }
        // Results are accumulated into a mutable list by indexed positions.
        List<T> acc = new ArrayList<>(Collections.nCopies(size, null));
        // Just a counter used to decide where to start next task
        AtomicInteger i = new AtomicInteger(0);
        // How much tasks are remaining
        AtomicInteger remaining = new AtomicInteger(size);
        // The following `Runnable` will be invoked each time next lazy-initiated task completes.
        // Use of "effectively final reference" here is required to implement a recursive call.
        Runnable[] loop = new Runnable[1];
        // End of the whole computation will be signaled via this future.
        CompletableFuture<List<T>> future = new CompletableFuture<>();
        loop[0] = () -> {
            // Each call claims a unique index, even when callbacks from different tasks run at
            // once. That uniqueness is what lets the result slots be written without locking, and
            // it keeps the indices started in list order.
            int next = i.getAndIncrement();
            // If counter has reached amount of tasks - nothing more to start
            if (next >= size) {
                return;
            }
            CompletableFuture<T> task;
            // A supplier that throws fails the overall future at once. Tasks already running are
            // not cancelled, and no further task is started from this slot.
            try {
                // Initiate next task in the sequence.
                task = list.get(next).get();
            } catch (Throwable t) {
                future.completeExceptionally(t);
                return;
            }
            // If the task is already complete, this callback runs on the current thread. With many
            // tasks that complete synchronously, the chain of loop calls nests on one stack, one
            // level per task.
            task.whenComplete((r, e) -> {
                // The first failure completes the overall future exceptionally. Later results and
                // failures are ignored, because a CompletableFuture can be completed only once.
                // The failed slot does not start a replacement task, so fewer than window tasks
                // run from then on.
                if (e != null) {
                    future.completeExceptionally(e);
                    return;
                }
                // Individual result element may be safely replaced due to the `next` is unique for each task
                acc.set(next, r);
                // If it is a last one - then complete the overall `future` with accumulated values
                if (remaining.decrementAndGet() == 0) {
                    future.complete(acc);
                    return;
                }
                // A finished task frees one window slot, which is reused for the next unclaimed
                // supplier. This keeps at most window tasks in flight.
                loop[0].run();
            });
        };
        // Kick off initial `window` count of tasks with the `Runnable` defined above
        for (int i0 = 0; i0 < window; i0++) {
            loop[0].run();
        }
        return future;
    }

    /**
     * Sequentially appends the results of the futures created for each element of the collection.
     * See {@link #append(CompletableFuture, CompletableFuture, ExecutorService)} for more details.
     *
     * @param collection The collection of values.
     * @param mapper The effect builder.
     * @return Future with a list of all combined results.
     */
    @NonNull
    public static <A, B, C> CompletableFuture<Either<A, List<B>>> sequence(
            @NonNull Collection<C> collection,
            @NonNull Function<C, CompletableFuture<Either<A, B>>> mapper,
            @Nullable ExecutorService executor
    ) {
        // The reduction starts from an empty right list, so an empty collection yields a right
        // empty list. The combiner is used only by parallel streams. Every mapper future is
        // created while the stream is reduced, so all the effects start without waiting for one
        // another. Only the combining happens in order.
        return collection.stream().reduce(
                FutureUtils.<A, List<B>>completedAsRight(Collections.emptyList()),
                (acc, c) -> append(acc, mapper.apply(c), executor),
                (f1, f2) -> concat(f1, f2, executor)
        );
    }

    /**
     * Sequentially appends the results of the given futures.
     * See {@link #append(CompletableFuture, CompletableFuture, ExecutorService)} for more details.
     *
     * @param list List of futures.
     * @return Future with a list of all combined results.
     */
    @NonNull
    public static <A, B> CompletableFuture<Either<A, List<B>>> join(
            @NonNull List<CompletableFuture<Either<A, B>>> list,
            @Nullable ExecutorService executor
    ) {
        // An empty list yields a right empty list. A left value in an earlier future wins over
        // later ones, because flatMapRight stops at the first left value in list order.
        return list.stream().reduce(
                FutureUtils.<A, List<B>>completedAsRight(Collections.emptyList()),
                (acc, future) -> append(acc, future, executor),
                (f1, f2) -> concat(f1, f2, executor)
        );
    }

    /**
     * Sequentially combine two futures into one, returning {@link Either} on left or right side as a final
     * result. If at least one of the futures completes with a value on the left side of its {@link Either} -
     * then the whole combined future also completes with corresponding value on the left side. If both futures
     * complete with values on the right side of its corresponding {@link Either}s - then the whole combined
     * future completes with both lists concatenated on the right side of its {@link Either}.
     *
     * @param f1 First future to compose.
     * @param f2 Second future to compose.
     * @param <A> Left-side type of the future.
     * @param <B> Type of the list elements on the right side.
     * @return Concatted future with a list of all combined right-side results, or a left-side result of a failed future.
     */
    @NonNull
    public static <A, B> CompletableFuture<Either<A, List<B>>> concat(
            @NonNull CompletableFuture<Either<A, List<B>>> f1,
            @NonNull CompletableFuture<Either<A, List<B>>> f2,
            @Nullable ExecutorService executor
    ) {
        // f2 is mapped only when f1 is right. If f1 is left, f2 is still running but its result is
        // ignored.
        return flatMapRight(
                f1,
                list -> mapRight(f2, list1 -> ListUtils.concat(list, list1), executor),
                executor
        );
    }

    /**
     * Like {@link #concat(CompletableFuture, CompletableFuture, ExecutorService)}, but
     * appends a single right-side value to the concatted collection.
     * @param future Initial future (left operand).
     * @param value Composed future.
     * @param <A> Left-side type of initial future.
     * @param <B> Type of each of composed futures.
     * @return Future with a list of all combined results.
     */
    @NonNull
    public static <A, B> CompletableFuture<Either<A, List<B>>> append(
            @NonNull CompletableFuture<Either<A, List<B>>> future,
            @NonNull CompletableFuture<Either<A, B>> value,
            @Nullable ExecutorService executor
    ) {
        // The value future is read only after the accumulated future has turned right. A left
        // value in either future ends the chain as left.
        return flatMapRight(
                future,
                bs -> mapRight(value, b -> ListUtils.append(bs, b), executor),
                executor
        );
    }

    //endregion

    //region Future transformation

    /**
     * Maps a wrapped value of the {@link CompletableFuture}.
     * @param future Source future.
     * @param mapper The mapping function.
     * @return New future with mapped result.
     */
    @NonNull
    public static <T, U> CompletableFuture<U> map(
            @NonNull CompletableFuture<T> future,
            @NonNull Function<T, U> mapper,
            @Nullable ExecutorService executor
    ) {
        // Every transformation is asynchronous, even with a null executor, so the mapper never
        // runs on the completing thread.
        return executor != null
                ? future.thenApplyAsync(mapper, executor)
                : future.thenApplyAsync(mapper);
    }

    /**
     * Maps the left and right values of an <code>Either</code> inside a future.
     *
     * @param future The source future.
     * @param left The left mapping function.
     * @param right The right mapping function.
     * @param executor Executor on which transformation will be done.
     * @param <A> The current left type.
     * @param <B> The current right type.
     * @param <A1> The new left type.
     * @param <B1> The new right type.
     * @return A new future after transformation.
     */
    @NonNull
    public static <A, B, A1, B1> CompletableFuture<Either<A1, B1>> mapBoth(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<A, A1> left,
            @NonNull Function<B, B1> right,
            @NonNull ExecutorService executor
    ) {
        // Unlike the other mappers, this one requires an executor.
        return future.thenApplyAsync(e -> e.mapBoth(left, right), executor);
    }

    /**
     * Maps the left value of an <code>Either</code> inside a future.
     *
     * @param future The source future.
     * @param left The left mapping function.
     * @param executor Executor on which transformation will be done.
     * @param <A> The current left type.
     * @param <B> The right type,
     * @param <A1> The new left type.
     * @return A new future after transformation.
     */
    @NonNull
    public static <A, B, A1> CompletableFuture<Either<A1, B>> mapLeft(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<A, A1> left,
            @Nullable ExecutorService executor
    ) {
        return map(future, either -> either.mapLeft(left), executor);
    }

    /**
     * Maps the right value of an <code>Either</code> inside a future.
     *
     * @param future The source future.
     * @param right The right mapping function.
     * @param executor Executor on which transformation will be done.
     * @param <A> The left type.
     * @param <B> The current right type,
     * @param <B1> The new right type.
     * @return A new future after transformation.
     */
    @NonNull
    public static <A, B, B1> CompletableFuture<Either<A, B1>> mapRight(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<B, B1> right,
            @Nullable ExecutorService executor
    ) {
        return map(future, either -> either.mapRight(right), executor);
    }

    /**
     * Maps the wrapped value of {@link Optional} inside a future.
     *
     * @param future The source future.
     * @param mapper The mapping function.
     * @param <T> Type of value in <code>optional</code>.
     * @param <U> Type of resulting value in <code>optional</code>.
     * @return A new future after transformation.
     */
    @NonNull
    public static <T, U> CompletableFuture<Optional<U>> mapT(
            @NonNull CompletableFuture<Optional<T>> future,
            @NonNull Function<T, U> mapper,
            @Nullable ExecutorService executor
    ) {
        // Implemented through flatMapT, so an empty Optional stays empty and the mapper is
        // skipped.
        return flatMapT(future, value -> CompletableFuture.completedFuture(Optional.of(mapper.apply(value))), executor);
    }

    @NonNull
    public static <T, U> CompletableFuture<U> flatMap(
            @NonNull CompletableFuture<T> future,
            @NonNull Function<T, CompletableFuture<U>> mapper,
            @Nullable ExecutorService executor
    ) {
        return executor != null
                ? future.thenComposeAsync(mapper, executor)
                : future.thenComposeAsync(mapper);
    }

    @NonNull
    public static <A, B, A1> CompletableFuture<Either<A1, B>> flatMapLeft(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<A, CompletableFuture<Either<A1, B>>> function,
            @Nullable ExecutorService executor
    ) {
        // A right value is repackaged into a fresh completed future, so the function runs only for
        // a left value.
        return flatMap(future, either -> either.fold(function, FutureUtils::completedAsRight), executor);
    }

    @NonNull
    public static <A, B, B1> CompletableFuture<Either<A, B1>> flatMapRight(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<B, CompletableFuture<Either<A, B1>>> function,
            @Nullable ExecutorService executor
    ) {
        // A left value short-circuits into a completed left future, so the function runs only for
        // a right value.
        return flatMap(future, either -> either.fold(FutureUtils::completedAsLeft, function), executor);
    }

    /**
     * Maps wrapped value of an {@link Optional} inside a future with possibly asynchronous
     * computation and returns a new future of a mapped result of the original future.
     *
     * @param future The source future.
     * @param mapper The mapping function.
     * @return A new future after transformation.
     */
    @NonNull
    public static <T, U> CompletableFuture<Optional<U>> flatMapT(
            @NonNull CompletableFuture<Optional<T>> future,
            @NonNull Function<T, CompletableFuture<Optional<U>>> mapper,
            @Nullable ExecutorService executor
    ) {
        // An empty Optional resolves to an already completed empty future, without calling the
        // mapper.
        return flatMap(
                future,
                optional -> OptionalUtils.fold(optional, mapper, () -> CompletableFuture.completedFuture(Optional.empty())),
                executor
        );
    }

    /**
     * Maps the value inside a future to the left side of an <code>Either</code> if the condition
     * holds for it, else to the right side with the supplied value.
     */
    @NonNull
    public static <A, B> CompletableFuture<Either<A, B>> toLeft(
            @NonNull CompletableFuture<A> future,
            @NonNull Function<? super A, Boolean> condition,
            @NonNull Supplier<? extends B> fallback,
            @Nullable ExecutorService executor
    ) {
        return map(future, value -> {
            // The condition is evaluated once, on the completed value. The fallback supplier is
            // called only when the condition is false.
            if (condition.apply(value)) {
                return Either.left(value);
            }
            return Either.right(fallback.get());
        }, executor);
    }

    /**
     * Maps the value inside a future to the right side of an <code>Either</code> if the condition
     * holds for it, else to the left side with the supplied value.
     */
    @NonNull
    public static <A, B> CompletableFuture<Either<A, B>> toRight(
            @NonNull CompletableFuture<B> future,
            @NonNull Function<? super B, Boolean> condition,
            @NonNull Supplier<? extends A> fallback,
            @Nullable ExecutorService executor
    ) {
        return map(future, value -> {
            // The fallback is built only when the condition fails.
            if (condition.apply(value)) {
                return Either.right(value);
            }
            return Either.left(fallback.get());
        }, executor);
    }

    /**
     * Cancels the future if it is not completed within the given time, and then runs the runnable.
     */
    @NonNull
    public static <T> CompletableFuture<T> timeout(@NonNull CompletableFuture<T> future,
                                                   long timeout,
                                                   @NonNull TimeUnit unit,
                                                   @NonNull Runnable runnable,
                                                   @Nullable ExecutorService callbackExecutor) {
        try {
            TIMEOUT_SCHEDULER.schedule(() -> {
                try {
                    // The runnable fires only if this call actually cancelled the future. A future
                    // that has already completed, failed or been cancelled makes cancel return
                    // false, so the runnable never runs after a normal completion. Cancelling
                    // completes the future with a CancellationException, which its dependents see.
                    if (!future.cancel(true)) {
                        return;
                    }

                    // Hands the runnable off the single scheduler thread, so a slow runnable
                    // cannot delay other pending timeouts.
                    voidAsync(runnable, callbackExecutor);
                } catch (Throwable t) {
                    Logger.warnD(t, "timeout: scheduler-thread for a future threw (" + future + ")");
                }
            }, timeout, unit);
        } catch (Throwable t) {
            Logger.errorD(t, "timeout: failed to schedule a timed out for a future (" + future + ")");
        }

        return future;
    }

    /**
     * Runs the runnable if the future is not completed within the given time.
     */
    @AnyThread
    public static <T> void scheduleTimeout(@NonNull CompletableFuture<T> future,
                                           long timeout,
                                           @NonNull TimeUnit unit,
                                           @NonNull Runnable runnable,
                                           @Nullable ExecutorService callbackExecutor) {
        TIMEOUT_SCHEDULER.schedule(() -> {
            try {
                // Unlike timeout, this only checks completion and never cancels the future. The
                // check and the run are not atomic, so the runnable may still fire if the future
                // completes just after this check.
                if (future.isDone()) {
                    return;
                }

                voidAsync(runnable, callbackExecutor);
            } catch (Throwable t) {
                Logger.warnD(t, "scheduleTimeout: scheduler-thread body threw");
            }
        }, timeout, unit);
    }

    /**
     * Retries the action through AsyncRetryScheduler while shouldRetry accepts the left value. A
     * null policy or canceller is passed through as given.
     */
    @NonNull
    @AnyThread
    public static <L, T> CompletableFuture<Either<L, T>> runWithRetry(
            @NonNull Supplier<CompletableFuture<Either<L, T>>> action,
            @NonNull Predicate<L> shouldRetry,
            @NonNull Function<AsyncRetryScheduler.Failure, L> onFailure,
            @Nullable AsyncRetryScheduler.RetryPolicy policy,
            @Nullable AsyncRetryScheduler.Canceller delayCanceller,
            @Nullable ExecutorService executor) {
        // Holds the most recent left value across attempts. It is read only after the retry loop
        // has ended, and then it takes priority over the scheduler's own failure value.
        AtomicReference<L> lastLeft = new AtomicReference<>();

        CompletableFuture<Either<AsyncRetryScheduler.Failure, Either<L, T>>> future = AsyncRetryScheduler.run(
                policy,
                delayCanceller,
                () -> flatMap(action.get(), either -> either.fold(
                        left -> {
                            Logger.errorD(left.toString());
                            lastLeft.set(left);
                            // A left value becomes a retry-or-stop decision for the scheduler, and
                            // is also kept as lastLeft. A right value ends the loop with the whole
                            // Either as its result.
                            return FutureUtils.<AsyncRetryScheduler.Action, Either<L, T>>completedAsLeft(shouldRetry.test(left)
                                    ? AsyncRetryScheduler.Action.forTryAgain()
                                    : AsyncRetryScheduler.Action.forTerminate());
                        },
                        right -> FutureUtils.<AsyncRetryScheduler.Action, Either<L, T>>completedAsRight(either)
                ), executor)
        );

        // A failed run ends with the last left value, or with the mapped failure if no left value was seen
        return map(future, result -> result.getRightOr(failure -> {
            L last = lastLeft.get();
            // A null in lastLeft means that no left value was seen. A left value that is itself
            // null would be treated the same way.
            return Either.left(last == null ? onFailure.apply(failure) : last);
        }), executor);
    }

    @NonNull
    @AnyThread
    public static <T> CompletableFuture<Either<BillingResult, T>> runWithRetry(
            @NonNull Supplier<CompletableFuture<Either<BillingResult, T>>> action,
            @Nullable AsyncRetryScheduler.RetryPolicy policy,
            @Nullable AsyncRetryScheduler.Canceller delayCanceller,
            @Nullable ExecutorService executor) {
        // The predicate and the failure mapping are fixed here.
        return runWithRetry(action, new ValidationPredicate(24), new ConversionFunction2(10), policy, delayCanceller, executor);
    }

    @NonNull
    @AnyThread
    public static <T> CompletableFuture<Either<BillingResult, T>> runWithRetry(
            @NonNull Supplier<CompletableFuture<Either<BillingResult, T>>> action,
            @Nullable AsyncRetryScheduler.RetryPolicy policy,
            @Nullable ExecutorService executor) {
        return runWithRetry(action, policy, null, executor);
    }

    @NonNull
    @AnyThread
    public static <T> CompletableFuture<Either<BillingResult, T>> runWithRetry(
            @NonNull Supplier<CompletableFuture<Either<BillingResult, T>>> action,
            @Nullable AsyncRetryScheduler.Canceller delayCanceller,
            @Nullable ExecutorService executor) {
        return runWithRetry(action, null, delayCanceller, executor);
    }

    @NonNull
    @AnyThread
    public static <T> CompletableFuture<Either<BillingResult, T>> runWithRetry(
            @NonNull Supplier<CompletableFuture<Either<BillingResult, T>>> action,
            @Nullable ExecutorService executor) {
        return runWithRetry(action, null, null, executor);
    }

    @NonNull
    public static <A, B> CompletableFuture<Either<A, B>> recoverAsLeft(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<Throwable, A> recoverFunction,
            @Nullable ExecutorService executor
    ) {
        // Only exceptional completions are converted into a left value. A completed Either,
        // whether left or right, passes through unchanged. The handler runs after the source
        // completes, and recoverFunction gets the unwrapped cause.
        BiFunction<Either<A, B>, Throwable, Either<A, B>> handler = (either, e) -> {
            if (e != null) {
                return Either.left(recoverFunction.apply(unwrapCompletion(e)));
            }
            return either;
        };
        return executor != null
                ? future.handleAsync(handler, executor)
                : future.handleAsync(handler);
    }

    @NonNull
    public static <A, B> CompletableFuture<Either<A, List<B>>> join(
            @NonNull CompletableFuture<Either<A, B>> f1,
            @NonNull CompletableFuture<Either<A, B>> f2,
            @Nullable ExecutorService executor
    ) {
        // Returns a two-element list in the order f1, f2. The first left value, checked from f1,
        // wins.
        return flatMapRight(f1, b1 -> mapRight(f2, b2 -> List.of(b1, b2), executor), executor);
    }

    //endregion

    //region Parallel future actions

    /**
     * Same as {@link #join(List, ExecutorService)}, but accepts arbitrary collection of
     * input values, for which the effectful actions are created and combined after.
     *
     * @param collection The collection of values.
     * @param action The effect builder.
     * @param <A> The left side type of <code>Either</code> in a future.
     * @param <B> The right side type of <code>Either</code> in a future.
     * @param <C> The type of input values.
     * @return The joined future.
     */
    @NonNull
    public static <A, B, C> CompletableFuture<Either<A, List<B>>> parallel(
            @NonNull Collection<C> collection,
            @NonNull Function<C, CompletableFuture<Either<A, B>>> action,
            @Nullable ExecutorService executor
    ) {
        // The actions are started eagerly while the list is collected, before any combining.
        List<CompletableFuture<Either<A, B>>> futures = collection.stream()
                .map(action)
                .collect(Collectors.toList());

        return join(futures, executor);
    }

    //endregion

    //region Side effects

    /**
     * Passes the left or the right value of the completed <code>Either</code> to the matching consumer.
     * @param future Source future.
     */
    public static <A, B> void voidFold(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Consumer<? super A> left,
            @NonNull Consumer<? super B> right,
            @Nullable ExecutorService executor
    ) {
        ifCompleted(future, either -> either.voidFold(left, right), executor);
    }

    private static <T> void ifCompleted(
            @NonNull CompletableFuture<T> future,
            @NonNull BiConsumer<? super T, ? super Throwable> consumer,
            @Nullable ExecutorService executor
    ) {
        // The consumer always runs asynchronously, on the given executor or on the default pool.
        if (executor != null) {
            future.whenCompleteAsync(consumer, executor);
            return;
        }
        future.whenCompleteAsync(consumer);
    }

    /**
     * Completes the target future the same way the source future completes.
     */
    public static <T> void bridge(
            @NonNull CompletableFuture<T> source,
            @NonNull CompletableFuture<T> target,
            @Nullable ExecutorService executor
    ) {
        ifCompleted(source, (value, e) -> {
            if (e != null) {
                // The cause is unwrapped so that the target fails with the original throwable.
                // Otherwise it would fail with a CompletionException wrapper from the dependent
                // stage.
                target.completeExceptionally(unwrapCompletion(e));
                return;
            }
            target.complete(value);
        }, executor);
    }

    //endregion

    //region Future processing

    /**
     * Passes the result of the future to the consumer on the executor. An exceptional completion
     * and a throwing consumer are logged.
     *
     * @param executor Executor where this callback processing will be scheduled.
     */
    private static <T> void consumeCompleted(
            @NonNull CompletableFuture<T> future,
            @NonNull Consumer<? super T> onComplete,
            @NonNull String id,
            @Nullable ExecutorService executor
    ) {
        // Uses the variant that reports source failures and throwing handlers separately. Both are
        // only logged, because these callers have no failure handler of their own.
        consumeCompleted(
                future,
                onComplete,
                // `onError`
                e -> Logger.error(e, "[FutureUtils] `%s` source completed exceptionally, nothing observed it", id),
                // `observedLeftSide`
                e -> Logger.error(e, "[FutureUtils] `%s` action threw", id),
                executor
        );
    }


    /**
     * Runs on the default asynchronous pool.
     */
    public static <T> void ifCompleted(@NonNull CompletableFuture<T> future, @NonNull Consumer<? super T> onSuccess) {
        ifCompleted(future, onSuccess, null);
    }

    public static <T> void ifCompleted(
            @NonNull CompletableFuture<T> future,
            @NonNull Consumer<? super T> onSuccess,
            @Nullable ExecutorService executor
    ) {
        consumeCompleted(future, onSuccess, "ifCompleted", executor);
    }

    public static <A, B> void ifRight(@NonNull CompletableFuture<Either<A, B>> future, @NonNull Consumer<? super B> onSuccessRight) {
        ifRight(future, onSuccessRight, null);
    }

    public static <A, B> void ifRight(
            @NonNull CompletableFuture<Either<A,B>> future,
            @NonNull Consumer<? super B> onSuccessRight,
            @Nullable ExecutorService executor
    ) {
        consumeCompleted(future, either -> either.ifRight(onSuccessRight), "ifRight", executor);
    }

    public static <A, B> void ifLeft(@NonNull CompletableFuture<Either<A, B>> future, @NonNull Consumer<? super A> onSuccessLeft) {
        ifLeft(future, onSuccessLeft, null);
    }

    public static <A, B> void ifLeft(
            @NonNull CompletableFuture<Either<A,B>> future,
            @NonNull Consumer<? super A> onSuccessLeft,
            @Nullable ExecutorService executor
    ) {
        consumeCompleted(future, either -> either.ifLeft(onSuccessLeft), "ifLeft", executor);
    }

    /**
     * Both branches must produce the same result type. A failed source stays failed.
     */
    public static <A, B, U> CompletableFuture<U> fold(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<A, ? extends U> onLeft,
            @NonNull Function<B, ? extends U> onRight
    ) {
        return fold(future, onLeft, onRight, null);
    }

    public static <A, B, U> CompletableFuture<U> fold(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<A, ? extends U> onLeft,
            @NonNull Function<B, ? extends U> onRight,
            @Nullable ExecutorService executor
    ) {
        return map(future, either -> either.fold(onLeft, onRight), executor);
    }

    public static <A, B> void voidFold(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Consumer<? super A> left,
            @NonNull Consumer<? super B> right
    ) {
        voidFold(future, left, right, null);
    }

    public static <T> void ifCompleted(
            @NonNull CompletableFuture<T> future,
            @NonNull Consumer<? super T> onSuccess,
            @NonNull Consumer<? super Throwable> onFailure,
            @Nullable ExecutorService executor
    ) {
        // The same consumer serves both for a failed source and for a throwing onSuccess.
        consumeCompleted(future, onSuccess, onFailure, onFailure, executor);
    }

    private static <T> void consumeCompleted(
            @NonNull CompletableFuture<T> future,
            @NonNull Consumer<? super T> onSuccess,
            @NonNull Consumer<? super Throwable> onError,
            @NonNull Consumer<? super Throwable> observedLeftSide,
            @Nullable ExecutorService executor
    ) {
        // Exactly one handler is invoked for each completion. A throwable from onError, or a
        // throwable from observedLeftSide after onSuccess has thrown, is not retried and ends up
        // in the final log line. Nothing is rethrown into the future chain.
        ifCompleted(future, (value, e) -> {
            Throwable failure;
            if (e != null) {
                try {
                    onError.accept(unwrapCompletion(e));
                    return;
                } catch (Throwable t) {
                    failure = t;
                }
            } else {
                try {
                    onSuccess.accept(value);
                    return;
                } catch (Throwable t) {
                    // The success handler threw, hand its throwable over
                    try {
                        // A throwing success handler is routed to observedLeftSide, not to
                        // onError. This keeps failures of the source future apart from failures of
                        // the handler.
                        observedLeftSide.accept(t);
                        return;
                    } catch (Throwable t1) {
                        failure = t1;
                    }
                }
            }
            Logger.error(failure, "[FutureUtils] A settlement handler threw, nothing observed it");
        }, executor);
    }

    @NonNull
    public static <T, U> CompletableFuture<U> flatMap(@NonNull CompletableFuture<T> future, @NonNull Function<T, CompletableFuture<U>> mapper) {
        return flatMap(future, mapper, null);
    }

    @NonNull
    public static <A, B, A1> CompletableFuture<Either<A1, B>> mapLeft(@NonNull CompletableFuture<Either<A, B>> future, @NonNull Function<A, A1> left) {
        return mapLeft(future, left, null);
    }

    @NonNull
    public static <A, B, A1> CompletableFuture<Either<A1, B>> flatMapLeft(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<A, CompletableFuture<Either<A1, B>>> function
    ) {
        return flatMapLeft(future, function, null);
    }

    @NonNull
    public static <A, B, B1> CompletableFuture<Either<A, B1>> mapRight(@NonNull CompletableFuture<Either<A, B>> future, @NonNull Function<B, B1> right) {
        return mapRight(future, right, null);
    }

    @NonNull
    public static <A, B, B1> CompletableFuture<Either<A, B1>> flatMapRight(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<B, CompletableFuture<Either<A, B1>>> function
    ) {
        return flatMapRight(future, function, null);
    }

    @NonNull
    public static <T, U> CompletableFuture<U> map(@NonNull CompletableFuture<T> future, @NonNull Function<T, U> mapper) {
        return map(future, mapper, null);
    }

    @NonNull
    public static <T, U> CompletableFuture<Optional<U>> mapT(@NonNull CompletableFuture<Optional<T>> future, @NonNull Function<T, U> mapper) {
        return mapT(future, mapper, null);
    }

    @NonNull
    public static <T, U> CompletableFuture<Optional<U>> flatMapT(
            @NonNull CompletableFuture<Optional<T>> future,
            @NonNull Function<T, CompletableFuture<Optional<U>>> mapper
    ) {
        return flatMapT(future, mapper, null);
    }

    @NonNull
    public static <A, B> CompletableFuture<Either<A, B>> toLeft(
            @NonNull CompletableFuture<A> future,
            @NonNull Function<? super A, Boolean> condition,
            @NonNull Supplier<? extends B> fallback
    ) {
        return toLeft(future, condition, fallback, null);
    }

    @NonNull
    public static <A, B> CompletableFuture<Either<A, B>> toRight(
            @NonNull CompletableFuture<B> future,
            @NonNull Function<? super B, Boolean> condition,
            @NonNull Supplier<? extends A> fallback
    ) {
        return toRight(future, condition, fallback, null);
    }

    @NonNull
    public static <A, B> CompletableFuture<Either<A, B>> recoverAsLeft(
            @NonNull CompletableFuture<Either<A, B>> future,
            @NonNull Function<Throwable, A> recoverFunction
    ) {
        return recoverAsLeft(future, recoverFunction, null);
    }

    /**
     * Replaces the left value inside the future with `Unit`.
     *
     * @param future The source future.
     * @param executor Executor where the mapping will be done.
     * @param <A> Type of the initial left value.
     * @param <B> Type of the right value.
     * @return Future with mapped value.
     */
    @NonNull
    public static <A, B> CompletableFuture<Either<Unit, B>> dropLeft(
            @NonNull CompletableFuture<Either<A, B>> future,
            @Nullable ExecutorService executor
    ) {
        // Only a left value is replaced. A right value passes through.
        return map(future, either -> either.flatMapLeft(left -> Either.leftUnit()), executor);
    }

    /**
     * Replaces the right value inside the future with `Unit`.
     *
     * @param future The source future.
     * @param executor Executor where the mapping will be done.
     * @param <A> Type of the left value.
     * @param <B> Type of the initial right value.
     * @return Future with mapped value.
     */
    @NonNull
    public static <A, B> CompletableFuture<Either<A, Unit>> dropRight(
            @NonNull CompletableFuture<Either<A, B>> future,
            @Nullable ExecutorService executor
    ) {
        // Only a right value is replaced. A left value passes through.
        return map(future, either -> either.flatMapRight(right -> Either.rightUnit()), executor);
    }

    /**
     * @return The cause of a {@link CompletionException}, or the given throwable itself.
     */
    @NonNull
    private static Throwable unwrapCompletion(@NonNull Throwable e) {
        // Only a CompletionException with a non-null cause is unwrapped. Any other throwable,
        // including a CompletionException with no cause, is returned unchanged, so callers never
        // get null back.
        return e instanceof CompletionException && e.getCause() != null ? e.getCause() : e;
    }

    //endregion


    //region Bodies of the lambdas above, as their holder classes name them

    public static <A, B, A1, B1> Either<A1, B1> mapBothValue(@NonNull Function<A, A1> left,
                                                             @NonNull Function<B, B1> right,
                                                             @NonNull Either<A, B> either) {
        return either.mapBoth(left, right);
    }

    public static <A, B, U> U foldEither(@NonNull Function<A, ? extends U> onLeft,
                                         @NonNull Function<B, ? extends U> onRight,
                                         @NonNull Either<A, B> either) {
        return either.fold(onLeft, onRight);
    }

    /** Step of {@link #concat}: appends the right list of f2 to the right list of f1. */
    public static <A, B> CompletableFuture<Either<A, List<B>>> concatList(
            @NonNull CompletableFuture<Either<A, List<B>>> f2, @Nullable ExecutorService executor,
            @NonNull List<B> list) {
        return mapRight(f2, list1 -> ListUtils.concat(list, list1), executor);
    }

    /** Step of {@link #append}: appends the right value of the future to the list built so far. */
    public static <A, B> CompletableFuture<Either<A, List<B>>> appendList(
            @NonNull CompletableFuture<Either<A, B>> value, @Nullable ExecutorService executor,
            @NonNull List<B> bs) {
        return mapRight(value, b -> ListUtils.append(bs, b), executor);
    }

    /** Step of {@link #join(CompletableFuture, CompletableFuture, ExecutorService)}: pairs b1 with the right value of f2. */
    public static <A, B> CompletableFuture<Either<A, List<B>>> pairRightWith(
            @NonNull CompletableFuture<Either<A, B>> f2, @Nullable ExecutorService executor, @NonNull B b1) {
        return mapRight(f2, b2 -> listOfPair(b1, b2), executor);
    }

    public static <B> List<B> listOfPair(@NonNull B b1, @NonNull B b2) {
        return List.of(b1, b2);
    }

    /** Combiner of {@link #sequence}. */
    public static <A, B> CompletableFuture<Either<A, List<B>>> sequenceFutures(
            @Nullable ExecutorService executor, @NonNull CompletableFuture<Either<A, List<B>>> f1,
            @NonNull CompletableFuture<Either<A, List<B>>> f2) {
        return concat(f1, f2, executor);
    }

    /** Accumulator of {@link #join(List, ExecutorService)}. */
    public static <A, B> CompletableFuture<Either<A, List<B>>> appendFutures(
            @Nullable ExecutorService executor, @NonNull CompletableFuture<Either<A, List<B>>> acc,
            @NonNull CompletableFuture<Either<A, B>> future) {
        return append(acc, future, executor);
    }

    /** Combiner of {@link #join(List, ExecutorService)}. */
    public static <A, B> CompletableFuture<Either<A, List<B>>> concatFutures(
            @Nullable ExecutorService executor, @NonNull CompletableFuture<Either<A, List<B>>> f1,
            @NonNull CompletableFuture<Either<A, List<B>>> f2) {
        return concat(f1, f2, executor);
    }

    /** Scheduled body of {@link #scheduleTimeout}: runs the action unless the future is done. */
    public static <T> void scheduleTimeoutBody(@NonNull CompletableFuture<T> future, @NonNull Runnable runnable,
                                               @Nullable ExecutorService callbackExecutor) {
        try {
            if (future.isDone()) {
                return;
            }

            voidAsync(runnable, callbackExecutor);
        } catch (Throwable t) {
            Logger.warnD(t, "scheduleTimeout: scheduler-thread body threw");
        }
    }

    /** Scheduled body of {@link #timeout}: cancels the future and, if that succeeded, runs the action. */
    public static <T> void cancelTimeout(@NonNull CompletableFuture<T> future, @NonNull Runnable runnable,
                                         @Nullable ExecutorService callbackExecutor) {
        try {
            if (!future.cancel(true)) {
                return;
            }

            voidAsync(runnable, callbackExecutor);
        } catch (Throwable t) {
            Logger.warnD(t, "timeout: scheduler-thread for a future threw (" + future + ")");
        }
    }

    /** Handler of {@link #recoverAsLeft}: a failure becomes a Left made by the recover function. */
    public static <A, B> Either<A, B> recoverLeft(@NonNull Function<Throwable, A> recoverFunction,
                                                  Either<A, B> either, @Nullable Throwable e) {
        if (e != null) {
            return Either.left(recoverFunction.apply(unwrapCompletion(e)));
        }
        return either;
    }

    /** Body of {@link #bridge}: completes the target as the source completed. */
    public static <T> void bridgeCompletion(@NonNull CompletableFuture<T> target, T value, @Nullable Throwable e) {
        if (e != null) {
            target.completeExceptionally(unwrapCompletion(e));
            return;
        }
        target.complete(value);
    }

    //endregion

    //region Bodies that this class's lambda holders name

    @SuppressWarnings({"unchecked", "rawtypes"})
    static CompletableFuture sequenceStep(Function mapper, ExecutorService executor, CompletableFuture acc, Object c) {
        return append(acc, (CompletableFuture) mapper.apply(c), executor);
    }

    static Object runVoid(Runnable task) {
        task.run();
        return null;
    }

    @SuppressWarnings("rawtypes")
    static CompletableFuture completeWithEither(Either either, Object ignored) {
        return CompletableFuture.completedFuture(either);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static CompletableFuture retryFromSupplier(Supplier action, AtomicReference lastLeft, Predicate shouldRetry,
            ExecutorService executor) {
        return flatMap((CompletableFuture<Either>) action.get(), either -> retryOnEither(lastLeft, shouldRetry, either), executor);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static CompletableFuture retryOnEither(AtomicReference lastLeft, Predicate shouldRetry, Either either) {
        return (CompletableFuture) either.fold(left -> retryOnValue(lastLeft, shouldRetry, left), right -> completedAsRight(either));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static CompletableFuture retryOnValue(AtomicReference lastLeft, Predicate shouldRetry, Object left) {
        Logger.errorD(left.toString());
        lastLeft.set(left);
        return completedAsLeft(shouldRetry.test(left)
                ? AsyncRetryScheduler.Action.forTryAgain()
                : AsyncRetryScheduler.Action.forTerminate());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object retryRightOr(AtomicReference lastLeft, Function onFailure, Either result) {
        return result.getRightOr(failure -> retryFailureValue(lastLeft, onFailure, (AsyncRetryScheduler.Failure) failure));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either retryFailureValue(AtomicReference lastLeft, Function onFailure, AsyncRetryScheduler.Failure failure) {
        Object last = lastLeft.get();
        return Either.left(last == null ? onFailure.apply(failure) : last);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either selectLeft(Function condition, Supplier fallback, Object value) {
        return (Boolean) condition.apply(value) ? Either.left(value) : Either.right(fallback.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either selectRight(Function condition, Supplier fallback, Object value) {
        return (Boolean) condition.apply(value) ? Either.right(value) : Either.left(fallback.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void ifRightValue(Consumer onRight, Either either) {
        either.ifRight(onRight);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void ifLeftValue(Consumer onLeft, Either either) {
        either.ifLeft(onLeft);
    }

    static void reportUnhandled(Object value, Throwable e) {
        if (e != null) {
            Logger.error(e, "[FutureUtils] a future completed exceptionally, nothing observed it");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static CompletableFuture mapOptionalValue(Function mapper, Object value) {
        return CompletableFuture.completedFuture(Optional.of(mapper.apply(value)));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object flatMapRightValue(Function function, Either either) {
        return either.fold(FutureUtils::completedAsLeft, function);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object flatMapLeftValue(Function function, Either either) {
        return either.fold(function, FutureUtils::completedAsRight);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either mapRightValue(Function function, Either either) {
        return either.mapRight(function);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either mapLeftValue(Function function, Either either) {
        return either.mapLeft(function);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Object flatMapOptional(Function mapper, Optional optional) {
        return OptionalUtils.fold(optional, mapper, () -> CompletableFuture.completedFuture(Optional.empty()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List collectResults(List list, Void ignored) {
        return (List) list.stream().map(f -> ((CompletableFuture) f).join()).collect(Collectors.toList());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List concatLists(List list, List list1) {
        return ListUtils.concat(list, list1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List appendElement(List list, Object element) {
        return ListUtils.append(list, element);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void voidFoldEither(Consumer onLeft, Consumer onRight, Either either) {
        either.voidFold(onLeft, onRight);
    }

    static Either rightUnit(Object ignored) {
        return Either.rightUnit();
    }

    static Either leftUnit(Object ignored) {
        return Either.leftUnit();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either dropRightValue(Either either) {
        return either.flatMapRight(right -> Either.rightUnit());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Either dropLeftValue(Either either) {
        return either.flatMapLeft(left -> Either.leftUnit());
    }

    static void logUnobservedSource(String id, Throwable e) {
        Logger.error(e, "[FutureUtils] `%s` source completed exceptionally, nothing observed it", id);
    }

    static void logActionThrew(String id, Throwable e) {
        Logger.error(e, "[FutureUtils] `%s` action threw", id);
    }

    @SuppressWarnings("rawtypes")
    static CompletableFuture emptyOptionalFuture() {
        return CompletableFuture.completedFuture(Optional.empty());
    }

    //endregion
}
