package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.InitializationRequestOuterClass$InitializationRequestOrBuilder;

public final class InitializationRequestBuilder extends com.google.protobuf.h0<InitializationRequest, InitializationRequestBuilder> implements InitializationRequestOuterClass$InitializationRequestOrBuilder {
    public InitializationRequestBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
