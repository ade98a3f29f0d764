package com.privonor.android.mobile;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

/**
 * One back end of {@link BillingClient} (the store's own, or Google Play's); BillingClient hands
 * every call on to it.
 */
abstract class IBillingClientImpl {
    /**
     * Config, context and listener all come from these arguments.
     */
    @NonNull
    private final BillingClientImplArgsBase<ConfigWithoutIntegration> args;

    protected IBillingClientImpl(@NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> args) {
        this.args = args;
    }

    @NonNull
    public ConfigWithoutIntegration getConfig() {
        return args.getConfig();
    }

    @NonNull
    public Context getContext() {
        return args.getContext();
    }

    public PurchasesUpdatedListener getListener() {
        return args.getListener();
    }

    /**
     * Listeners are called on the main thread.
     */
    @AnyThread
    protected void scheduleOnMainThread(@NonNull Runnable runnable) {
        // Callable from any thread. The runnable is handed to MainThreadScheduler.
        MainThreadScheduler.schedule(runnable);
    }

    @NonNull
    public abstract IBillingConnectionState getBillingConnectionState();

    public abstract void startConnection(@NonNull BillingClientStateListener listener);

    public abstract void endConnection();

    @NonNull
    public abstract BillingResult isFeatureSupported(@NonNull String featureType);

    public abstract void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params, @NonNull ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener listener);

    public abstract void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params, @NonNull PurchaseHistoryResponseListener listener);

    /**
     * This returns a BillingResult directly rather than through a listener.
     */
    @NonNull
    public abstract BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params);

    /**
     * This is the same as the overload above, but the flow is started from token parameters.
     */
    @NonNull
    public abstract BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowTokenParams params);

    public abstract void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener);

    public abstract void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener);

    /**
     * Like the other query methods, the result goes to the given listener.
     */
    public abstract void validateAsync(@NonNull ValidateParams params, @NonNull ValidateResponseListener listener);

    public abstract void getAuthenticationToken(@NonNull IAuthenticationTokenCallback callback);

    public abstract void getBillingConfigAsync(@NonNull GetBillingConfigParams params, @NonNull BillingConfigResponseListener listener);
}
