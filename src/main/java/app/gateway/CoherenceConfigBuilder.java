package app.gateway;

import gatewayprotocol.v1.NativeConfigurationOuterClass$CoherenceConfigOrBuilder;

/**
 * Implements the OrBuilder interface alongside the message, which has the same two flags.
 */
public final class CoherenceConfigBuilder extends com.google.protobuf.h0<CoherenceConfig, CoherenceConfigBuilder> implements NativeConfigurationOuterClass$CoherenceConfigOrBuilder {
    public CoherenceConfigBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }

    /**
     * Each setter calls i() before writing through d and returns this, so calls can chain.
     */
    public final CoherenceConfigBuilder setTokenEnabled(boolean value) {
        i();
        CoherenceConfig.setTokenEnabled((CoherenceConfig) d, value);
        return this;
    }

    public final CoherenceConfigBuilder setSignalsEnabled(boolean value) {
        i();
        CoherenceConfig.setSignalsEnabled((CoherenceConfig) d, value);
        return this;
    }
}
