/*
 * Public billing facade whose operations forward to an IBillingClientImpl chosen at build time,
 * with getConnectionState mapping the impl's state onto the ConnectionState constants. Instances
 * come only from the nested Builder, which collects a context, listener and config, checks them in
 * buildAsync, and asks BillingClientFactory for the impl. build wraps buildAsync and blocks the
 * caller until the listener fires or 30 seconds pass. The annotation types define the allowed
 * feature, connection state, response code and product type values.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringDef;
import androidx.annotation.UiThread;

import checks.Checks;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Main entry point for communicating with billing service.
 */
public class BillingClient
{
    @AnyThread
    @NonNull
    public static Builder newBuilder(@Nullable Context context)
    {
        return new Builder(context);
    }

    /**
     *  Hides internal implementation of a concrete vendor from end users.
     */
    @NonNull
    private final IBillingClientImpl impl;

    /**
     * Private, so new instances are made only through deliverCreateResult and notifyCreated in
     * Builder.
     */
    @AnyThread
    private BillingClient(@NonNull IBillingClientImpl impl)
    {
        this.impl = impl;
    }

    @AnyThread
    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener)
    {
        impl.acknowledgePurchase(params, listener);
    }

    @AnyThread
    public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener)
    {
        impl.consumeAsync(params, listener);
    }

    @AnyThread
    public void endConnection()
    {
        impl.endConnection();
    }

    @AnyThread
    public void getAuthenticationToken(@NonNull IAuthenticationTokenCallback callback)
    {
        impl.getAuthenticationToken(callback);
    }

    @AnyThread
    public void getBillingConfigAsync(@NonNull GetBillingConfigParams params, @NonNull BillingConfigResponseListener listener)
    {
        impl.getBillingConfigAsync(params, listener);
    }

    @AnyThread
    public @ConnectionState int getConnectionState()
    {
        // The state is read once and then tested in a fixed order: disconnected, connecting,
        // connected.
        var state = impl.getBillingConnectionState();

        if (state.isDisconnected())
        {
            return ConnectionState.DISCONNECTED;
        }
        else if (state.isConnecting())
        {
            return ConnectionState.CONNECTING;
        }
        else if (state.isConnected())
        {
            return ConnectionState.CONNECTED;
        }
        else
        {
            // Any state that none of the three checks matches is reported as CLOSED.
            return ConnectionState.CLOSED;
        }
    }

    @AnyThread
    @NonNull
    public BillingResult isFeatureSupported(@NonNull @FeatureType String feature)
    {
        return impl.isFeatureSupported(feature);
    }

    @AnyThread
    public boolean isReady()
    {
        // True only for CONNECTED; CONNECTING and CLOSED both count as not ready.
        return getConnectionState() == ConnectionState.CONNECTED;
    }

    @NonNull
    @UiThread
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params)
    {
        return impl.launchBillingFlow(activity, params);
    }

    @NonNull
    @UiThread
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowTokenParams params)
    {
        return impl.launchBillingFlow(activity, params);
    }

    /**
     * Convenience overload that builds BillingFlowTokenParams from a raw token and an optional
     * developer payload, then launches the flow like the params overload.
     */
    @NonNull
    @UiThread
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull String token, @Nullable String developerPayload)
    {
        // Any exception from building the token params or from the impl is caught and returned as
        // an error BillingResult whose message includes the token.
        try
        {
            var tokenParams =
                BillingFlowTokenParams.newBuilder()
                    .setPaymentToken(token)
                    .setDeveloperPayload(developerPayload)
                .build();

            return impl.launchBillingFlow(activity, tokenParams);
        }
        catch (Exception e)
        {
            return Error.of(e, "Failed to launch a token based billing flow (token=%s)", token)
                .toBillingResult();
        }
    }

    @AnyThread
    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params, @NonNull ProductDetailsResponseListener listener)
    {
        impl.queryProductDetailsAsync(params, listener);
    }

    @AnyThread
    public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params, @NonNull PurchaseHistoryResponseListener listener)
    {
        impl.queryPurchaseHistoryAsync(params, listener);
    }

    @AnyThread
    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener listener)
    {
        impl.queryPurchasesAsync(params, listener);
    }

    @AnyThread
    public void startConnection(@NonNull BillingClientStateListener listener)
    {
        impl.startConnection(listener);
    }

    @AnyThread
    public void validateAsync(@NonNull ValidateParams params, @NonNull ValidateResponseListener listener)
    {
        impl.validateAsync(params, listener);
    }

    @Retention(RetentionPolicy.RUNTIME)
    @StringDef(
        value =
        {
            FeatureType.PRODUCT_DETAILS,
            FeatureType.SUBSCRIPTIONS,
            FeatureType.SUBSCRIPTIONS_UPDATE,
            FeatureType.IN_APP_MESSAGING,
            FeatureType.PRICE_CHANGE_CONFIRMATION,
            FeatureType.BILLING_CONFIG,
            FeatureType.ALTERNATIVE_BILLING_ONLY
        }
    )
    public @interface FeatureType
    {
        @NonNull String PRODUCT_DETAILS = "fff";

        @NonNull String SUBSCRIPTIONS = "subscriptions";

        @NonNull String SUBSCRIPTIONS_UPDATE = "subscriptionsUpdate";

        @NonNull String IN_APP_MESSAGING = "bbb";

        @NonNull String PRICE_CHANGE_CONFIRMATION = "priceChangeConfirmation";

        @NonNull String BILLING_CONFIG = "ggg";

        @NonNull String ALTERNATIVE_BILLING_ONLY = "jjj";
    }

    /**
     * Values returned by getConnectionState; callers compare against these numbers, as isReady
     * does with CONNECTED.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @IntDef(
        value =
        {
            ConnectionState.DISCONNECTED,
            ConnectionState.CONNECTING,
            ConnectionState.CONNECTED,
            ConnectionState.CLOSED
        }
    )
    public @interface ConnectionState
    {
        int DISCONNECTED = 0;

        int CONNECTING = 1;

        int CONNECTED = 2;

        int CLOSED = 3;
    }

    /**
     * Result codes carried by BillingResult: OK is 0, the other codes are nonzero with two of them
     * negative, and the numbering jumps from 8 to 12.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @IntDef(
        value =
        {
            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingResponseCode.OK,
            BillingResponseCode.USER_CANCELED,
            BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ITEM_UNAVAILABLE,
            BillingResponseCode.DEVELOPER_ERROR,
            BillingResponseCode.ERROR,
            BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingResponseCode.ITEM_NOT_OWNED,
            BillingResponseCode.NETWORK_ERROR
        }
    )
    public @interface BillingResponseCode
    {
        int SERVICE_DISCONNECTED = -1;

        int FEATURE_NOT_SUPPORTED = -2;

        int OK = 0;

        int USER_CANCELED = 1;

        int SERVICE_UNAVAILABLE = 2;

        int BILLING_UNAVAILABLE = 3;

        int ITEM_UNAVAILABLE = 4;

        int DEVELOPER_ERROR = 5;

        int ERROR = 6;

        int ITEM_ALREADY_OWNED = 7;

        int ITEM_NOT_OWNED = 8;

        int NETWORK_ERROR = 12;
    }

    /**
     * The TYPE_USE target lets this annotation mark String types themselves, such as list element
     * types, not just declarations.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @StringDef(
        value =
        {
            ProductType.PLAY_PASS_SUBS,
            ProductType.SUBS,
            ProductType.INAPP,
            ProductType.VIRTUAL_CURRENCY,
            ProductType.BUNDLE
        }
    )
    @Target(ElementType.TYPE_USE)
    public @interface ProductType
    {
        @NonNull String PLAY_PASS_SUBS = "play_pass_subs";

        @NonNull String SUBS = "subs";

        @NonNull String INAPP = "inapp";

        @NonNull String VIRTUAL_CURRENCY = "virtual_currency";

        @NonNull String BUNDLE = "bundle";
    }

    /**
     * The billing client builder. Provides convenience methods for billing client configuration
     * (including a listener for purchase updates).
     */
    @AnyThread
    public static final class Builder
    {
        /**
         * May be null here; buildAsync reports a missing context as DEVELOPER_ERROR instead of the
         * builder failing.
         */
        @Nullable
        private final Context context;

        /**
         * Starts from DEFAULT_PENDING_PURCHASES_ENABLED, which is true, and enablePendingPurchases
         * only ever sets it to true.
         */
        @SuppressWarnings("FieldCanBeLocal")
        private boolean pendingPurchasesEnabled = DEFAULT_PENDING_PURCHASES_ENABLED;

        /**
         * Same pattern as pendingPurchasesEnabled: it starts true from
         * DEFAULT_EXTERNAL_PURCHASING_ENABLED and enableExternalPurchasing only sets true.
         */
        @SuppressWarnings("FieldCanBeLocal")
        private boolean externalPurchasingEnabled = DEFAULT_EXTERNAL_PURCHASING_ENABLED;

        @Nullable
        private PurchasesUpdatedListener listener;

        @Nullable
        private Config config;

        private Builder(@Nullable Context context)
        {
            this.context = context;
        }

        /**
         * Creates an actual instance of {@link BillingClient} synchronously.
         * If your use case requires asynchronous handling, {@link #buildAsync(IBillingClientCreateListener)} should be used.
         *
         * @return an instance of the {@link BillingClient} class.
         */
        @NonNull
        public BillingClient build() throws IllegalArgumentException
        {
            // buildAsync completes this future through the listener below, as Right with the
            // client or Left with the failure result.
            CompletableFuture<Either<BillingResult, BillingClient>> future = new CompletableFuture<>();

            buildAsync(new IBillingClientCreateListener()
            {
                @Override
                public void onBillingClientCreated(@NonNull BillingClient billingClient)
                {
                    FutureUtils.completeAsRight(future, billingClient);
                }

                @Override
                public void onBillingClientCreateFailed(@NonNull BillingResult result)
                {
                    FutureUtils.completeAsLeft(future, result);
                }
            });

            try
            {
                // Blocks the calling thread for up to 30000 ms; checks that fail in buildAsync
                // call the listener before it returns, so in that case the future is already done
                // and get returns at once.
                Either<BillingResult, BillingClient> result = future.get(30000L, TimeUnit.MILLISECONDS);

                if (result.isLeft())
                {
                    // A Left result is turned into an IllegalArgumentException carrying the
                    // BillingResult's debug message.
                    throw new IllegalArgumentException(result.getLeft().getDebugMessage());
                }

                return result.getRight();
            }
            catch (TimeoutException e)
            {
                String errorMessage = "Billing client creation has been going on for too long.";
                // A timeout is reported through Checks.throwIllegalArgumentWith rather than as the
                // TimeoutException itself.
                Checks.throwIllegalArgumentWith(errorMessage);
            }
            catch (ExecutionException | InterruptedException e)
            {
                String errorMessage = "Billing client creation has encountered an internal unrecoverable error.";
                // The cause is logged here because only the generic message is passed on to
                // Checks.
                Logger.errorD("An exception has occurred, while building a billing client", e);
                Checks.throwIllegalArgumentWith(errorMessage);
            }

            // Reached only if a Checks call in a catch block returns instead of throwing.
            return null;
        }

        /**
         * Asynchronously creates an actual instance of {@link BillingClient},
         * notifying {@param listener} of the result once the build operation completes.
         * In case of an error during creation, an instance of {@link IBillingClientCreateListener} will
         * receive a {@link BillingResult} that represents the cause of the failure.
         * In order to successfully initialize {@link BillingClient}, all dependencies must be fully set.
         *
         * @param listener an asynchronous listener that will be delivered on success or failure.
         */
        public void buildAsync(@NonNull IBillingClientCreateListener listener)
        {
            // The checks run in a fixed order and only the first failure is reported, each as
            // DEVELOPER_ERROR with its own message; on a failure nothing further runs and the
            // listener is called on the current thread.
            if (context == null)
            {
                String message = "A valid Context is required.";
                listener.onBillingClientCreateFailed(BillingResult.create(BillingResponseCode.DEVELOPER_ERROR, message));
                return;
            }

            if (!this.pendingPurchasesEnabled)
            {
                String message = "Pending purchases for one-time products must be enabled.";
                listener.onBillingClientCreateFailed(BillingResult.create(BillingResponseCode.DEVELOPER_ERROR, message));
                return;
            }

            if (!this.externalPurchasingEnabled)
            {
                String message = "External purchasing must be enabled using `Builder.enableExternalPurchasing()`.";
                listener.onBillingClientCreateFailed(BillingResult.create(BillingResponseCode.DEVELOPER_ERROR, message));
                return;
            }

            if (this.listener == null)
            {
                String message = "A valid listener for purchase updates is required.";
                listener.onBillingClientCreateFailed(BillingResult.create(BillingResponseCode.DEVELOPER_ERROR, message));
                return;
            }

            if (config == null)
            {
                String message = "A valid configuration is required.";
                listener.onBillingClientCreateFailed(BillingResult.create(BillingResponseCode.DEVELOPER_ERROR, message));
                return;
            }

            // Process-wide setup runs only after every check passes; Logger.init comes before
            // Logger.debug so the config is logged under the configured log level.
            PaymentFlowRegistry.markProcessAlive();
            Logger.init(config.getCommon().getLogLevel());
            // The config's redirect relaunch flag is persisted with the context before the impl is
            // created.
            PaymentRedirectPreferences.persist(context, config.getPayments().isRedirectAppRelaunchEnabled());
            Logger.debug(config.toString());

            // Each buildAsync call creates its own ThreadPool, which is handed into the impl
            // arguments and also used to deliver the result.
            ThreadPool pool = new ThreadPool();
            BillingClientImplArgs args = new BillingClientImplArgs(config, context, pool, this.listener);

            // When the factory future completes, deliverCreateResult runs with the listener, and
            // the pool's executor service is passed for that delivery, for both success and
            // factory failure.
            FutureUtils.ifCompleted(BillingClientFactory.create(args), result -> Builder.deliverCreateResult(listener, result), pool.getExecutorService());
        }

        /**
         * Enables external purchasing.
         */
        @NonNull
        public Builder enableExternalPurchasing()
        {
            this.externalPurchasingEnabled = true;
            return this;
        }

        /**
         * Enables support for pending purchases of your one-time in-app products.
         */
        @NonNull
        public Builder enablePendingPurchases()
        {
            this.pendingPurchasesEnabled = true;
            return this;
        }

        /**
         * Sets configuration of the billing client.
         *
         * <p>Must be called for initialization to succeed.
         */
        @NonNull
        public Builder setConfig(@Nullable Config config)
        {
            // A null config is accepted here and rejected later by buildAsync.
            this.config = config;
            return this;
        }

        /**
         * Sets listener for purchase updates.
         *
         * <p>Must be called for initialization to succeed.
         *
         * @param listener invoked whenever the purchases have been updated.
         */
        @NonNull
        public Builder setListener(@Nullable PurchasesUpdatedListener listener)
        {
            // A null listener is accepted here and rejected later by buildAsync.
            this.listener = listener;
            return this;
        }

        static void deliverCreateResult(@NonNull IBillingClientCreateListener listener, @NonNull Either<BillingResult, IBillingClientImpl> value)
        {
            // Left goes to onBillingClientCreateFailed unchanged; Right is wrapped in a new
            // BillingClient and passed to onBillingClientCreated.
            value.voidFold(listener::onBillingClientCreateFailed, impl -> listener.onBillingClientCreated(new BillingClient(impl)));
        }

        /** The success step of {@link #deliverCreateResult}, as BillingClientCreateConsumer names it. */
        static void notifyCreated(@NonNull IBillingClientCreateListener listener, @NonNull IBillingClientImpl impl)
        {
            listener.onBillingClientCreated(new BillingClient(impl));
        }
    }

    /**
     * Both builder flag defaults are true, so the pending and external purchasing checks in
     * buildAsync pass even without the enable calls.
     */
    private static final boolean DEFAULT_PENDING_PURCHASES_ENABLED = true;

    private static final boolean DEFAULT_EXTERNAL_PURCHASING_ENABLED = true;

    /**
     * 30 seconds, the same span as the 30000 ms wait in build.
     */
    private static final float ASYNC_BUILD_TIMEOUT_IN_SECS = 30.0F;
}
