/*
 * Protobuf builder with no logic of its own. It hands the given message default instance to the
 * base builder and exposes the lifecycle request read interface.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.LifecycleEventRequestOuterClass$LifecycleEventRequestOrBuilder;

public final class LifecycleEventRequestBuilder extends com.google.protobuf.h0 implements LifecycleEventRequestOuterClass$LifecycleEventRequestOrBuilder {
    public LifecycleEventRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
