/*
 * Passes an AdRevenueEventRequest message to the superclass constructor and exposes it through the
 * AdRevenueEventRequestOrBuilder interface, with no logic of its own.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.AdRevenueEventRequestOuterClass$AdRevenueEventRequestOrBuilder;

public final class AdRevenueEventRequestView extends com.google.protobuf.h0<AdRevenueEventRequest, AdRevenueEventRequestView> implements AdRevenueEventRequestOuterClass$AdRevenueEventRequestOrBuilder {
    public AdRevenueEventRequestView(GeneratedMessageLite message) {
        super(message);
    }
}
