/*
 * Builder type for FeatureFlags messages that adds no setters; construction just hands the
 * instance to the superclass.
 */
package app.gateway;

import gatewayprotocol.v1.NativeConfigurationOuterClass$FeatureFlagsOrBuilder;

public final class FeatureFlagsBuilder extends com.google.protobuf.h0<FeatureFlags, FeatureFlagsBuilder> implements NativeConfigurationOuterClass$FeatureFlagsOrBuilder {
  public FeatureFlagsBuilder(com.google.protobuf.j0_2 instance) {
    super(instance);
  }
}
