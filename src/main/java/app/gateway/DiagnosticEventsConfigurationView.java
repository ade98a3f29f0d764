/*
 * Passes a DiagnosticEventsConfiguration message to the superclass constructor and exposes it
 * through the DiagnosticEventsConfigurationOrBuilder interface, adding nothing beyond that
 * wrapping.
 */
package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

import gatewayprotocol.v1.NativeConfigurationOuterClass$DiagnosticEventsConfigurationOrBuilder;

public final class DiagnosticEventsConfigurationView extends com.google.protobuf.h0<DiagnosticEventsConfiguration, DiagnosticEventsConfigurationView> implements NativeConfigurationOuterClass$DiagnosticEventsConfigurationOrBuilder {
    public DiagnosticEventsConfigurationView(GeneratedMessageLite message) {
        super(message);
    }
}
