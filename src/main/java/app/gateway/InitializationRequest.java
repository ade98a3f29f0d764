package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.InitializationRequestOuterClass$InitializationRequestOrBuilder;

public final class InitializationRequest extends com.google.protobuf.h0<InitializationRequest2, InitializationRequest> implements InitializationRequestOuterClass$InitializationRequestOrBuilder {
    public InitializationRequest(GeneratedMessageLite message) {
        super(message);
    }
}
