package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.concurrent.CompletableFuture;

/**
 * A helper class for a Google Play {@link BillingClient billing client} that provides a simpler
 * way to use a billing client.
 */
final class GooglePlayBillingClient {
    /**
     * Constructor.
     * @param client Google Play billing client.
     */
    public GooglePlayBillingClient(@NonNull BillingClient client) {
        billingClient = client;
    }

    /**
     * Connects to the Google Play billing service.
     * @return Google Play billing service setup result.
     */
    public CompletableFuture<GooglePlayBillingResult> connect(@NonNull CachedTrigger serviceDisconnectedEvent) {
        // Adapts the trigger to a Runnable so both overloads share one listener.
        final Runnable disconnectedHandler = serviceDisconnectedEvent::run;
        return connect(disconnectedHandler);
    }

    /**
     * Connects to the Google Play billing service.
     * @return Google Play billing service setup result.
     */
    public CompletableFuture<GooglePlayBillingResult> connect(@NonNull Runnable serviceDisconnectedEvent) {
        // Completes only when setup finishes. If the service disconnects before that, the future
        // stays pending and only the handler runs.
        final CompletableFuture<GooglePlayBillingResult> result = new CompletableFuture<>();
        final BillingClientStateListener listener = new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                // May run more than once and after setup, each time the service connection drops.
                serviceDisconnectedEvent.run();
            }

            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                result.complete(GooglePlayBillingResult.of(billingResult));
            }
        };
        // The result arrives through the listener callback, not from this call.
        billingClient.startConnection(listener);
        return result;
    }

    /**
     * Disconnects from the Google Play billing service.
     */
    public void shutdown() {
        // Errors from ending the connection are logged and swallowed, so shutdown never throws.
        try {
            billingClient.endConnection();
        } catch (Exception ex) {
            Logger.errorD("Caught an exception while shutting down a Google Play billing client", ex);
        }
    }

    /**
     * Returns a Google Play billing client.
     * @return Google Play billing client.
     */
    @NonNull
    public BillingClient getBillingClient() {
        return billingClient;
    }

    @NonNull
    private final BillingClient billingClient;
}
