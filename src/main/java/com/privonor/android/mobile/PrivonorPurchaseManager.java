/*
 * Abstract purchase back end: subclasses implement consume, billing-flow completion, purchase
 * queries and the restored-order check. Shared static helpers read the user ID from an auth token
 * and finish timed operations. Billing completion calls back through two interfaces: one resolves
 * bundle contents for a SKU, the other builds the final result from the order details. Results
 * travel as futures of Either with BillingResult on the left.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privonor.android.payments.XPayments;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

abstract class PrivonorPurchaseManager {
    public PrivonorPurchaseManager() {}

    @NonNull
    static Error buildMissingUserIdError() {
        return Error.of("Couldn't extract user ID from auth token");
    }

    public interface ICreateBillingFlowResultCallback {
        /**
         * Receives the order, its ID and any resolved bundle details, and returns either a billing
         * failure or the purchases to report.
         */
        @NonNull
        Either<BillingResult, List<Purchase>> onCreateBillingFlowResult(
                @NonNull OrderInfo orderInfo,
                long orderId,
                @NonNull Maybe<ProductDetails.BundleDetails> maybeBundleDetails);
    }

    public interface IBundleContentResolver {
        @NonNull
        CompletableFuture<Maybe<ProductDetails.BundleDetails>> resolveBundleContentsAsync(
                @NonNull NonEmptyString itemSku);
    }

    @NonNull
    public abstract CompletableFuture<Either<BillingResult, DecodedPurchaseToken>> consume(
            @NonNull AuthToken authToken,
            @NonNull ConsumeParams sku,
            @NonNull DecodedPurchaseToken decodedPurchaseToken,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @NonNull ThreadPool callbacksThreadPool,
            @Nullable Consumer<StartStopWatch> cpuTimeConsumer);

    @NonNull
    public abstract CompletableFuture<Optional<Either<BillingResult, List<Purchase>>>> completeBillingFlow(
            @NonNull XPayments.Result result,
            @NonNull OrderInfo orderInfo,
            @NonNull IBundleContentResolver bundleContentResolver,
            @NonNull ICreateBillingFlowResultCallback createBillingFlowResultCallback,
            @NonNull ThreadPool callbacksThreadPool);

    public abstract boolean isRestoredWithMadeUpOrderId(
            @NonNull AuthToken authToken,
            @NonNull DecodedPurchaseTokenPrivonor purchaseToken);

    @NonNull
    public abstract CompletableFuture<Either<BillingResult, QueryResult>> query(
            @NonNull AuthToken authToken,
            @NonNull QueryPurchasesParams queryPurchasesParams,
            @Nullable AsyncRetryScheduler.RetryPolicy retryPolicy,
            @NonNull ThreadPool callbacksThreadPool,
            @Nullable Consumer<StartStopWatch> cpuTimeConsumer);

    @NonNull
    public static Either<Error, NonEmptyString> extractUserIdFromAuthToken(
            @NonNull AuthToken authToken,
            @NonNull JWTCache jwtCache) {
        // The token is decoded through the JWT cache; a decode failure passes through as a Left
        // unchanged, otherwise the sub claim is read.
        return authToken.getValue().decode(jwtCache).flatMapRight(PrivonorPurchaseManager::parseUserId);
    }

    private static Either parseUserId(DecodedJWT authJwt) {
        // optString gives a fallback string instead of null when sub is absent; NonEmptyString.of
        // is handed buildMissingUserIdError to build its Left.
        final String userId = authJwt.getJson().optString("sub");

        return NonEmptyString.of(userId, PrivonorPurchaseManager::buildMissingUserIdError);
    }

    /**
     * The last step of a consume in both back ends: reports the time taken, when asked to, and
     * passes the result on.
     */
    @NonNull
    static <T> Either<BillingResult, T> finishWithEither(@Nullable Consumer<StartStopWatch> logTime,
                                                         @Nullable StartStopWatch startStopWatch,
                                                         @NonNull Either<BillingResult, T> either) {
        if (logTime != null) {
            // startStopWatch may be null and is passed to the consumer as is; the either is
            // returned unchanged whether or not time is reported.
            logTime.accept(startStopWatch);
        }

        return either;
    }

    /**
     * Wraps the list handed to the constructor without copying it, so later changes to that list
     * show through getPurchases.
     */
    public static final class QueryResult {
        @NonNull
        private final List<Purchase> purchases;

        public QueryResult(@NonNull List<Purchase> purchases) {
            this.purchases = purchases;
        }

        @NonNull
        public List<Purchase> getPurchases() {
            return purchases;
        }
    }
}
