/*
 * Builder for InstallReferrer with no setters of its own; InstallReferrer.o(4) constructs it
 * around InstallReferrer's default instance.
 */
package app.gateway;

import gatewayprotocol.v1.InitializationRequestOuterClass$InstallReferrerOrBuilder;

public final class InstallReferrerBuilder extends
        com.google.protobuf.h0 implements
        InitializationRequestOuterClass$InstallReferrerOrBuilder {

    public InstallReferrerBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }
}
