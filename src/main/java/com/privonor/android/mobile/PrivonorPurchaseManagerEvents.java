package com.privonor.android.mobile;

import android.content.SharedPreferences;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.payments.XPayments;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Purchase backend of the events mode: purchases are the payment events that the event manager
 * polls from the events host. A payment event stays listed (and is restored by query) until its
 * purchase is consumed, which marks the event as processed on the server. New payment events are
 * handed to the purchases listener as live purchases once each.
 */
final class PrivonorPurchaseManagerEvents extends PrivonorPurchaseManager {

    /**
     * Maps each consumed event id, as decimal text, to the millis of its consume.
     */
    private static final String PREFERENCES_NAME = "privonor_purchase_events";

    /** A consumed event id is kept this long, so a listing fetched before the consume does not restore it again. */
    private static final long CONSUMED_EVENT_MEMORY_MILLIS = 24L * 60L * 60L * 1000L;

    @NonNull
    private final Config.Integration.Privonor.Events config;
    @NonNull
    private final PrivonorEventManager eventManager;
    @NonNull
    private final AppContext appContext;
    @NonNull
    private final JWTCache jwtCache;
    @NonNull
    private final Consumer<List<Purchase>> purchasesListener;

    /** Ids of the payment events already handed to the purchases listener. */
    @NonNull
    private final Set<Integer> notifiedEventIds = Collections.synchronizedSet(new HashSet<>());

    public PrivonorPurchaseManagerEvents(
            @NonNull Config.Integration.Privonor.Events config,
            @NonNull PrivonorEventManager eventManager,
            @NonNull AppContext appContext,
            @NonNull JWTCache jwtCache,
            @NonNull Consumer<List<Purchase>> purchasesListener) {
        this.config = config;
        this.eventManager = eventManager;
        this.appContext = appContext;
        this.jwtCache = jwtCache;
        this.purchasesListener = purchasesListener;
        // From here on, every event the manager delivers reaches onEvent for the life of this
        // object.
        eventManager.addListener(this::onEvent);
    }

    /** The events of one listing, with the product type that the query asked for. */
    public static final class QueryResultInternal {
        @NonNull
        private final List<PrivonorEvent> events;
        @NonNull
        private final String productType;

        public QueryResultInternal(@NonNull List<PrivonorEvent> events, @NonNull String productType) {
            this.events = events;
            this.productType = productType;
        }

        @NonNull
        public List<PrivonorEvent> getEvents() {
            return events;
        }

        @NonNull
        public String getProductType() {
            return productType;
        }
    }

    /** A Privonor purchase token with the order id that names its payment event. */
    public static final class DecodedTokenWithOriginalOrderId {
        @NonNull
        private final DecodedPurchaseTokenPrivonor token;
        private final long originalOrderId;

        public DecodedTokenWithOriginalOrderId(@NonNull DecodedPurchaseTokenPrivonor token, long originalOrderId) {
            this.token = token;
            this.originalOrderId = originalOrderId;
        }

        @NonNull
        public DecodedPurchaseTokenPrivonor getToken() {
            return token;
        }

        public long getOriginalOrderId() {
            return originalOrderId;
        }
    }

    // region PrivonorPurchaseManager

    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, DecodedPurchaseToken>> consume(
            @NonNull AuthToken authToken,
            @NonNull ConsumeParams consumeParams,
            @NonNull DecodedPurchaseToken decodedPurchaseToken,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @NonNull ThreadPool threadPool,
            @Nullable Consumer<StartStopWatch> logTime) {
        // Timing is done only when a logTime sink is given; otherwise startStopWatch stays null.
        StartStopWatch startStopWatch = logTime != null ? new StartStopWatch() : null;

        // Only a Privonor token with an order id can name a payment event.
        return FutureUtils.map(FutureUtils.runWithRetry(
                () -> consumePurchaseToken(this, decodedPurchaseToken, threadPool, consumeParams, Unit.getInstance()),
                retryPolicy,
                threadPool.getExecutorService()), either -> finishWithEither(logTime, startStopWatch, either),
                threadPool.getExecutorService());
    }

