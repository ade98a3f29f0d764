/*
 * Runs an asynchronous operation again and again until it yields a value, asks to stop, fails, is
 * cancelled or runs out of attempts, and reports the outcome as an Either of a Failure or the
 * value. The caller supplies futures whose result is either an Action (TryAgain or Terminate) or
 * the value. run picks a RetryPolicy, runImpl starts the first attempt on the common pool,
 * executeAttempt calls the supplier, and handleResult and handleAction either complete the
 * caller's future or ask the current attempt for its successor. Each successor is scheduled on a
 * single-thread scheduler after its own delay and goes through runImpl again, with its result
 * copied into the original future. Policies are immutable: every tryAgain builds a new attempt
 * with the next index and delay, while a Canceller flag is checked before the first attempt,
 * before each supplier call and before each retry is scheduled.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.function.Supplier;

@AnyThread
final class AsyncRetryScheduler {

    /**
     * Cooperative cancellation flag: cancel only sets it and the scheduler reads it at its
     * checkpoints, so an attempt already running is not interrupted, and a value it then returns
     * still completes the future as a success.
     */
    public static final class Canceller {

        /**
         * Atomic so that a cancel from any thread is seen by the scheduler and pool threads;
         * nothing here ever resets it to false.
         */
        @NonNull private final AtomicBoolean cancelled = new AtomicBoolean(false);

        @AnyThread private boolean isCancelled() {
            return cancelled.get();
        }

        @AnyThread public void cancel() {
            cancelled.set(true);
        }

        public static final class DefaultInstanceHolder {

            /**
             * runImpl uses this one instance whenever its canceller is null, so every such run
             * reads the same flag; cancelling it would be seen by all of them, and every later run
             * given null would complete at once as Cancelled.
             */
            @NonNull public static final Canceller INSTANCE = new Canceller();

            private DefaultInstanceHolder() {}
        }
    }

    /**
     * What an attempt returns instead of a value; handleAction acts on TryAgain and Terminate, and
     * any other subclass ends the run as Aborted.
     */
    public static abstract class Action {

        /**
         * Returns a shared singleton, so asking to retry allocates nothing.
         */
        @NonNull public static TryAgain forTryAgain() {
            return TryAgain.INSTANCE;
        }

        @NonNull public static Terminate forTerminate() {
            return Terminate.INSTANCE;
        }

        /**
         * The message travels through Failure.Terminated.of and becomes that failure's text, for
         * example forTerminate("quota") ends the run with a Terminated whose toString is "quota".
         */
        @NonNull public static Terminate forTerminate(@NonNull String message) {
            return new Terminate(message);
        }

        /**
         * Only the error's message is carried over; the rest of the Error is not kept in the
         * resulting Terminate.
         */
        @NonNull public static Terminate forTerminate(@NonNull Error error) {
            return forTerminate(error.message);
        }

        public static final class TryAgain extends Action {

            @NonNull private static final TryAgain INSTANCE = new TryAgain();
        }

        public static final class Terminate extends Action {

            @NonNull private static final Terminate INSTANCE = new Terminate();

            /**
             * Null for the shared INSTANCE, which Terminated.of maps to the shared default
             * Terminated.
             */
            @Nullable private final String message;

            private Terminate(@Nullable String message) {
                this.message = message;
            }

            private Terminate() {
                this(null);
            }

            @NonNull public Optional<String> getMessage() {
                return Optional.ofNullable(message);
            }
        }
    }

    /**
     * The four ways a run can end without a value; fold dispatches on the concrete subclass, and
     * toError and toBillingResult are built on it.
     */
    public static abstract class Failure {

        public static final class Aborted extends Failure {

            /**
             * toError returns this error unchanged, and toBillingResult delegates to it.
             */
            @NonNull public final Error error;

            public Aborted(@NonNull Error error) {
                this.error = error;
            }

            @NonNull @Override public String toString() {
                return "Aborted: " + error;
            }
        }

        public static final class Exhausted extends Failure {

            /**
             * Filled in by completeExhausted from the policy's onExhausted supplier; when absent,
             * exhaustedToBillingResult falls back to its own result.
             */
            @Nullable private final BillingResult billingResultOverride;

            public static final class InstanceHolder {

                @NonNull public static final Exhausted instance = new Exhausted();

                private InstanceHolder() {
                }
            }

            /**
             * The shared instance has no override; completeExhausted always derives a new one
             * through withBillingResultOverride, so this instance is never the one carrying an
             * override.
             */
            @NonNull public static Exhausted getInstance() {
                return InstanceHolder.instance;
            }

            private Exhausted(@Nullable BillingResult billingResultOverride) {
                this.billingResultOverride = billingResultOverride;
            }

            public Exhausted() {
                this(null);
            }

            @NonNull public Optional<BillingResult> getBillingResultOverride() {
                return Optional.ofNullable(billingResultOverride);
            }

            /**
             * Builds a fresh Exhausted even for a null value and leaves the receiver unchanged,
             * which is what keeps the shared instance free of overrides.
             */
            @NonNull public Exhausted withBillingResultOverride(@Nullable BillingResult value) {
                return new Exhausted(value);
            }

            @NonNull @Override public String toString() {
                return "Exhausted";
            }
        }

        public static final class Terminated extends Failure {

            /** The supplier of of(), as DefaultValueSupplier2 names it. */
            static Terminated supplyDefault() {
                return DefaultInstanceHolder.INSTANCE;
            }

            public static final class DefaultInstanceHolder {

                @NonNull public static final Terminated INSTANCE = new Terminated();

                private DefaultInstanceHolder() {
                }
            }

            // Null or empty means there is no message.
            @Nullable private final String message;

            @NonNull public static Terminated getDefault() {
                return DefaultInstanceHolder.INSTANCE;
            }

            Terminated(@Nullable String message) {
                this.message = message;
            }

            // internal use only.
            private Terminated() {
                this(null);
            }

            /**
             * A present message gives a new Terminated holding it, an absent one gives the shared
             * default: forTerminate("quota") yields text "quota", while forTerminate() yields the
             * default, whose toString is "Terminated".
             */
            @NonNull public static Terminated of(@NonNull Action.Terminate action) {
                return OptionalUtils.fold(
                    action.getMessage(),
                    Terminated::new,
                    () -> DefaultInstanceHolder.INSTANCE
                );
            }

            @NonNull public Optional<String> getMessage() {
                // Goes through NonEmptyString so that a Terminated built with "" reports no
                // message, and toString then prints "Terminated".
                return NonEmptyString.of(message).map(NonEmptyString::toString);
            }

            @NonNull @Override public String toString() {
                return getMessage().orElse("Terminated");
            }
        }

        public static final class Cancelled extends Failure {

            /**
             * The single Cancelled value used by every cancellation checkpoint in the scheduler.
             */
            public static final class InstanceHolder {

                @NonNull public static final Cancelled INSTANCE = new Cancelled();

                private InstanceHolder() {
                }
            }
        }

        /**
         * Tests the subclasses in the order Aborted, Exhausted, Terminated and calls exactly one
         * callback; any Failure that is none of these three is cast to Cancelled.
         */
        public <T> T fold(
            @NonNull Function<Aborted, T> onAborted,
            @NonNull Function<Exhausted, T> onExhausted,
            @NonNull Function<Terminated, T> onTerminated,
            @NonNull Function<Cancelled, T> onCancelled
        ) {
            if (this instanceof Aborted) {
                return onAborted.apply((Aborted)this);
            }
            if (this instanceof Exhausted) {
                return onExhausted.apply((Exhausted)this);
            }
            if (this instanceof Terminated) {
                return onTerminated.apply((Terminated)this);
            }
            return onCancelled.apply((Cancelled)this);
        }

        /**
         * Aborted keeps its own error; the other three become new Errors with fixed text or, for
         * Terminated, its message.
         */
        @NonNull public Error toError() {
            return fold(
                Failure::abortedToError,
                Failure::exhaustedToError,
                Failure::terminatedToError,
                Failure::cancelledToError
            );
        }

        /**
         * Aborted and Exhausted may carry their own result, Terminated gets code 6 with its text,
         * and Cancelled maps to the shared USER_CANCELED result.
         */
        @NonNull public BillingResult toBillingResult() {
            return fold(
                Failure::abortedToBillingResult,
                Failure::exhaustedToBillingResult,
                Failure::terminatedToBillingResult,
                Failure::cancelledToBillingResult
            );
        }

        static Error abortedToError(@NonNull Aborted failure) {
            return failure.error;
        }

        /**
         * The failure's override is ignored here; it only affects toBillingResult.
         */
        static Error exhaustedToError(@NonNull Exhausted failure) {
            return Error.of("Exhausted all retries");
        }

        static Error terminatedToError(@NonNull Terminated failure) {
            return Error.of(failure.toString()); // [Terminated.toString] never returns null.
        }

        static Error cancelledToError(@NonNull Cancelled failure) {
            return Error.of("Retry was cancelled");
        }

        static BillingResult abortedToBillingResult(@NonNull Aborted failure) {
            return failure.error.toBillingResult();
        }

        /**
         * The override wins when present; the fallback result is still built on every call because
         * orElse takes a value, not a supplier.
         */
        static BillingResult exhaustedToBillingResult(@NonNull Exhausted failure) {
            return failure
                .getBillingResultOverride()
                .orElse(
                    BillingResult.create(
                        6,
                        "Exhausted all retries"
                    )
                );
        }

        /**
         * Uses Terminated.toString, so the text is the termination message or "Terminated" when
         * there is none.
         */
        static BillingResult terminatedToBillingResult(@NonNull Terminated failure) {
            return BillingResult.create(
                6,
                failure.toString()
            );
        }

        static BillingResult cancelledToBillingResult(@NonNull Cancelled failure) {
            return BillingResultHelper.USER_CANCELED;
        }
    }

    /**
     * One attempt as an immutable snapshot: tryAgain returns its successor or empty once the limit
     * is reached, getTimeoutInSecs is the wait before this attempt when it is rescheduled, and
     * onExhausted feeds the Exhausted failure.
     */
    public static abstract class IRetryAttempt {

        @NonNull public abstract Optional<IRetryAttempt> tryAgain();

        /**
         * Returns a copy with the same attempt index and delay, so it can be applied to a policy
         * at any point without resetting its progress.
         */
        @NonNull public abstract RetryPolicy withOnExhausted(
            @Nullable Supplier<BillingResult> onExhausted
        );

        public abstract float getTimeoutInSecs();

        @Nullable public abstract Supplier<BillingResult> getOnExhausted();
    }

    public static abstract class RetryPolicy extends IRetryAttempt {

        /**
         * Waits the same delay before every retry.
         */
        public static final class Constant extends RetryPolicy {

            /**
             * Zero-based; the public constructor starts it at 0.
             */
            private final int attemptIndex;
            private final int maxNumAttempts;
            private final float delayBetweenAttemptsInSecs;

            /**
             * Copies everything except the index, carrying onExhausted along so the last attempt
             * still has it.
             */
            IRetryAttempt withAttemptIndex(int attemptIndex) {
                return new Constant(
                    attemptIndex,
                    maxNumAttempts,
                    delayBetweenAttemptsInSecs,
                    getOnExhausted()
                );
            }

            /**
             * Uses the default locale, so the decimal separator of the delay can differ between
             * devices; the text is used in the reschedule debug log.
             */
            @Override @NonNull public String toString() {
                return String.format(
                    Locale.getDefault(),
                    "%s (attemptIndex=%d maxNumAttempts=%d delayBetweenAttemptsInSecs=%f)",
                    Constant.class.getSimpleName(),
                    attemptIndex,
                    maxNumAttempts,
                    delayBetweenAttemptsInSecs
                );
            }

            private Constant(int attemptIndex, int maxNumAttempts, float delayBetweenAttemptsInSecs, @Nullable Supplier<BillingResult> onExhausted) {
                super(onExhausted);
                this.attemptIndex = attemptIndex;
                this.maxNumAttempts = maxNumAttempts;
                this.delayBetweenAttemptsInSecs = delayBetweenAttemptsInSecs;
            }

            public Constant(int maxNumAttempts, float delayBetweenAttemptsInSecs) {
                this(0, maxNumAttempts, delayBetweenAttemptsInSecs, null);
            }

            /**
             * With maxNumAttempts 3 the attempts have indices 0, 1 and 2; from index 2 the next
             * index 3 is not below 3, so the result is empty and the run ends as Exhausted. With
             * maxNumAttempts 1 or less the first TryAgain already exhausts.
             */
            @Override @NonNull public Optional<IRetryAttempt> tryAgain() {
                int nextAttemptIndex = attemptIndex + 1;
                return OptionalUtils.of(
                    nextAttemptIndex < maxNumAttempts,
                    () -> withAttemptIndex(nextAttemptIndex)
                );
            }

            /**
             * The same value for every attempt; the first attempt is started directly by runImpl,
             * so this delay only applies to rescheduled attempts.
             */
            @Override public float getTimeoutInSecs() {
                return delayBetweenAttemptsInSecs;
            }

            @Override @NonNull public RetryPolicy withOnExhausted(@Nullable Supplier<BillingResult> onExhausted) {
                return new Constant(
                    attemptIndex,
                    maxNumAttempts,
                    delayBetweenAttemptsInSecs,
                    onExhausted
                );
            }
        }

        /**
         * Delay grows by doubling from the base, with optional random extra delay and an optional
         * cap.
         */
        public static final class Exponential extends RetryPolicy {

            private final int attemptIndex;

            // The delay before the current attempt; returned by [getTimeoutInSecs].
            // It is 0 for the first attempt.
            private final float nextDelayInSecs;

            // The [maxNumAttempts] defines maximum number of attempts.
            private final int maxNumAttempts;

            // The [maxDelayInSecs] can define an upper limit of the calculated
            // [nextDelayInSecs].
            @Nullable private final Float maxDelayInSecs;

            // The next delay is:
            //
            //     [baseDelayInSecs] * 2^[attemptIndex] + random([0, [maxRandomExtraDelayInSecs]])
            //
            // capped by [maxDelayInSecs] when it is set.
            private final float baseDelayInSecs;

            // The [maxRandomExtraDelayInSecs] adds [random [0, [maxRandomExtraDelayInSecs] ] ] to
            // the calculated [nextDelayInSecs].
            @Nullable private final Float maxRandomExtraDelayInSecs;

            private Exponential(
                // required:
                float baseDelayInSecs,
                @Nullable Float maxDelayInSecs,
                @Nullable Float maxRandomExtraDelayInSecs,
                int maxNumAttempts,
                // optional:
                int attemptIndex,
                float nextDelayInSecs,
                @Nullable Supplier<BillingResult> onExhausted
            ) {
                super(onExhausted);
                this.baseDelayInSecs = baseDelayInSecs;
                this.maxDelayInSecs = maxDelayInSecs;
                this.maxRandomExtraDelayInSecs = maxRandomExtraDelayInSecs;
                this.maxNumAttempts = maxNumAttempts;
                this.attemptIndex = attemptIndex;
                this.nextDelayInSecs = nextDelayInSecs;
            }

            public Exponential(
                // required:
                float baseDelayInSecs,
                @Nullable Float maxDelayInSecs,
                @Nullable Float maxRandomExtraDelayInSecs,
                int maxNumAttempts
            ) {
                // Starts at index 0 with a delay of 0; that delay is never waited on, since the
                // first attempt is not scheduled.
                this(baseDelayInSecs, maxDelayInSecs, maxRandomExtraDelayInSecs, maxNumAttempts, 0, 0, null);
            }

            /**
             * Checks the limit first, exactly as Constant does, and only then computes the delay
             * that the successor will report from getTimeoutInSecs.
             */
            @NonNull @Override public Optional<IRetryAttempt> tryAgain() {
                int nextAttemptIndex = attemptIndex + 1;
                if (nextAttemptIndex >= maxNumAttempts) {
                    return Optional.empty();
                } else {
                    // A null or non-positive bound adds no random extra delay.
                    final float randomExtraDelayInSecs = maxRandomExtraDelayInSecs != null
                        && maxRandomExtraDelayInSecs > 0
                        ? MiscUtils.randomInclusive(maxRandomExtraDelayInSecs)
                        : 0;
                    // The exponent is the current index, not the next one: with the default policy
                    // (base 0.5, extra up to 0.1, cap 3) the retry from index 0 waits 0.5 + r
                    // seconds and the retry from index 1 waits 1.0 + r seconds.
                    double nextDelayInSecs = Math.pow(
                        2.0,
                        attemptIndex
                    ) * baseDelayInSecs + randomExtraDelayInSecs;
                    // The cap is applied after the random extra is added, so once the doubled base
                    // reaches the cap the random part no longer changes the delay.
                    if (maxDelayInSecs != null) {
                        nextDelayInSecs = Math.min(nextDelayInSecs, maxDelayInSecs);
                    }
                    // The delay is computed in double and narrowed to float when stored.
                    return Optional.of(
                        new Exponential(
                            baseDelayInSecs,
                            maxDelayInSecs,
                            maxRandomExtraDelayInSecs,
                            maxNumAttempts,
                            nextAttemptIndex,
                            (float)nextDelayInSecs,
                            getOnExhausted()
                        )
                    );
                }
            }

            /**
             * Zero for the initial attempt built by the public constructor.
             */
            @Override public float getTimeoutInSecs() {
                return nextDelayInSecs;
            }

            @NonNull @Override public RetryPolicy withOnExhausted(@Nullable Supplier<BillingResult> onExhausted) {
                return new Exponential(
                    baseDelayInSecs,
                    maxDelayInSecs,
                    maxRandomExtraDelayInSecs,
                    maxNumAttempts,
                    attemptIndex,
                    nextDelayInSecs,
                    onExhausted
                );
            }

            @NonNull @Override public String toString() {
                return String.format(
                    Locale.getDefault(),
                    "%s (attemptIndex=%d nextDelayInSecs=%f maxNumAttempts=%d maxDelayInSecs=%s maxRandomExtraDelayInSecs=%s)",
                    Exponential.class.getSimpleName(),
                    attemptIndex,
                    nextDelayInSecs,
                    maxNumAttempts,
                    maxDelayInSecs != null ? String.valueOf(maxDelayInSecs) : "<none>",
                    maxRandomExtraDelayInSecs != null ? String.valueOf(maxRandomExtraDelayInSecs) : "<none>"
                );
            }
        }

        /**
         * Shared by all subclasses and copied into each successor, so the supplier is still there
         * when the final attempt is exhausted.
         */
        @Nullable private final Supplier<BillingResult> onExhausted;

        public RetryPolicy(@Nullable Supplier<BillingResult> onExhausted) {
            this.onExhausted = onExhausted;
        }

        @Override @Nullable public Supplier<BillingResult> getOnExhausted() {
            return onExhausted;
        }

        @NonNull public static Constant forConstant(
            // required:
            int maxNumAttempts,
            float delayBetweenAttemptsInSecs
        ) {
            return new Constant(
                maxNumAttempts,
                delayBetweenAttemptsInSecs
            );
        }

        @NonNull public static Exponential forExponential(
            float baseDelayInSecs,
            @Nullable Float maxDelayInSecs,
            @Nullable Float maxRandomExtraDelayInSecs,
            int maxNumAttempts
        ) {
            return new Exponential(
                baseDelayInSecs,
                maxDelayInSecs,
                maxRandomExtraDelayInSecs,
                maxNumAttempts
            );
        }

        /**
         * Uniform profiles become Constant and exponential ones become Exponential; requireNonNull
         * throws NullPointerException if the fold yields null.
         */
        @NonNull public static RetryPolicy fromProfile(@NonNull RetryProfile profile) {
            return Objects.requireNonNull(
                profile.fold(
                    RetryPolicy::uniformToPolicy,
                    RetryPolicy::backoutToPolicy
                )
            );
        }

        /**
         * Precedence: the profile selected by getProfile, then the policies' own default profile
         * override, then the value of defaultProfileOverride, and finally
         * DefaultRetryPolicyHolder.INSTANCE when all of these are null or absent.
         */
        @NonNull public static RetryPolicy fromRetryPolicies(
            @Nullable RetryPolicies retryPolicies,
            @NonNull Function<RetryPolicies, RetryProfile> getProfile,
            @Nullable Supplier<RetryProfile> defaultProfileOverride
        ) {
            return OptionalUtils.or(
                Optional.ofNullable(retryPolicies)
                    .flatMap(it -> {
                        // Falls back to the policies' own default profile override.
                        RetryProfile profile = getProfile.apply(it);
                        return Optional.ofNullable(profile == null ? it.getDefaultRetryProfileOverride() : profile);
                    }),
                () -> Optional.ofNullable(defaultProfileOverride)
                    .flatMap(supplier -> Optional.ofNullable(supplier.get()))
            )
                .map(RetryPolicy::fromProfile)
                .orElse(DefaultRetryPolicyHolder.INSTANCE);
        }

        // The lambdas of fromRetryPolicies, as FutureUtilsFunction, GetterFunction and
        // SupplierDispatcher name them.

        @NonNull static Optional<RetryProfile> optionalProfileFromFunction(
            @NonNull Function<RetryPolicies, RetryProfile> getProfile,
            @NonNull RetryPolicies retryPolicies
        ) {
            // Same steps as the first lambda of fromRetryPolicies: a null profile from getProfile
            // falls back to the policies' default override, and a null from both gives empty.
            RetryProfile profile = getProfile.apply(retryPolicies);
            return Optional.ofNullable(profile == null ? retryPolicies.getDefaultRetryProfileOverride() : profile);
        }

        @NonNull static Optional<RetryProfile> optionalFromSupplier(@Nullable Supplier<RetryProfile> defaultProfileOverride) {
            // A null supplier, or a supplier returning null, both give empty.
            return Optional.ofNullable(defaultProfileOverride).flatMap(RetryPolicy::optionalProfile);
        }

        @NonNull static Optional<RetryProfile> optionalProfile(@NonNull Supplier<RetryProfile> supplier) {
            return Optional.ofNullable(supplier.get());
        }

        /**
         * Milliseconds become seconds as float, for example an interval of 1500 ms gives a
         * constant delay of 1.5 s.
         */
        static RetryPolicy uniformToPolicy(@NonNull RetryProfile.Uniform uniform) {
            return forConstant(
                uniform.getMaxNumAttempts(),
                (float)uniform.getIntervalMillis() / 1000f
            );
        }

        /**
         * A null maximum interval or extra delay stays null, meaning no cap or no random extra;
         * for example 250 ms base becomes 0.25 s.
         */
        static RetryPolicy backoutToPolicy(@NonNull RetryProfile.ExponentialBackout backout) {
            return forExponential(
                (float)backout.getBaseIntervalMillis() / 1000f,
                backout.getMaxIntervalMillis() != null
                    ? (float)backout.getMaxIntervalMillis() / 1000f
                    : null,
                backout.getMaxRandomExtraDelayMillis() != null
                    ? (float)backout.getMaxRandomExtraDelayMillis() / 1000f
                    : null,
                backout.getMaxNumAttempts()
            );
        }
    }

    /**
     * With the values below the run makes at most two retries, waiting about 0.5 to 0.6 s and then
     * about 1.0 to 1.1 s; the 3 s cap is never reached within three attempts.
     */
    public static final class DefaultRetryPolicyHolder {

        // Exponential backoff: 3 attempts, 0.5s base delay, capped at 3s,
        // with up to 0.1s of random extra delay.
        @NonNull public static final RetryPolicy INSTANCE = RetryPolicy.forExponential(
            // baseDelayInSecs:
            0.5f,
            // maxDelayInSecs:
            3.0f,
            // maxRandomExtraDelayInSecs:
            0.1f,
            // maxNumAttempts:
            3
        );

        private DefaultRetryPolicyHolder() {}
    }

    /**
     * Its single thread only waits out delays and then hands each attempt to runImpl, which moves
     * the supplier call onto the common pool, so a slow supplier does not hold up other scheduled
     * retries.
     */
    private static final ScheduledExecutorService scheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor();

    /**
     * Completes as the Right side, so a null value still counts as a success.
     */
    static <T> void completeWithValue(@NonNull CompletableFuture<Either<Failure, T>> future, @Nullable T object) {
        FutureUtils.completeAsRight(future, object);
    }

    // Runs [attempt] from scratch and forwards its outcome to [future].
    static <T> void forwardRun(@NonNull IRetryAttempt attempt, @NonNull Canceller canceller, @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier, @NonNull CompletableFuture<Either<Failure, T>> future) {
        // Each retry gets a fresh future from runImpl, whose completion is copied into the
        // caller's future; if the canceller was set while waiting, that fresh future is already
        // Cancelled.
        FutureUtils.ifCompleted(runImpl(attempt, canceller, supplier), future::complete);
    }

    static <T> void rescheduleAttempt(@NonNull Canceller canceller, @NonNull CompletableFuture<Either<Failure, T>> future, @NonNull IRetryAttempt nextAttempt, @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier) {
        Logger.debug("[AsyncRetryScheduler] Re-scheduling [%s]", nextAttempt.toString());
        // Seconds become whole milliseconds by truncation, for example a delay of 0.5623 s is
        // scheduled as 562 ms.
        scheduledExecutorService.schedule(
            () -> forwardRun(nextAttempt, canceller, supplier, future),
            (long)(nextAttempt.getTimeoutInSecs() * 1000f),
            TimeUnit.MILLISECONDS
        );
    }

    /**
     * The onExhausted supplier is called only now, on whichever thread handles the last TryAgain;
     * with no supplier the Exhausted failure carries no override.
     */
    static <T> void completeExhausted(@NonNull CompletableFuture<Either<Failure, T>> future, @NonNull IRetryAttempt currentAttempt) {
        FutureUtils.completeAsLeft(future, Failure.Exhausted.getInstance().withBillingResultOverride(
            currentAttempt.getOnExhausted() != null
                ? currentAttempt.getOnExhausted().get()
                : null
        ));
    }

    /**
     * Cancellation is checked only for TryAgain; a Terminate ends the run as Terminated whether or
     * not the canceller is set.
     */
    static <T> void handleAction(@NonNull Canceller canceller, @NonNull CompletableFuture<Either<Failure, T>> future, @NonNull IRetryAttempt currentAttempt, @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier, @NonNull Action action) {
        if (action instanceof Action.TryAgain) {
            if (canceller.isCancelled()) {
                FutureUtils.completeAsLeft(future, Failure.Cancelled.InstanceHolder.INSTANCE);
            } else {
                OptionalUtils.voidFold(
                    currentAttempt.tryAgain(),
                    nextAttempt -> rescheduleAttempt(canceller, future, nextAttempt, supplier),
                    () -> completeExhausted(future, currentAttempt)
                );
            }
        } else if (action instanceof Action.Terminate) {
            FutureUtils.completeAsLeft(future, Failure.Terminated.of((Action.Terminate)action));
        } else {
            // Any Action subclass other than TryAgain and Terminate ends the run as Aborted naming
            // that class.
            FutureUtils.completeAsLeft(future, new Failure.Aborted(Error.of(
                "Unsupported async retry scheduler action: '%s'",
                action.getClass().getSimpleName()
            )));
        }
    }

    /**
     * An exceptional completion of the supplier's future is never retried; it ends the run as
     * Aborted with the throwable kept in the Error.
     */
    static <T> void failAttempt(@NonNull CompletableFuture<Either<Failure, T>> future, @NonNull Throwable throwable) {
        FutureUtils.completeAsLeft(future, new Failure.Aborted(Error.of(
            throwable,
            "Async retry scheduler attempt has completed exceptionally"
        )));
    }

    static <T> void handleResult(@NonNull Canceller canceller, @NonNull CompletableFuture<Either<Failure, T>> future, @NonNull IRetryAttempt currentAttempt, @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier, @NonNull Either<Action, T> either) {
        // The Left side is an Action to act on, the Right side the final value.
        either.voidFold(
            action -> handleAction(canceller, future, currentAttempt, supplier, action),
            object -> completeWithValue(future, object)
        );
    }

    /**
     * Runs on the common pool for each attempt; the canceller is checked again here because a run
     * may be cancelled between scheduling and execution.
     */
    static <T> void executeAttempt(@NonNull Canceller canceller, @NonNull CompletableFuture<Either<Failure, T>> future, @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier, @NonNull IRetryAttempt attempt) {
        if (canceller.isCancelled()) {
            FutureUtils.completeAsLeft(future, Failure.Cancelled.InstanceHolder.INSTANCE);
        } else {
            // Without this catch, a throw from supplier.get() would only fail the runAsync task,
            // whose future runImpl discards, and the caller's future would never complete.
            try {
                // A normal completion goes to handleResult and an exceptional one to failAttempt.
                FutureUtils.ifCompleted(
                    supplier.get(),
                    either -> handleResult(canceller, future, attempt, supplier, either),
                    throwable -> failAttempt(future, throwable),
                    null
                );
            } catch (Throwable throwable) {
                FutureUtils.completeAsLeft(future, new Failure.Aborted(Error.of(
                    throwable,
                    "Async retry scheduler has caught an exception"
                )));
            }
        }
    }

    /**
     * Returns at once; the future is completed later by whichever step ends the run, or right away
     * if the canceller is already set.
     */
    @NonNull public static <T> CompletableFuture<Either<Failure, T>> runImpl(
        @NonNull IRetryAttempt attempt,
        @Nullable Canceller canceller,
        @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier
    ) {
        CompletableFuture<Either<Failure, T>> future = new CompletableFuture<>();
        final Canceller actualCanceller = canceller != null
            ? canceller
            : Canceller.DefaultInstanceHolder.INSTANCE;
        // Already cancelled: completes synchronously and never touches the pool or the supplier.
        if (actualCanceller.isCancelled()) {
            FutureUtils.completeAsLeft(future, Failure.Cancelled.InstanceHolder.INSTANCE);
            return future;
        }
        // No executor is given, so the first attempt runs on the common ForkJoinPool.
        CompletableFuture.runAsync(() -> executeAttempt(actualCanceller, future, supplier, attempt));
        return future;
    }

    /**
     * A null policy selects DefaultRetryPolicyHolder.INSTANCE and a null canceller the shared
     * default Canceller.
     */
    @NonNull public static <T> CompletableFuture<Either<Failure, T>> run(
        @Nullable RetryPolicy retryPolicy,
        @Nullable Canceller canceller,
        @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier
    ) {
        // @formatter:off
        return AsyncRetryScheduler.runImpl((IRetryAttempt)(
            retryPolicy != null
                ? retryPolicy
                : DefaultRetryPolicyHolder.INSTANCE
        ), canceller, (Supplier<CompletableFuture<Either<Action, T>>>)supplier);
        // @formatter:on
    }

    @NonNull public static <T> CompletableFuture<Either<Failure, T>> run(
        @Nullable Canceller canceller,
        @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier
    ) {
        return run(null, canceller, supplier);
    }

    @NonNull public static <T> CompletableFuture<Either<Failure, T>> run(
        @Nullable RetryPolicy retryPolicy,
        @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier
    ) {
        return run(retryPolicy, null, supplier);
    }

    /**
     * Default policy and shared default Canceller, so this run can only be cancelled through that
     * shared instance.
     */
    @NonNull public static <T> CompletableFuture<Either<Failure, T>> run(
        @NonNull Supplier<CompletableFuture<Either<Action, T>>> supplier
    ) {
        return run(null, null, supplier);
    }
}
