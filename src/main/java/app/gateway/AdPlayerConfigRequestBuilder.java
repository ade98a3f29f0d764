/*
 * Builder for the ad player config request message; its constructor only hands the message
 * instance to the superclass.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequestOrBuilder;

public final class AdPlayerConfigRequestBuilder extends com.google.protobuf.h0 implements AdPlayerConfigRequestOuterClass$AdPlayerConfigRequestOrBuilder {
    public AdPlayerConfigRequestBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
