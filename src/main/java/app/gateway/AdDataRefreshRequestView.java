/*
 * Wraps a GeneratedMessageLite message by handing it to the superclass, and declares the
 * AdDataRefreshRequest OrBuilder interface on the result.
 */
package app.gateway;

import gatewayprotocol.v1.AdDataRefreshRequestOuterClass$AdDataRefreshRequestOrBuilder;

public final class AdDataRefreshRequestView extends com.google.protobuf.h0 implements AdDataRefreshRequestOuterClass$AdDataRefreshRequestOrBuilder {
    public AdDataRefreshRequestView(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