    /**
     * Purchases of the events mode arrive as payment events: the flow applies the query profile
     * for an expected purchase (when the config has one) and reports no purchase of its own.
     */
    @Override
    @NonNull
    public CompletableFuture<Optional<Either<BillingResult, List<Purchase>>>> completeBillingFlow(
            @NonNull XPayments.Result result,
            @NonNull OrderInfo orderInfo,
            @NonNull IBundleContentResolver bundleContentResolver,
            @NonNull ICreateBillingFlowResultCallback createBillingFlowResultCallback,
            @NonNull ThreadPool callbacksThreadPool) {
        // The profile key carries the order id, so each expected purchase applies its own profile.
        // Order 42 gives "__expecting_purchase_42__".
        final EventQueryProfile profile = config.getQueryProfileIfExpectingPurchases();
        if (profile != null) {
            eventManager.applyQueryProfile("__expecting_purchase_" + orderInfo.orderId + "__", profile);
        }
        // The purchase reaches the game later, through onEvent, as a payment event.
        return FutureUtils.completed(Optional.empty());
    }

    /** Purchases of the events mode always carry the ids of a real order. */
    @Override
    public boolean isRestoredWithMadeUpOrderId(
            @NonNull AuthToken authToken,
            @NonNull DecodedPurchaseTokenPrivonor purchaseToken) {
        return false;
    }

    @Override
    @NonNull
    public CompletableFuture<Either<BillingResult, QueryResult>> query(
            @NonNull AuthToken authToken,
            @NonNull QueryPurchasesParams queryPurchasesParams,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @NonNull ThreadPool threadPool,
            @Nullable Consumer<StartStopWatch> logTime) {
        // Timing is done only when a logTime sink is given.
        StartStopWatch startStopWatch = logTime != null ? new StartStopWatch() : null;

        // Only the fetch is retried. A failure that outlasts the retries reaches the caller as the
        // left BillingResult, and no mapping runs.
        return FutureUtils.mapRight(FutureUtils.runWithRetry(
                () -> FutureUtils.mapRight(fetchEventsWithToken(this, authToken),
                        events -> new QueryResultInternal(events, queryPurchasesParams.getProductType()),
                        threadPool.getExecutorService()),
                retryPolicy,
                threadPool.getExecutorService()), internal -> {
            QueryResult queryResult = mapQueryResult(this, internal);
            if (logTime != null) {
                logTime.accept(startStopWatch);
            }
            return queryResult;
        }, threadPool.getExecutorService());
    }

    // endregion

    // region Events

    /**
     * New payment events become live purchases for the listener; the game consumes them. The event
     * stays unconsumed and goes on to the config's own event listener.
     */
    @NonNull
    private Optional<PrivonorEventManager.ListenerResult> onEvent(@NonNull PrivonorEvent event) {
        // An order-paid event counts too, through the payment it carries.
        final PrivonorEvent.Payment payment = asPayment(event);
        // A payment consumed within the memory window, or already handed over in this process, is
        // not handed over again.
        if (payment != null && !isConsumed(payment.getId()) && isNewEventCode(notifiedEventIds, payment.getId())) {
            notifiedEventIds.add(payment.getId());
            // The listener runs through the main thread scheduler, not on the thread that
            // delivered the event.
            MainThreadScheduler.schedule(new RunnableDispatcher(27, purchasesListener, payment));
        }
        // Returning no result leaves the event to the manager's other listeners.
        return Optional.empty();
    }

    @Nullable
    private static PrivonorEvent.Payment asPayment(@NonNull PrivonorEvent event) {
        if (event instanceof PrivonorEvent.Payment) {
            return (PrivonorEvent.Payment) event;
        }
        if (event instanceof PrivonorEvent.OrderPaid) {
            return ((PrivonorEvent.OrderPaid) event).getEvent();
        }
        return null;
    }

    /**
     * If the conversion fails, it is logged and the listener is not called.
     */
    static void notifyPayment(@NonNull Consumer<List<Purchase>> listener, @NonNull PrivonorEvent.Payment payment) {
        payment.toPurchases(Purchase.Origin.LIVE).voidFold(PrivonorPurchaseManagerEvents::handleError, listener);
    }

