/*
 * Polls a backend for events on a single-thread scheduler, caches the latest result, passes newly
 * seen events to registered listeners and marks events as consumed with retries. Callers register
 * query profiles by id. The shortest period among the profiles drives a one-shot job that re-arms
 * itself after each run, and each run ticks the profiles down and drops expired ones. getEvents
 * serves the cache, joins the query in flight, or parks a request future that the next query
 * completion fills. Shared state is guarded by stateLock; start must run before queries or
 * consumption, and shutdown clears state and stops the executor.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

final class PrivonorEventManager {

    // <editor-fold desc="Nested">

    @FunctionalInterface
    public interface EventsQueryCall {

        /**
         * Fetches the raw JSON event array for a project. runQueryJob passes the shared thread
         * pool's executor and chains parseEvents onto the result, so a Left here skips parsing and
         * reaches onQueryCompleted as an error.
         */
        @AnyThread
        @NonNull CompletableFuture<Either<Error, JSONArray>> queryEventsAsync(
                @NonNull ProjectId projectId,
                @NonNull AuthToken authToken,
                @Nullable ExecutorService executorService
        );

    }

    /**
     * Bundles a profile with the id it is stored under, so the same object can be passed to
     * applyQueryProfile and later to purgeQueryProfile.
     */
    public static final class QueryProfileArgs {

        @NonNull private final String id;
        @NonNull private final EventQueryProfile profile;

        public QueryProfileArgs(@NonNull final String id, @NonNull final EventQueryProfile profile) {
            this.id = id;
            this.profile = profile;
        }

        @NonNull
        public String getId() {
            return this.id;
        }

        @NonNull
        public EventQueryProfile getProfile() {
            return this.profile;
        }

    }

    /**
     * Shared profile that getEvents applies when it needs a fresh query. Profiles are keyed by id,
     * so reapplying it replaces the earlier entry rather than adding another.
     */
    public static final class ForcedRequeryProfileHolder {

        @NonNull public static final QueryProfileArgs instance =
                new QueryProfileArgs("__internal_forced_requery_profile__", EventQueryProfile.once());

        private ForcedRequeryProfileHolder() {}

    }


    /**
     * Mutable countdown for one applied profile. The tick count and the timeout each act as a
     * limit only when the profile's value is positive. When neither is positive, the holder never
     * expires and stays until it is purged or shutdown clears it.
     */
    public static final class QueryProfileHolder {

        @NonNull private final String id;
        @NonNull private final EventQueryProfile profile;

        /**
         * Number of queries left. Valid only if maxTickCount is positive
         */
        private long numTicksLeft;

        /**
         * Time left before the timeout. Valid only if timeoutMillis is positive
         */
        private long timeLeftMillis;

        public QueryProfileHolder(@NonNull final String id, @NonNull final EventQueryProfile profile) {
            this.id = id;
            this.profile = profile;

            this.numTicksLeft = profile.getMaxTickCount();
            this.timeLeftMillis = profile.getTimeoutMillis();
        }

        @NonNull
        public String getId() {
            return this.id;
        }

        public long getNumTicksLeft() {
            return this.numTicksLeft;
        }

        @NonNull
        public EventQueryProfile getProfile() {
            return this.profile;
        }

        public long getTimeLeftMillis() {
            return this.timeLeftMillis;
        }

        public boolean isExpired() {
            return (this.profile.getMaxTickCount() > 0 && this.numTicksLeft <= 0) ||
                    (this.profile.getTimeoutMillis() > 0 && this.timeLeftMillis <= 0);
        }

        /**
         * Called once per job run with the time since the previous run. Example: maxTickCount 3
         * expires on the third tick. A timeout of 1000 with deltas 600 and 600 goes to 400, then
         * to -200, which is pinned to -1, so the second tick reports expiry. Neither counter moves
         * once it reaches zero or below.
         */
        public boolean tick(final long deltaMillis) {
            if (this.profile.getMaxTickCount() > 0 && this.numTicksLeft > 0) {
                --this.numTicksLeft;
            }

            if (this.profile.getTimeoutMillis() > 0 && this.timeLeftMillis > 0) {
                this.timeLeftMillis -= deltaMillis;
                if (this.timeLeftMillis <= 0) {
                    this.timeLeftMillis = -1;
                }
            }

            return isExpired();
        }

    }

    /**
     * Remembers the period a job was scheduled with. reschedule compares it with the current query
     * period to decide whether the pending job must be cancelled.
     */
    public static final class ScheduledJob {

        @NonNull private final ScheduledFuture<?> future;
        @NonNull private final EventQueryPeriod period;

        public ScheduledJob(@NonNull final ScheduledFuture<?> future, @NonNull final EventQueryPeriod period) {
            this.future = future;
            this.period = period;
        }

        @NonNull
        public ScheduledFuture<?> getFuture() {
            return this.future;
        }

        @NonNull
        public EventQueryPeriod getPeriod() {
            return this.period;
        }

    }

    /**
     * Last successful query result. The timestamp is when that query started, so getEvents
     * measures cache age from the start of the request. cacheQueriedEvents reuses and refills the
     * list in place, while getEvents hands out copies.
     */
    public static final class EventCache {

        private final List<PrivonorEvent> events;
        private final long timestampMillis;

        public EventCache(@NonNull final List<PrivonorEvent> events, final long timestampMillis) {
            this.events = events;
            this.timestampMillis = timestampMillis;
        }

        public List<PrivonorEvent> getEvents() {
            return this.events;
        }

        public long getTimestampMillis() {
            return this.timestampMillis;
        }

    }

    /**
     * CONSUME asks the manager to consume the event once all events have been offered, and later
     * listeners still see that event. HANDLED stops the remaining listeners for that event. An
     * empty Optional just moves on.
     */
    public enum ListenerResult {
        CONSUME,
        HANDLED
    }

    public interface IListener {

        /**
         * Called only for events whose ids were absent from the previous cache. The call goes
         * through MainThreadScheduler, on a snapshot of the listener list taken when the events
         * were cached.
         */
        Optional<ListenerResult> onEvent(@NonNull final PrivonorEvent event);

    }

    // </editor-fold>

    @NonNull private final ConfigWithoutIntegration.Common commonConfig;
    @NonNull private final FocusMonitor focusMonitor;
    @NonNull private final ThreadPool threadPool;

    /**
     * Replaceable query function. It is volatile so that a swap is seen by the scheduler thread on
     * its next run without taking stateLock.
     */
    @NonNull volatile EventsQueryCall eventsQueryCall = Server::queryEventsAsync;

    /**
     * Registration order is notification order. The list is copied before notification, so
     * listeners can add or remove themselves while they are being called.
     */
    @NonNull private final List<IListener> listeners = new ArrayList<>();

    /**
     * See {@link EventCache}
     */
    @Nullable private EventCache eventCache = null;

    /**
     * A collection of event ids currently being consumed.
     * Used to ensure that only one attempt to consume an event is dispatched to the backend.
     *
     * Executor and auth token must be present to modify.
     *
     * Cleared on each events cache refresh and when the manager stops.
     */
    @NonNull private final HashSet<Integer> pendingConsumedEventIds = new HashSet<>(16);

    /**
     * Whether the event querying logic is running.
     * Requires {@link #projectId} and {@link #authToken} both to be present to be used.
     */
    @Nullable private ScheduledExecutorService executorService = null;
    /**
     * Set by start and kept across shutdown. reschedule needs both this and authToken to create a
     * job.
     */
    @Nullable private ProjectId projectId;
    @Nullable private AuthToken authToken;
    /**
     * Future of the query currently in flight. runQueryJob sets it, getEvents hands it to callers
     * so they join that query, and clearPendingEventsFuture resets it under stateLock once the
     * query is done. While it is set, further job runs skip querying.
     */
    @Nullable private CompletableFuture<Either<Error, List<PrivonorEvent>>> pendingEventsFuture = null;

    /**
     * See {@link #getEvents(long)}
     * <p>
     * Guarded by: <code>stateLock</code>
     * </p>
     */
    @Nullable private CompletableFuture<Either<Error, List<PrivonorEvent>>> eventsRequestFuture = null;
    /**
     * One-shot job for the next query run. runQueryJob nulls it at the end of each run so that
     * reschedule can arm the following one.
     */
    @Nullable private ScheduledJob scheduledJob = null;
    /**
     * Active profiles keyed by id. Applying an existing id replaces the holder and restarts its
     * counters.
     */
    @NonNull private final Map<String, QueryProfileHolder> queryProfileHolders = new HashMap<>();

    /**
     * Current query period
     */
    @Nullable private EventQueryPeriod queryPeriod = null;

    /**
     * Wall-clock time of the previous job run. Any non-positive value means there was none, so the
     * next run measures a delta of 0.
     */
    private long lastTickTimeMillis = -1;
    @NonNull private final Object stateLock = new Object();

    public PrivonorEventManager(
            @NonNull final ConfigWithoutIntegration.Common commonConfig,
            @NonNull final FocusMonitor focusMonitor,
            @NonNull final ThreadPool threadPool
    ) {
        this.commonConfig = commonConfig;
        this.focusMonitor = focusMonitor;
        this.threadPool = threadPool;
    }

    /**
     * Schedules a single run of runQueryJob, delayed by the full period or by 0. Scheduling
     * errors, such as the RejectedExecutionException thrown by an executor that has been shut
     * down, come back as Left instead of being thrown.
     */
    @NonNull
    @AnyThread
    private Either<Error, ScheduledJob> createJob(
            @NonNull final ProjectId projectId,
            @NonNull final AuthToken authToken,
            @NonNull final EventQueryPeriod period,
            @NonNull final ScheduledExecutorService executorService,
            final boolean waitForInitialDelay
    ) {
        try {
            return Either.right(new ScheduledJob(executorService.schedule(
                    () -> runQueryJob(projectId, authToken), waitForInitialDelay ? period.getPeriodMillis() : 0, TimeUnit.MILLISECONDS), period));
        } catch (final Exception e) {
            return Either.left(Error.of(e, "Failed to create a new query job"));
        }
    }

    @AnyThread
    public void addListener(@NonNull final IListener listener) {
        // Duplicates by equals are ignored, so a listener registered twice is still called once
        // per event.
        synchronized (this.stateLock) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }

    @AnyThread
    public void applyQueryProfile(@NonNull final String id, @NonNull final EventQueryProfile profile) {
        // Replace or create a profile with the specified identifier.
        synchronized (this.stateLock) {
            // With no profiles present, the previous tick time is stale. Resetting it keeps the
            // idle gap from being charged to the new profile. Example: after 60000ms idle, a new
            // profile with timeout 5000 would otherwise see a 60000ms delta on the next run and
            // expire at once.
            if (this.queryProfileHolders.isEmpty()) {
                this.lastTickTimeMillis = -1;
            }

            this.queryProfileHolders.put(id, new QueryProfileHolder(id, profile));

            // If new profile has a period that is less than that of the current period then replace it.
            if (this.queryPeriod != null && this.queryPeriod.greater(profile.getPeriod())) {
                // Clearing the period makes reschedule recompute the minimum over all profiles,
                // which now includes the shorter one.
                this.queryPeriod = null;
            }
        }

        Logger.debug("[PrivonorEventManager] Applying a query profile:\n" +
                        "\tPeriod: %dms\n" +
                        "\tMaxTickCount: %s\n" +
                        "\tTimeout: %s",
                profile.getPeriod().getPeriodMillis(),
                profile.getMaxTickCount() > 0 ? profile.getMaxTickCount() : "n/a",
                profile.getTimeoutMillis() > 0 ? profile.getTimeoutMillis() + "ms" : "n/a");

        // Passing false lets a newly created job run right away. If a pending job with the same
        // period already exists, it is kept and the new profile follows its schedule.
        reschedule(false);
    }

    @AnyThread
    public void applyQueryProfile(@NonNull final QueryProfileArgs profileArgs) {
        applyQueryProfile(profileArgs.getId(), profileArgs.getProfile());
    }

    /**
     * Makes a single attempt to mark the event on the server. Its failures are mapped to a
     * BillingResult for the retry step in consumeFromList.
     */
    CompletableFuture markConsumedAsync(final int eventId) {
        return FutureUtils.mapLeft(
                Server.markEventAsync(this.authToken, eventId, this.threadPool.getExecutorService()),
                Error::toBillingResult,
                this.threadPool.getExecutorService());
    }

    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, Unit>> consumeEvent(@NonNull final PrivonorEvent event) {
        return consumeEvent(event.getId());
    }

    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, Unit>> consumeEvent(final int eventId) {
        Logger.debug("[PrivonorEventManager] Consuming an event (id=%d)", eventId);

        synchronized (this.stateLock) {
            // Requires start to have run with no shutdown since; shutdown clears authToken.
            if (this.executorService == null || this.authToken == null) {
                return FutureUtils.completedAsLeft(Error.of(
                        "The manager needs to be running to be able to consume events (id=%d)", eventId));
            }

            // An id stays in the set until the next cache refresh or shutdown, not until its
            // consume finishes. A second call for the same id is therefore refused in that window,
            // even after the first call has completed.
            if (this.pendingConsumedEventIds.contains(eventId)) {
                return FutureUtils.completedAsLeft(Error.of(
                        "Event is already being consumed (id=%d)", eventId));
            }

            this.pendingConsumedEventIds.add(eventId);
        }

        // Gets events through getEvents with no age limit, so an existing cache is used as is.
        // Before the first query completes, this waits on that query's result.
        return FutureUtils.flatMapRight(
                getEvents(),
                events -> consumeFromList(eventId, events),
                threadPool.getExecutorService());
    }

    /**
     * Turns the BillingResult form back into an Error that carries only its debug message.
     */
    private static Error toBillingError(final BillingResult purchaseResult) {
        return Error.of(purchaseResult.getDebugMessage());
    }

    /**
     * The id must appear in the given list; otherwise the call fails without contacting the
     * server.
     */
    private CompletableFuture consumeFromList(final int eventId, final List<PrivonorEvent> events) {
        if (!events.stream().anyMatch(event -> event.getId() == eventId)) {
            // The event with that id wasn't found
            return FutureUtils.completedAsLeft(Error.of("Failed to consume a non-existent event (id=%d)", eventId));
        }

        // Mark the event as consumed, retrying according to the configured retry policies
        final AsyncRetryScheduler.RetryPolicy policy = AsyncRetryScheduler.RetryPolicy.fromRetryPolicies(
                this.commonConfig.getRetryPolicies(), RetryPolicies::getConsumePurchasesRetryProfileOverride, RetryProfile::getDefault);

        // The retry wraps markConsumedAsync, whose failures are BillingResults. mapLeft converts
        // them back to Error, and dropRight gives the future the shape consumeEvent returns.
        return FutureUtils.dropRight(
                FutureUtils.mapLeft(
                        FutureUtils.runWithRetry(() -> markConsumedAsync(eventId), policy, threadPool.getExecutorService()),
                        PrivonorEventManager::toBillingError,
                        threadPool.getExecutorService()),
                threadPool.getExecutorService());
    }

    /**
     * A threshold of -1 accepts a cache of any age.
     */
    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, List<PrivonorEvent>>> getEvents() {
        return getEvents(-1);
    }

    /**
     * Request a set of events.
     * <p>
     * A cached (last received) set of events may be returned immediately depending on the current cache's age.
     * <p>
     * Requests may be throttled, i.e. the returned {@link CompletableFuture} will be the same for multiple
     * calls if there is a pending request.
     *
     * @return A future that will be completed as right with a (possibly cached) set of events upon success
     * or as left with an {@link Error} if the request fails
     * @see #getEvents()
     * @see EventCache
     */
    @AnyThread
    @NonNull
    public CompletableFuture<Either<Error, List<PrivonorEvent>>> getEvents(final long cacheThresholdMillis) {
        CompletableFuture<Either<Error, List<PrivonorEvent>>> future = null;
        boolean forceRefreshQueryProfiles = false;

        synchronized (this.stateLock) {
            // Precedence is an early request already waiting, then the query in flight, then the
            // cache. Concurrent callers therefore share one future instead of starting extra
            // queries.
            if (this.eventsRequestFuture != null) {
                future = this.eventsRequestFuture;
            } else if (this.pendingEventsFuture != null) {
                future = this.pendingEventsFuture;
            } else {
                if (this.eventCache != null) {
                    // True when the threshold is negative or the cache is no older than it.
                    // Example: a threshold of 5000 with a cache taken 7000ms ago gives 7000 >
                    // 5000, so the caller waits for a new query.
                    final boolean immediatelyCompleteWithCache =
                            !(cacheThresholdMillis >= 0 && (System.currentTimeMillis() - this.eventCache.getTimestampMillis()) > cacheThresholdMillis);

                    if (immediatelyCompleteWithCache) {
                        future = FutureUtils.completedAsRight(List.copyOf(this.eventCache.getEvents()));
                    } else {
                        Logger.debug("[PrivonorEventManager] Received a request, but the events cache is too old and needs to be forcefully re-queried; " +
                                "delaying the result until after the cache refresh.");

                        // Completed by onQueryCompleted or handleQueryFailure of the next query,
                        // or failed by shutdown.
                        this.eventsRequestFuture = future = new CompletableFuture<>();

                        forceRefreshQueryProfiles = true;
                    }
                } else {
                    Logger.debug("[PrivonorEventManager] Received a request, but the events cache hasn't been allocated yet; " +
                            "deferring the result until after the first query completion.");

                    this.eventsRequestFuture = future = new CompletableFuture<>();

                    // Forced only when nothing else would schedule a query. If profiles exist, the
                    // next run of their job fills this future.
                    forceRefreshQueryProfiles = this.queryProfileHolders.isEmpty();
                }
            }
        }

        // Done after the synchronized block; applyQueryProfile takes the lock and reschedules on
        // its own.
        if (forceRefreshQueryProfiles) {
            applyQueryProfile(ForcedRequeryProfileHolder.instance);
        }

        return future;
    }

    /**
     * Null before start and after shutdown.
     */
    @Nullable
    public AuthToken getAuthToken() {
        return this.authToken;
    }

    /**
     * Stays set after shutdown, which clears only the token.
     */
    @Nullable
    public ProjectId getProjectId() {
        return this.projectId;
    }

    /**
     * An unknown id changes nothing but still triggers a reschedule. When the last profile goes,
     * queryPeriod stays null and reschedule cancels a job that has not started yet, so polling
     * stops.
     */
    @AnyThread
    public void purgeQueryProfile(@NonNull final String id) {
        synchronized (this.stateLock) {
            final QueryProfileHolder profileHolder = this.queryProfileHolders.remove(id);
            if (this.queryPeriod != null && profileHolder != null
                    && this.queryPeriod.equals(profileHolder.getProfile().getPeriod())) {

                // The removed profile had the current query period.
                // Reset it and let rescheduling re-evaluate it.
                this.queryPeriod = null;
            }
        }

        reschedule(false);
    }

    @AnyThread
    public void purgeQueryProfile(@NonNull final QueryProfileArgs profileArgs) {
        purgeQueryProfile(profileArgs.getId());
    }

    @AnyThread
    public void removeListener(@NonNull final IListener listener) {
        synchronized (this.stateLock) {
            this.listeners.remove(listener);
        }
    }

    @AnyThread
    public void shutdown() {
        ExecutorService threadPoolToShutdown = null;

        synchronized (this.stateLock) {
            // With the token gone, consumeEvent refuses new calls.
            this.authToken = null;
            this.eventCache = null;
            this.pendingConsumedEventIds.clear();

            // Callers waiting on an early request are failed, since no further query will complete
            // it.
            if (this.eventsRequestFuture != null) {
                FutureUtils.completeAsLeft(this.eventsRequestFuture, Error.of("The manager has been shut down"));
                this.eventsRequestFuture = null;
            }

            threadPoolToShutdown = this.executorService;
            this.executorService = null;

            if (this.scheduledJob != null) {
                // Interrupts a job that is already running. A run that still reaches reschedule
                // afterwards finds executorService null and arms nothing.
                this.scheduledJob.getFuture().cancel(true);
                this.scheduledJob = null;
            }

            this.queryPeriod = null;
            this.queryProfileHolders.clear();
            this.lastTickTimeMillis = -1;
        }

        // Stopped after the lock is released. shutdownNow interrupts a running task and drops
        // queued ones.
        if (threadPoolToShutdown != null) {
            threadPoolToShutdown.shutdownNow();
        }
    }

    /**
     * Events are compared by id only.
     */
    static boolean hasSameId(final PrivonorEvent a, final PrivonorEvent b) {
        return b.getId() == a.getId();
    }

    /**
     * An event is new when no cached event has its id. The check scans the whole cache for each
     * event.
     */
    static boolean isNewEvent(final List<PrivonorEvent> cache, final PrivonorEvent event) {
        return cache.stream().noneMatch(c -> hasSameId(event, c));
    }

    static void onDeferredConsumeFailed(final PrivonorEvent event, final Error error) {
        Logger.error(Error.of("[PrivonorEventManager] Deferred event consumption on query failed (id=%d): %s",
                event.getId(), error.toString()));
    }

    static void onDeferredConsumeSucceeded(final PrivonorEvent event, final Unit ok) {
        Logger.debug(String.format(Locale.getDefault(),
                "[PrivonorEventManager] Successfully consumed an event on query (id=%d)",
                event.getId()));
    }

    /**
     * Starts consumption of an event a listener asked to consume, without waiting for it. The
     * outcome is only logged through the two callbacks above.
     */
    void consumeDeferred(final PrivonorEvent event) {
        FutureUtils.voidFold(
                consumeEvent(event),
                error -> onDeferredConsumeFailed(event, error),
                ok -> onDeferredConsumeSucceeded(event, ok),
                this.threadPool.getExecutorService()
        );
    }

    /**
     * Runs through MainThreadScheduler with snapshots from cacheQueriedEvents. Consumption starts
     * only after every event has been offered to the listeners. If two listeners return CONSUME
     * for one event, it is queued twice, and the second consumeEvent is refused by the pending-id
     * check and logged as a failure.
     */
    void notifyListeners(final List<PrivonorEvent> events, final List<IListener> listeners) {
        List<PrivonorEvent> eventsToConsume = null;

        // Notify listeners
        for (final PrivonorEvent event : events) {
            for (final IListener listener : listeners) {
                final Optional<ListenerResult> result = listener.onEvent(event);
                if (result.isPresent()) {
                    final ListenerResult listenerResult = result.get();

                    // Conditionally mark the event as consumed automatically
                    if (listenerResult == ListenerResult.CONSUME) {
                        if (eventsToConsume == null) {
                            eventsToConsume = new ArrayList<>(events.size());
                        }

                        eventsToConsume.add(event);
                    } else if (listenerResult == ListenerResult.HANDLED) {
                        // Ends the inner loop, so listeners after this one never see the event; a
                        // CONSUME from an earlier listener still stands.
                        break;
                    }
                }
            }
        }

        if (eventsToConsume != null) {
            eventsToConsume.forEach(this::consumeDeferred);
        }
    }

    /**
     * Example: with cached ids 1 and 2 and a query returning ids 2 and 3, newEvents holds 3 and
     * the cache becomes 2 and 3.
     */
    void cacheQueriedEvents(
            final long timeStartedMillis,
            final CompletableFuture<Either<Error, List<PrivonorEvent>>> ourPendingFuture,
            final List<PrivonorEvent> events
    ) {
        final List<IListener> listeners;
        final List<PrivonorEvent> newEvents;

        synchronized (this.stateLock) {
            final List<PrivonorEvent> eventCache =
                    this.eventCache != null ? this.eventCache.getEvents() : new ArrayList<>(32);

            // New events are computed against the old contents before the list is refilled below.
            newEvents = events.stream()
                    .filter(event -> isNewEvent(eventCache, event))
                    .collect(Collectors.toList());

            // Only a running manager updates the cache. After shutdown, the result still completes
            // the query's future but is not stored.
            if (this.executorService != null) {
                eventCache.clear();
                eventCache.addAll(List.copyOf(events));

                this.eventCache = new EventCache(eventCache, timeStartedMillis);
                // A refresh releases every id held by consumeEvent, so each can be consumed again
                // against the new list.
                this.pendingConsumedEventIds.clear();
            }

            // A null value means there is nobody to notify or nothing new.
            listeners = newEvents.isEmpty() || this.listeners.isEmpty() ?
                    null :
                    List.copyOf(this.listeners);
        }

        if (listeners != null) {
            final List<PrivonorEvent> finalNewEvents = newEvents;
            final List<IListener> finalListeners = listeners;

            MainThreadScheduler.schedule(() -> notifyListeners(finalNewEvents, finalListeners));
        }

        // Completed after notification is queued. Callers who joined through pendingEventsFuture
        // receive the full list, not just the new events.
        FutureUtils.completeAsRight(ourPendingFuture, events);
    }

    /**
     * First applies success or failure to the query's own future. Then, under the lock, an early
     * getEvents request receives the same Either, and the delegate clears pendingEventsFuture. The
     * cache is already updated by then, so later getEvents calls see the fresh cache.
     */
    private void onQueryCompleted(
            final CompletableFuture<Either<Error, List<PrivonorEvent>>> ourPendingFuture,
            final long timeStartedMillis,
            final Runnable postUpdateDelegate,
            final Either<Error, List<PrivonorEvent>> eventsOrError
    ) {
        eventsOrError.voidFold(
                error -> failFuture(ourPendingFuture, error),
                events -> cacheQueriedEvents(timeStartedMillis, ourPendingFuture, events));

        synchronized (this.stateLock) {
            if (this.eventsRequestFuture != null) {
                Logger.debug("[PrivonorEventManager] Have an early events request, completing it..");

                final CompletableFuture<Either<Error, List<PrivonorEvent>>> future = this.eventsRequestFuture;
                this.eventsRequestFuture = null;

                future.complete(eventsOrError);
            }

            postUpdateDelegate.run();
        }
    }

    /** {@code this::consumeFromList} of {@link #consumeEvent(int)}, as JsonEventFunction names it. */
    static CompletableFuture consumeFromList(@NonNull PrivonorEventManager manager, int eventId,
                                             @NonNull List<PrivonorEvent> events) {
        return manager.consumeFromList(eventId, events);
    }

    /** The query-failure step of the query job, as MultiArgConsumer names it. */
    static void handleQueryFailure(@NonNull PrivonorEventManager manager,
                                   @NonNull CompletableFuture<Either<Error, List<PrivonorEvent>>> ourPendingFuture,
                                   @NonNull Runnable postUpdateDelegate,
                                   @NonNull Throwable exception) {
        manager.handleQueryFailure(ourPendingFuture, postUpdateDelegate, exception);
    }

    /**
     * Handles an exception thrown by the query chain itself, as opposed to a Left result. The
     * early request is bridged to the already-failed query future, so it fails with the same
     * Error.
     */
    private void handleQueryFailure(
            final CompletableFuture<Either<Error, List<PrivonorEvent>>> ourPendingFuture,
            final Runnable postUpdateDelegate,
            final Throwable exception
    ) {
        Logger.error(exception, "[PrivonorEventManager] Events query failed unexpectedly");

        FutureUtils.completeAsLeft(ourPendingFuture, Error.of(exception, "Events query failed unexpectedly"));

        synchronized (this.stateLock) {
            // Inherit the events request future if present and complete it with the query result
            if (this.eventsRequestFuture != null) {
                FutureUtils.bridge(ourPendingFuture, this.eventsRequestFuture, threadPool.getExecutorService());
                this.eventsRequestFuture = null;
            }

            // Runs under the lock, as in onQueryCompleted, so the in-flight future is cleared
            // together with handing off the early request.
            postUpdateDelegate.run();
        }
    }

    /**
     * Used as the removeIf predicate while stateLock is held; true removes the holder. If the
     * expired profile set the current period, that period is cleared so that the reschedule at the
     * end of the run picks the next shortest one.
     */
    boolean tickProfile(final Long deltaMillis, final QueryProfileHolder profileHolder) {
        final boolean expired = profileHolder.tick(deltaMillis);
        if (expired) {
            Logger.debug("[PrivonorEventManager] Profile '%s' has expired, removing..", profileHolder.getId());
        }

        if (this.queryPeriod != null && expired && this.queryPeriod.equals(profileHolder.getProfile().getPeriod())) {
            this.queryPeriod = null;
        }

        return expired;
    }

    /**
     * Body of every scheduled job, run on the manager's single scheduler thread. Each run starts
     * at most one query, ticks every profile by the elapsed time, then arms the next run with a
     * full-period delay. Exceptions are logged and not rethrown.
     */
    void runQueryJob(@NonNull final ProjectId projectId, @NonNull final AuthToken authToken) {
        try {
            Long deltaTimeMillis = null;
            final CompletableFuture<Either<Error, List<PrivonorEvent>>> ourPendingFuture;
            final long timeStartedMillis;

            // While paused, no query is made and profiles are not ticked, so paused time neither
            // counts toward timeouts nor uses up ticks. The tick clock is reset, so the first run
            // after resuming sees a delta of 0.
            if (this.focusMonitor.isPaused()) {
                this.lastTickTimeMillis = -1;
                deltaTimeMillis = null;
                ourPendingFuture = null;
                timeStartedMillis = -1;
            } else {
                timeStartedMillis = System.currentTimeMillis();

                synchronized (this.stateLock) {
                    // If a query from an earlier run is still in flight, this run does not start
                    // another but still ticks the profiles.
                    if (this.pendingEventsFuture == null) {
                        Logger.debug("[PrivonorEventManager] No pending events query future found, creating a new one..");

                        this.pendingEventsFuture = new CompletableFuture<>();
                        ourPendingFuture = this.pendingEventsFuture;
                    } else {
                        Logger.debug("[PrivonorEventManager] Already have a pending events query future, re-using it..");
                        ourPendingFuture = null;
                    }

                    // Example: a previous run at 10000 and this run at 12500 give a delta of 2500;
                    // with no previous run the delta is 0.
                    if (this.lastTickTimeMillis <= 0) {
                        this.lastTickTimeMillis = timeStartedMillis;
                    }

                    deltaTimeMillis = timeStartedMillis - this.lastTickTimeMillis;
                    this.lastTickTimeMillis = timeStartedMillis;
                }
            }

            if (ourPendingFuture != null) {
                // The raw JSON result is parsed on the thread pool, and a Left from the query call
                // skips parsing.
                final CompletableFuture<Either<Error, List<PrivonorEvent>>> queryFuture = FutureUtils.flatMapRight(
                        this.eventsQueryCall.queryEventsAsync(projectId, authToken, threadPool.getExecutorService()),
                        PrivonorEventManager::parseEvents,
                        threadPool.getExecutorService());
                final Runnable clearPendingFuture = () -> clearPendingEventsFuture(ourPendingFuture);

                // Completion is handled asynchronously. This run does not wait for the query, so
                // profiles are ticked and the next run is armed while the request is still in
                // flight.
                FutureUtils.ifCompleted(
                        queryFuture,
                        eventsOrError -> onQueryCompleted(ourPendingFuture, timeStartedMillis, clearPendingFuture, eventsOrError),
                        throwable -> handleQueryFailure(ourPendingFuture, clearPendingFuture, throwable),
                        threadPool.getExecutorService());
            }

            Logger.debug("[PrivonorEventManager] The query job has been completed.");

            synchronized (this.stateLock) {
                if (deltaTimeMillis != null) {
                    Logger.debug("[PrivonorEventManager] Updating stored query profiles (count=%d)..",
                            this.queryProfileHolders.size());

                    final Long finalDeltaTimeMillis = deltaTimeMillis;
                    // Expired holders are dropped in place, and tickProfile may clear queryPeriod
                    // along the way.
                    this.queryProfileHolders.values().removeIf(profile -> tickProfile(finalDeltaTimeMillis, profile));
                }

                // Cleared so that reschedule treats this finished one-shot job as absent and
                // schedules the next one.
                this.scheduledJob = null;
            }

            // Passing true delays the next run by the full period.
            reschedule(true);
        } catch (final Exception e) {
            Logger.error(Error.of(e, "[PrivonorEventManager] Event querying has failed"));
        }
    }

    static void logParseError(final int eventId, JSONObject eventObject, Error error) {
        Logger.errorD(Error.of("[PrivonorEventManager] Failed to parse event (id=%d): %s\n%s",
                eventId, error, eventObject));
    }

    /**
     * A structural problem, such as a missing id or data field, fails the whole batch as Left. An
     * event whose data PrivonorEvent.parse rejects is logged and skipped. Example: three objects
     * where the second fails to parse yield a list of two.
     */
    private static CompletableFuture<Either<Error, List<PrivonorEvent>>> parseEvents(final JSONArray jsonArray) {
        try {
            final List<PrivonorEvent> events = new ArrayList<>(64);

            Logger.debug(String.format(Locale.getDefault(),
                    "[PrivonorEventManager] Received %d event(s)", jsonArray.length()));

            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject eventObject = jsonArray.getJSONObject(i);
                final int eventId = eventObject.getInt("id");
                final JSONObject eventData = eventObject.getJSONObject("data");

                // Default date to epoch
                final long date = MiscUtils.parseIso8601Millis(eventObject.optString("created_at", null)).orElse(0L);

                PrivonorEvent.parse(eventId, date, eventData)
                        .voidFold(
                                parseError -> logParseError(eventId, eventObject, parseError),
                                events::add
                        );
            }

            return FutureUtils.completedAsRight(events);
        } catch (final Exception e) {
            return FutureUtils.completedAsLeft(Error.of(e, "Failed to parse events"));
        }
    }

    /**
     * Invoked as postUpdateDelegate under stateLock. The field is cleared even when it does not
     * match the expected future; the mismatch is only logged.
     */
    void clearPendingEventsFuture(final CompletableFuture<Either<Error, List<PrivonorEvent>>> future) {
        if (this.pendingEventsFuture != future) {
            Logger.errorD("[PrivonorEventManager] Expected an event query future, but it's either missing or invalid");
        }

        this.pendingEventsFuture = null;
    }

    /**
     * Error branch of a completed query. It logs the error and fails the query's own future, which
     * getEvents callers may be sharing.
     */
    static void failFuture(
            final CompletableFuture<Either<Error, List<PrivonorEvent>>> future,
            final Error error) {
        Logger.error(error);

        FutureUtils.completeAsLeft(future, error);
    }

    private static EventQueryPeriod getPeriodOf(final QueryProfileHolder profileHolder) {
        return profileHolder.getProfile().getPeriod();
    }

    /**
     * Returns null, so getRightOr leaves scheduledJob unset after a failed schedule and the next
     * reschedule call tries again.
     */
    private static ScheduledJob logScheduleFailure(final Error error) {
        Logger.error(error.withPrefix("Failed to schedule a new query job: "));

        return null;
    }

    /**
     * Called after profile changes, from start, and at the end of each job run. It recomputes the
     * shortest period if that was cleared, cancels a pending job whose period no longer matches,
     * then arms a job if none exists and a period, project and token are present.
     */
    @AnyThread
    private void reschedule(final boolean waitForInitialDelay) {
        Logger.debug("[PrivonorEventManager] Trying to re-schedule the query job (start_immediately=%b)", !waitForInitialDelay);

        synchronized (this.stateLock) {
            // The manager was not started or has been shut down.
            if (this.executorService == null) {
                return;
            }

            // Re-evaluate the query period if needed.
            // If there are no query profiles, then a new job isn't needed.
            if (this.queryPeriod == null && !this.queryProfileHolders.isEmpty()) {
                // Example: profiles with periods 5000 and 1000 give 1000; an empty map leaves the
                // period null.
                this.queryPeriod = this.queryProfileHolders.values().stream()
                        .map(PrivonorEventManager::getPeriodOf)
                        .min(Comparator.comparingLong(EventQueryPeriod::getPeriodMillis))
                        .orElse(null);

                Logger.debug("[PrivonorEventManager] Re-evaluated current query period: %s.",
                        this.queryPeriod != null ? this.queryPeriod.getPeriodMillis() + "ms" : "n/a");
            }

            if (this.scheduledJob != null && (this.queryPeriod == null || !this.queryPeriod.equals(this.scheduledJob.getPeriod()))) {
                // A job is cancelled only while its delay is still positive. A job that has begun
                // running is left alone; when it finishes, runQueryJob nulls scheduledJob and
                // reschedules with the new period. If cancellation fails, scheduledJob stays set
                // and no second job is created here.
                Logger.debug("[PrivonorEventManager] The query period has changed, trying to stop current query job..");

                // The period isn't equal to the job's period; stop the current job gracefully.
                if (this.scheduledJob.getFuture().getDelay(TimeUnit.MILLISECONDS) > 0
                        && this.scheduledJob.getFuture().cancel(false/* Never interrupt if running */)) {
                    this.scheduledJob = null;

                    Logger.debug("[PrivonorEventManager] Gracefully cancelled current pending job.");
                }
            }

            // Create a new job with the computed period if needed
            if (this.scheduledJob == null && this.queryPeriod != null && this.projectId != null && this.authToken != null) {
                Logger.debug("[PrivonorEventManager] Starting a new query job (period=%dms project_id=%s auth_token=%s)",
                        this.queryPeriod.getPeriodMillis(), this.projectId.value, "***");

                // The stored ScheduledJob keeps the period it was created with, which lets later
                // calls detect a change.
                this.scheduledJob = createJob(
                        this.projectId, this.authToken, this.queryPeriod, this.executorService, waitForInitialDelay)
                        .getRightOr(PrivonorEventManager::logScheduleFailure);
            } else if (this.queryPeriod == null) {
                Logger.debug("[PrivonorEventManager] No query profiles available to schedule a new query job.");
            } else if (projectId == null || authToken == null) {
                Logger.error("[PrivonorEventManager] Scheduling a new query job requires a project ID and/or an authentication token.");
            }
        }
    }

    /**
     * Can be called repeatedly. Each call updates the project and token, but only the first call
     * after construction or shutdown creates an executor and resets the scheduling state.
     */
    @AnyThread
    @NonNull
    public Either<Error, Unit> start(
            @NonNull final ProjectId projectId,
            @NonNull final AuthToken authToken
    ) {
        Logger.debug("[PrivonorEventManager] Starting (project_id=%s auth_token=%s)", projectId.value, "***");

        synchronized (this.stateLock) {
            this.projectId = projectId;
            this.authToken = authToken;

            if (this.executorService == null) {
                // One thread keeps query runs serial. Remove-on-cancel drops cancelled jobs from
                // the queue instead of leaving them there until their delay expires.
                final ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1);
                executor.setRemoveOnCancelPolicy(true);

                this.executorService = executor;
                this.scheduledJob = null;
                this.queryPeriod = null;
                this.lastTickTimeMillis = -1;
            }
        }

        // Re-schedule a query job if necessary
        reschedule(false);

        return Either.rightUnit();
    }

}
