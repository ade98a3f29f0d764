/*
 * Delivers an asynchronous result to the billing client along with a captured StartStopWatch and
 * three untyped arguments whose types depend on kind.
 */
package com.privonor.android.mobile;

import java.util.Map;
import java.util.function.Consumer;

// Passes the accepted value with the captured client, stopwatch and arguments to the helper
// selected by kind.
public final class BillingResultConsumer implements Consumer {

    public final int kind;

    public final BillingClientImplPrivonor client;

    public final StartStopWatch watch;

    /**
     * For kind 0, params is the QueryProductDetailsParams, config the Common config and listener
     * the ProductDetailsResponseListener; for other kinds they are a Supplier, ProductDetails and
     * EventListeners.
     */
    public final Object params;

    public final Object config;

    public final Object listener;


    public BillingResultConsumer(final BillingClientImplPrivonor client,
            final StartStopWatch watch, final Object params,
            final Object config, final Object listener, final int kind) {
        this.kind = kind;
        this.client = client;
        this.watch = watch;
        this.params = params;
        this.config = config;
        this.listener = listener;
    }


    @Override
    public final void accept(final Object t) {
        // Kind 0 expects a Map result; any other kind expects an Either and calls
        // completeLaunchWatch on the client. Callers must pair kind with matching argument types,
        // or accept throws ClassCastException.
        switch (kind) {
            case 0 -> {
                BillingClientImplPrivonor.handleProductDetailsMap(client, watch,
                    (QueryProductDetailsParams) params,
                    (ConfigWithoutIntegration.Common) config, (ProductDetailsResponseListener) listener,
                    (Map) t);
            }
            default -> {
                client.completeLaunchWatch(watch,
                    (java.util.function.Supplier) params,
                    (ProductDetails) config, (ConfigWithoutIntegration.Payments.EventListeners) listener,
                    (Either) t);
            }
        }
    }

}
