package app.gateway;

import gatewayprotocol.v1.ClientInfoOuterClass$ClientInfoOrBuilder;

public final class ClientInfoBuilder extends com.google.protobuf.h0 implements ClientInfoOuterClass$ClientInfoOrBuilder {

    public ClientInfoBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }
}
