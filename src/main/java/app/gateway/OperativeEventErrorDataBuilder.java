package app.gateway;

import gatewayprotocol.v1.OperativeEventRequestOuterClass$OperativeEventErrorDataOrBuilder;

public final class OperativeEventErrorDataBuilder extends com.google.protobuf.h0 implements OperativeEventRequestOuterClass$OperativeEventErrorDataOrBuilder {

    public OperativeEventErrorDataBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }
}
