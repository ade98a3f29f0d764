/*
 * Binds a BillingClientImplPrivonor and its EventListeners configuration into a Consumer, so the
 * client's listener notifications can be handed on as callbacks. The kind set at construction
 * decides what the accepted value must be: an Optional for notifyLoadedListener, a Pair for
 * notifyPurchaseCompleted, or a List for onLaunchCompleted.
 */
package com.privonor.android.mobile;

import android.util.Pair;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public final class EventListenerConsumer implements Consumer {

    // Selects which call accept() makes.
    public final int kind;
    public final BillingClientImplPrivonor client;
    public final ConfigWithoutIntegration.Payments.EventListeners listeners;

    public EventListenerConsumer(BillingClientImplPrivonor client, ConfigWithoutIntegration.Payments.EventListeners listeners, int kind) {
        this.kind = kind;
        this.client = client;
        this.listeners = listeners;
    }

    @Override
    public final void accept(Object obj) {
        // Every value other than 0 and 1 reaches onLaunchCompleted, so those kinds must be given a
        // List.
        switch (this.kind) {
            case 0:
                this.client.notifyLoadedListener(this.listeners, (Optional) obj);
                return;
            case 1:
                this.client.notifyPurchaseCompleted(this.listeners, (Pair) obj);
                return;
            default:
                this.client.onLaunchCompleted(this.listeners, (List) obj);
                return;
        }
    }
}
