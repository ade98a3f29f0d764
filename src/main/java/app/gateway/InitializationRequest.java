package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gatewayprotocol.v1.InitializationRequestOuterClass$InitializationRequestOrBuilder;

public final class InitializationRequest extends GeneratedMessageLite$Builder implements InitializationRequestOuterClass$InitializationRequestOrBuilder {
    public InitializationRequest(GeneratedMessageLite message) {
        super(message);
    }
}
