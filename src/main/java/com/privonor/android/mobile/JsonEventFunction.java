/*
 * Serves two shapes of event mapping through one Function. With a JSONObject and a discriminator,
 * kinds 0 and 1 build order-paid results from the argument. With a PrivonorEventManager the kind
 * is fixed at 2, and the argument is a list handed to consumeFromList.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Function;

import org.json.JSONObject;

public final class JsonEventFunction implements Function {
    public final Object context;
    public final int discriminator;
    // Selects which event mapping apply forwards to.
    public final int kind;

    public JsonEventFunction(PrivonorEventManager manager, int discriminator) {
        this.kind = 2;
        this.context = manager;
        this.discriminator = discriminator;
    }

    /**
     * context must match kind: only kinds 0 and 1 read it as a JSONObject, and any other kind
     * casts it to PrivonorEventManager, so a JSONObject paired with kind 2 throws
     * ClassCastException on apply.
     */
    public JsonEventFunction(int discriminator, JSONObject json, int kind) {
        this.kind = kind;
        this.discriminator = discriminator;
        this.context = json;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return PrivonorEvent.mapOrderPaidLeft(this.discriminator, (JSONObject) this.context, (Either) obj);
            case 1:
                return PrivonorEvent.orderPaidError(this.discriminator, (JSONObject) this.context, (PrivonorEvent.PaymentMangled) obj);
            default:
                return PrivonorEventManager.consumeFromList((PrivonorEventManager) this.context, this.discriminator, (List) obj);
        }
    }
}
