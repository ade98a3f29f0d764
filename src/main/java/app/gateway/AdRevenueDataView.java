/*
 * Wraps an AdRevenueData message through the superclass constructor and exposes it through the
 * AdRevenueDataOrBuilder interface, adding no state.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.AdRevenueEventRequestOuterClass$AdRevenueDataOrBuilder;

public final class AdRevenueDataView extends com.google.protobuf.h0<AdRevenueData, AdRevenueDataView> implements AdRevenueEventRequestOuterClass$AdRevenueDataOrBuilder {
    public AdRevenueDataView(GeneratedMessageLite message) {
        super(message);
    }
}