    static void handleError(@NonNull Error error) {
        Logger.errorD(error);
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, List<PrivonorEvent>>> fetchEventsWithToken(
            @NonNull PrivonorPurchaseManagerEvents events, @NonNull AuthToken authToken) {
        // The event manager queries with the token it was started with; a listing is only
        // trusted while that is the caller's token.
        if (events.eventManager.getAuthToken() != null && !authToken.equals(events.eventManager.getAuthToken())) {
            // A mismatch is only logged. The query still goes on and returns the manager's
            // listing.
            Logger.debug("[PrivonorPurchaseManagerEvents] The event manager runs with another auth token than the query's");
        }
        return FutureUtils.mapLeft(events.eventManager.getEvents(), Error::toBillingResult);
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, List<PrivonorEvent>>> pollEvents(
            @NonNull PrivonorPurchaseManagerEvents events, @NonNull ThreadPool threadPool, @NonNull Unit unit) {
        return FutureUtils.mapLeft(events.eventManager.getEvents(0), Error::toBillingResult, threadPool.getExecutorService());
    }

    @NonNull
    static CompletableFuture<Either<Error, List<PrivonorEvent>>> fetchEventsSince(
            @NonNull PrivonorPurchaseManagerEvents events, @NonNull PrivonorEventManager eventManager, @NonNull Long sinceMillis) {
        // Keeps events created at or after sinceMillis. With a since of 1000, events at 1000 and
        // 1500 stay and one at 999 is dropped.
        return FutureUtils.mapRight(eventManager.getEvents(), list -> list.stream()
                .filter(event -> matchesTimestamp(sinceMillis, event.getCreatedAtMillis()))
                .collect(Collectors.toList()));
    }

    static void completeEventsFuture(@NonNull PrivonorPurchaseManagerEvents events, @NonNull CompletableFuture future) {
        // The given future is completed with the manager's listing.
        FutureUtils.bridge(events.eventManager.getEvents(), future, null);
    }

    static void completeQuery(@NonNull PrivonorPurchaseManagerEvents events, @NonNull CompletableFuture future, @NonNull Either result) {
        future.complete(result);
    }

    // endregion

    // region Query mapping

    @NonNull
    static QueryResult mapQueryResult(@NonNull PrivonorPurchaseManagerEvents events, @NonNull QueryResultInternal internal) {
        // Non-payment events and payments consumed within the memory window are left out. A
        // remaining payment yields only the purchases whose items match the asked product type.
        List<Purchase> purchases = new ArrayList<>();
        for (PrivonorEvent event : internal.getEvents()) {
            final PrivonorEvent.Payment payment = asPayment(event);
            if (payment == null || events.isConsumed(payment.getId())) {
                continue;
            }
            // Mapping one payment at a time ties the product-type check to that payment's own
            // items.
            purchases.addAll(mapList(events, Collections.singletonList(payment)).stream()
                    .filter(purchase -> isOfProductType(payment, purchase, internal.getProductType()))
                    .collect(Collectors.toList()));
        }
        return new QueryResult(purchases);
    }

    /** Restored purchases of the listed payment events; an event that gives none is logged and skipped. */
    @NonNull
    static List<Purchase> mapList(@NonNull PrivonorPurchaseManagerEvents events, @NonNull List<PrivonorEvent.Payment> payments) {
        // One event's failed conversion drops only that event's purchases, not the whole listing.
        return payments.stream()
                .flatMap(payment -> payment.toPurchases(Purchase.Origin.EVENTS_RESTORE).fold(error -> {
                    handleError(error);
                    return Collections.<Purchase>emptyList();
                }, list -> list).stream())
                .collect(Collectors.toList());
    }

    @NonNull
    static List<Purchase> mapEntry(@NonNull PrivonorPurchaseManagerEvents events, @NonNull Map.Entry<Integer, PrivonorEvent.Payment> entry) {
        return mapList(events, Collections.singletonList(entry.getValue()));
    }

    private static boolean isOfProductType(@NonNull PrivonorEvent.Payment payment, @NonNull Purchase purchase, @NonNull String productType) {
        // A purchase matches when any of the payment's items whose SKU the purchase lists has a
        // type of the asked product type. Items with an unparsable type never match.
        return payment.getAllItems().stream()
                .filter(item -> purchase.getProducts().contains(item.getSku()))
                .anyMatch(item -> PrivonorItemType.parse(item.getType())
                        .fold(type -> type.getProductType().equals(productType), () -> false));
    }

    static boolean acceptsEntry(@NonNull PrivonorPurchaseManagerEvents events, @NonNull Map.Entry<Integer, PrivonorEvent.Payment> entry) {
        // The entry's key is the event id.
        return !events.isConsumed(entry.getKey());
    }

    static boolean matchesEntry(long sinceTime, @NonNull Optional<String> sku, @Nullable String productId, @NonNull Map.Entry<Integer, Purchase> entry) {
        return matchesPurchase(sinceTime, sku, productId, entry.getValue());
    }

    /** A purchase made at or after sinceTime, of the given SKU when one is given, and of the given order when one is given. */
    static boolean matchesPurchase(long sinceTime, @NonNull Optional<String> sku, @Nullable String orderId, @NonNull Purchase purchase) {
        // The bound is inclusive, and an empty sku or a null orderId matches every purchase.
        return matchesTimestamp(sinceTime, purchase.getPurchaseTime())
                && sku.map(it -> purchase.getProducts().contains(it)).orElse(true)
                && (orderId == null || orderId.equals(purchase.getOrderId()));
    }

    static boolean matchesTimestamp(long sinceMillis, @NonNull Long timeMillis) {
        // Inclusive, so a time equal to sinceMillis matches.
        return timeMillis >= sinceMillis;
    }

    static boolean matchesEventId(@NonNull String eventId, @NonNull String other) {
        return eventId.equals(other);
    }

    static boolean isSameId(@Nullable Long targetId, @Nullable Long id) {
        // Two nulls are equal; null and a value are not.
        return Objects.equals(targetId, id);
    }

    static boolean containsPurchase(@NonNull Set<String> purchaseTokens, @NonNull Purchase purchase) {
        return purchaseTokens.contains(purchase.getPurchaseToken());
    }

    static boolean containsEventCode(@NonNull Set<Integer> eventIds, @NonNull Integer eventId) {
        return eventIds.contains(eventId);
    }

    static boolean isNewEventCode(@NonNull Set<Integer> eventIds, @NonNull Integer eventId) {
        return !eventIds.contains(eventId);
    }

    @NonNull
    static Either<Error, List<Purchase>> processNonEmptyList(@NonNull PrivonorEvent.Payment payment, @NonNull NonEmptyList<Purchase> purchases) {
        return processList(payment, purchases.toList());
    }

    /** The purchases of one payment event, each of them marked with the event's order. */
    @NonNull
    static Either<Error, List<Purchase>> processList(@NonNull PrivonorEvent.Payment payment, @NonNull List<Purchase> purchases) {
        // Order 42 becomes "42", and every purchase must carry exactly that text. An empty list
        // passes and gives an empty right.
        final String orderId = String.valueOf(payment.getOrderId());
        if (purchases.stream().allMatch(purchase -> orderId.equals(purchase.getOrderId()))) {
            return Either.right(purchases);
        }
        // One purchase of another order fails the whole list.
        return Either.left(Error.of("Purchases don't belong to the payment event (id=%d order_id=%s)", payment.getId(), orderId));
    }

    @NonNull
    static Pair<Purchase, Long> toPurchaseEvent(@NonNull Purchase purchase, @NonNull Long eventId) {
        return new Pair<>(purchase, eventId);
    }

    // endregion

    // region Consume

    @NonNull
    static DecodedTokenWithOriginalOrderId applyOrderId(@NonNull DecodedPurchaseTokenPrivonor token, @NonNull Long orderId) {
        return new DecodedTokenWithOriginalOrderId(token, orderId);
    }

    /** Finds the payment event of the token's order in the current listing and marks it processed. */
    @NonNull
    static CompletableFuture<Either<BillingResult, DecodedPurchaseToken>> consumeDecodedToken(
            @NonNull PrivonorPurchaseManagerEvents events,
            @NonNull ThreadPool threadPool,
            @NonNull DecodedPurchaseToken token,
            @NonNull ConsumeParams params,
            @NonNull DecodedTokenWithOriginalOrderId withOrderId) {
        // Each consume reads a fresh listing, so the event must still be listed at consume time.
        // The first payment of the order is the one consumed.
        return FutureUtils.flatMapRight(FutureUtils.mapLeft(events.eventManager.getEvents(), Error::toBillingResult),
                list -> {
                    Optional<PrivonorEvent.Payment> payment = list.stream()
                            .map(PrivonorPurchaseManagerEvents::asPayment)
                            .filter(Objects::nonNull)
                            .filter(it -> it.getOrderId() == withOrderId.getOriginalOrderId())
                            .findFirst();
                    if (!payment.isPresent()) {
                        // With no listed payment of the order, nothing is consumed or remembered.
                        return FutureUtils.completedAsLeft(Error.of(
                                "No purchase event of the order to consume (order_id=%d sku=%s)",
                                withOrderId.getOriginalOrderId(), token.getSkuNe()).toBillingResult(5));
                    }
                    final int eventId = payment.get().getId();
                    return FutureUtils.map(events.eventManager.consumeEvent(eventId), either -> either.fold(
                            error -> Either.<BillingResult, DecodedPurchaseToken>left(error.toBillingResult()),
                            unit -> {
                                // The event id is stored only after the server's consume
                                // succeeded. A failed consume leaves the event restorable.
                                processEventId(events, String.valueOf(eventId));
                                return toTokenResult(token, unit);
                            }), threadPool.getExecutorService());
                },
                threadPool.getExecutorService());
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, DecodedPurchaseToken>> consumePurchaseToken(
            @NonNull PrivonorPurchaseManagerEvents events,
            @NonNull DecodedPurchaseToken token,
            @NonNull ThreadPool threadPool,
            @NonNull ConsumeParams params,
            @NonNull Unit unit) {
        // A token that is not a Privonor token, or has no order id, fails at once without a
        // request.
        return token.asPrivonor()
                .flatMap(privonor -> privonor.getOriginalOrderId().map(orderId -> applyOrderId(privonor, orderId)))
                .map(withOrderId -> consumeDecodedToken(events, threadPool, token, params, withOrderId))
                .orElseGet(() -> FutureUtils.completedAsLeft(Error.of(
                        "The purchase token doesn't name a purchase event (sku=%s)", token.getSkuNe()).toBillingResult()));
    }

    @NonNull
    static CompletableFuture<Either<BillingResult, DecodedPurchaseToken>> handleEventEntry(
            @NonNull PrivonorPurchaseManagerEvents events,
            @NonNull String purchaseToken,
            @NonNull DecodedPurchaseToken token,
            @NonNull ThreadPool threadPool,
            @NonNull Map.Entry<Integer, PrivonorEvent.Payment> entry) {
        // The entry's key is the event id that is consumed.
        return FutureUtils.map(events.eventManager.consumeEvent(entry.getKey()), either -> either.fold(
                error -> Either.<BillingResult, DecodedPurchaseToken>left(error.toBillingResult()),
                unit -> {
                    processEventId(events, String.valueOf(entry.getKey()));
                    return toTokenResult(token, unit);
                }), threadPool.getExecutorService());
    }

    @NonNull
    static Either<BillingResult, DecodedPurchaseToken> toTokenResult(@NonNull DecodedPurchaseToken token, @NonNull Unit unit) {
        // The result is the consumed token itself.
        return Either.right(token);
    }

    @NonNull
    static Either<Error, DecodedPurchaseTokenPrivonor> fromConsumeParams(@NonNull ConsumeParams params) {
        // A parse error passes through as is. A token that parses but isn't a Privonor one gives
        // the error below.
        return DecodedPurchaseTokenPrivonor.parse(params.getPurchaseToken()).flatMapRight(token -> Either.ofOptional(token,
                () -> Error.of("The purchase token isn't a Privonor token")));
    }

    @NonNull
    static Either<Error, DecodedPurchaseTokenPrivonor> fromPurchase(@NonNull Purchase purchase) {
        return fromConsumeParams(new ConsumeParams(purchase.getPurchaseToken()));
    }

    @NonNull
    static Pair<Long, Optional<String>> createConsumeEvent(long orderId, @NonNull Optional<String> sku, @NonNull ConsumeParams params) {
        return new Pair<>(orderId, sku);
    }

    @NonNull
    static Either<Error, Unit> sendPurchaseTokenEvent(@NonNull PrivonorPurchaseManagerEvents events, int eventId,
                                                      @NonNull DecodedPurchaseToken token, @NonNull Unit unit) {
        // The event counts as consumed from this point, for the memory window.
        Logger.debug("[PrivonorPurchaseManagerEvents] Purchase event consumed (id=%d sku=%s)", eventId, token.getSkuNe());
        processEventId(events, String.valueOf(eventId));
        return Either.rightUnit();
    }

    @NonNull
    static Either<Error, Unit> sendEventWithData(@NonNull PrivonorPurchaseManagerEvents events, int eventId,
                                                 @NonNull String data, @NonNull Pair pair) {
        Logger.debug("[PrivonorPurchaseManagerEvents] Purchase event (id=%d): %s", eventId, data);
        return Either.rightUnit();
    }

    /** Remembers a consumed event id, with the time of the consume. */
    static void processEventId(@NonNull PrivonorPurchaseManagerEvents events, @NonNull String eventId) {
        // A second consume of the same id overwrites its time, so the window starts again.
        events.preferences().edit().putLong(eventId, System.currentTimeMillis()).apply();
    }

    private boolean isConsumed(int eventId) {
        // -1 marks an id that was never consumed, since stored times are never negative.
        final long consumedAt = preferences().getLong(String.valueOf(eventId), -1L);
        // The window is 86,400,000 ms. An id consumed an hour ago counts as consumed; one consumed
        // 25 hours ago does not, so a listing may restore that event again.
        return consumedAt >= 0 && matchesTimestamp(System.currentTimeMillis() - CONSUMED_EVENT_MEMORY_MILLIS, consumedAt);
    }

    @NonNull
    private SharedPreferences preferences() {
        // This is the same file that processEventId writes.
        return appContext.get().getSharedPreferences(PREFERENCES_NAME, android.content.Context.MODE_PRIVATE);
    }

    // endregion
}
