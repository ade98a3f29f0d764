/*
 * Declares a final subclass, typed over NativeConfiguration and itself, whose only member is a
 * constructor that hands the given default message instance to its superclass.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.NativeConfigurationOuterClass$NativeConfigurationOrBuilder;

public final class NativeConfigurationBuilder extends com.google.protobuf.h0<NativeConfiguration, NativeConfigurationBuilder> implements NativeConfigurationOuterClass$NativeConfigurationOrBuilder {
    public NativeConfigurationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
