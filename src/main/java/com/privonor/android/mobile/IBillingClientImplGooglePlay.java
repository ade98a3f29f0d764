/*
 * Holds one Google Play billing client and a connection state for a billing implementation built
 * from args without an integration config; the class is abstract, so concrete subclasses supply
 * the rest. The state starts as Disconnected and is kept in a volatile field, so a value set on
 * one thread is seen by readers on any other.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

abstract class IBillingClientImplGooglePlay extends IBillingClientImpl {
    @NonNull
    private final GooglePlayBillingClient googlePlayBillingClient;
    @NonNull
    private volatile BillingConnectionStateGooglePlay connectionState = BillingConnectionStateGooglePlay.Disconnected.getInstance();

    public IBillingClientImplGooglePlay(@NonNull GooglePlayBillingClient googlePlayBillingClient, @NonNull BillingClientImplArgsBase<ConfigWithoutIntegration> args) {
        super(args);
        this.googlePlayBillingClient = googlePlayBillingClient;
    }

    @Override
    @AnyThread
    public void getAuthenticationToken(@NonNull IAuthenticationTokenCallback callback) {
        // Token retrieval is not offered here: the callback always gets NOT_SUPPORTED and a null
        // token, delivered through scheduleOnMainThread rather than on the caller's stack.
        scheduleOnMainThread(() -> callback.onAuthenticationTokenReceived(BillingResultHelper.NOT_SUPPORTED, null));
    }

    @AnyThread
    @NonNull
    @Override
    public IBillingConnectionState getBillingConnectionState() {
        return getBillingConnectionStateInternal();
    }

    @AnyThread
    @NonNull
    public BillingConnectionStateGooglePlay getBillingConnectionStateInternal() {
        return connectionState;
    }

    @AnyThread
    @NonNull
    public GooglePlayBillingClient getGooglePlayBillingClient() {
        return googlePlayBillingClient;
    }

    @AnyThread
    public void setBillingConnectionState(@NonNull BillingConnectionStateGooglePlay value) {
        connectionState = value;
    }
}
