package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;

import gatewayprotocol.v1.NativeConfigurationOuterClass$DiagnosticEventsConfigurationOrBuilder;

public final class DiagnosticEventsConfigurationView extends GeneratedMessageLite$Builder implements NativeConfigurationOuterClass$DiagnosticEventsConfigurationOrBuilder {
    public DiagnosticEventsConfigurationView(GeneratedMessageLite message) {
        super(message);
    }
}
