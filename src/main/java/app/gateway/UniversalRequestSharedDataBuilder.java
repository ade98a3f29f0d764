/*
 * Builder for SharedData messages that adds no setters; it only passes the given default instance
 * to the h0 superclass constructor.
 */
package app.gateway;

import gatewayprotocol.v1.UniversalRequestOuterClass$UniversalRequest$SharedDataOrBuilder;

public final class UniversalRequestSharedDataBuilder extends com.google.protobuf.h0<SharedData, UniversalRequestSharedDataBuilder> implements UniversalRequestOuterClass$UniversalRequest$SharedDataOrBuilder {
    public UniversalRequestSharedDataBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
