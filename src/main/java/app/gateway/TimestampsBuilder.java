/*
 * Builder for Timestamps that Timestamps.o(4) creates from the default instance; it declares no
 * setters.
 */
package app.gateway;

import gatewayprotocol.v1.TimestampsOuterClass$TimestampsOrBuilder;

public final class TimestampsBuilder extends com.google.protobuf.h0 implements
        TimestampsOuterClass$TimestampsOrBuilder {

    public TimestampsBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }
}
