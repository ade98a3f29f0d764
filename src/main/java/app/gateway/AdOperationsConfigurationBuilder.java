/*
 * Builder for AdOperations messages that declares no setters of its own; its constructor only
 * hands the given instance to the h0 base.
 */
package app.gateway;

import gatewayprotocol.v1.NativeConfigurationOuterClass$AdOperationsConfigurationOrBuilder;

public final class AdOperationsConfigurationBuilder extends com.google.protobuf.h0<AdOperations, AdOperationsConfigurationBuilder> implements NativeConfigurationOuterClass$AdOperationsConfigurationOrBuilder {

    public AdOperationsConfigurationBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }
}
