/*
 * Builder for the RequestTimeoutPolicy message, typed to it through the superclass generics; its
 * constructor only passes the message instance to the superclass.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.NativeConfigurationOuterClass$RequestTimeoutPolicyOrBuilder;

public final class RequestTimeoutPolicyBuilder extends com.google.protobuf.h0<RequestTimeoutPolicy, RequestTimeoutPolicyBuilder> implements NativeConfigurationOuterClass$RequestTimeoutPolicyOrBuilder {
    public RequestTimeoutPolicyBuilder(GeneratedMessageLite instance) {
        super(instance);
    }
}
