/*
 * AllowedPii creates one of these around its own default instance when its o method is called with
 * 4.
 */
package app.gateway;

import gatewayprotocol.v1.AllowedPiiOuterClass$AllowedPiiOrBuilder;

public final class AllowedPiiView extends com.google.protobuf.h0 implements AllowedPiiOuterClass$AllowedPiiOrBuilder {
    public AllowedPiiView(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
