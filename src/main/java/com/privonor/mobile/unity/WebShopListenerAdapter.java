/*
 * Adapts a single target to the web shop's opened, completed and cancelled listeners and to its
 * billing-flow callback. The payment events go to static notify helpers that receive the target
 * cast to CallbackEventConsumer. onLaunchBillingFlow instead completes the target, cast to
 * CompletableFuture, with the received Either.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.ConfigWithoutIntegration;
import com.privonor.android.mobile.Either;
import com.privonor.android.mobile.WebShop;

import java.util.concurrent.CompletableFuture;

public final class WebShopListenerAdapter implements ConfigWithoutIntegration.Payments.EventListeners.IOpenedListener, ConfigWithoutIntegration.Payments.EventListeners.ICompletedListener, ConfigWithoutIntegration.Payments.EventListeners.ICancelledListener, WebShop.ILaunchBillingFlowCallback {
    // A CallbackEventConsumer for the payment event listeners, a CompletableFuture for the billing flow callback
    public final Object target;

    public WebShopListenerAdapter(final Object target) {
        this.target = target;
    }

    @Override
    public void onCancelled() {
        // A payment listener called on an instance built around a future, or onLaunchBillingFlow
        // called on one built around a consumer, throws ClassCastException, so each instance works
        // only in the role that matches its target.
        PrivonorStoreClientNativeAndroid.notifyCancelled((CallbackEventConsumer) this.target);
    }

    @Override
    public void onCompleted() {
        PrivonorStoreClientNativeAndroid.notifyCompleted((CallbackEventConsumer) this.target);
    }

    @Override
    public void onLaunchBillingFlow(final Either either) {
        ((CompletableFuture) this.target).complete(either);
    }

    @Override
    public void onOpened() {
        PrivonorStoreClientNativeAndroid.notifyOpened((CallbackEventConsumer) this.target);
    }
}
