/*
 * Extends com.google.protobuf.h0 for UniversalRequestPayload and adds two chained setters, each
 * passing d, cast to UniversalRequestPayload, with its value to the matching static setter.
 */
package app.gateway;

import gatewayprotocol.v1.UniversalRequestOuterClass$UniversalRequest$PayloadOrBuilder;

public final class UniversalRequestPayloadWrapper
    extends com.google.protobuf.h0<UniversalRequestPayload, UniversalRequestPayloadWrapper>
    implements UniversalRequestOuterClass$UniversalRequest$PayloadOrBuilder {
  public UniversalRequestPayloadWrapper(com.google.protobuf.j0_2 defaultInstance) {
    super(defaultInstance);
  }

    public final UniversalRequestPayloadWrapper setTransactionEventRequest(TransactionEventRequest value) {
        // i() runs before the static setter touches d, and the ad revenue setter keeps the same
        // order, after which this is returned so calls can chain.
        i();
        UniversalRequestPayload.setTransactionEventRequest((UniversalRequestPayload) d, value);
        return this;
    }

    public final UniversalRequestPayloadWrapper setAdRevenueEventRequest(AdRevenueEventRequest value) {
        i();
        UniversalRequestPayload.setAdRevenueEventRequest((UniversalRequestPayload) d, value);
        return this;
    }
}
