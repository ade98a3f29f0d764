/*
 * Fluent builder for TransactionEventRequest. Each setter calls i(), then hands its argument to
 * the static mutator of the same name on TransactionEventRequest, with d cast to that type. Each
 * setter then returns this, so calls can be chained. The builder declares no fields of its own.
 */
package app.gateway;

import gatewayprotocol.v1.TransactionEventRequestOuterClass$TransactionEventRequestOrBuilder;

public final class TransactionEventRequestBuilder extends com.google.protobuf.h0<TransactionEventRequest, TransactionEventRequestBuilder> implements TransactionEventRequestOuterClass$TransactionEventRequestOrBuilder {
   public TransactionEventRequestBuilder(com.google.protobuf.GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

    public final TransactionEventRequestBuilder setStaticDeviceInfo(StaticDeviceInfo value) {
        // i() runs before every delegation in this class, so each static mutator sees d only after
        // that call.
        i();
        TransactionEventRequest.setStaticDeviceInfo((TransactionEventRequest) d, value);
        return this;
    }

    public final TransactionEventRequestBuilder setDynamicDeviceInfo(DynamicDeviceInfo value) {
        i();
        TransactionEventRequest.setDynamicDeviceInfo((TransactionEventRequest) d, value);
        return this;
    }

    /**
     * Takes no argument, so the value written is decided entirely inside
     * TransactionEventRequest.setAppStoreToGooglePlay.
     */
    public final TransactionEventRequestBuilder setAppStoreToGooglePlay() {
        i();
        TransactionEventRequest.setAppStoreToGooglePlay((TransactionEventRequest) d);
        return this;
    }

    public final TransactionEventRequestBuilder setGooglePlayBillingLibraryVersion(String value) {
        i();
        TransactionEventRequest.setGooglePlayBillingLibraryVersion((TransactionEventRequest) d, value);
        return this;
    }

    public final TransactionEventRequestBuilder setOrigin(TransactionOrigin value) {
        i();
        TransactionEventRequest.setOrigin((TransactionEventRequest) d, value);
        return this;
    }

    /**
     * Passes the raw Iterable straight to TransactionEventRequest.addAllTransactionData; this
     * method does not check element types.
     */
    public final TransactionEventRequestBuilder addAllTransactionData(Iterable values) {
        i();
        TransactionEventRequest.addAllTransactionData((TransactionEventRequest) d, values);
        return this;
    }
}
