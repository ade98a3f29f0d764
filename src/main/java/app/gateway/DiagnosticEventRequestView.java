/*
 * Wraps a GeneratedMessageLite message for the superclass, which is parameterized with
 * DiagnosticEventRequest and with this view class itself.
 */
package app.gateway;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass$DiagnosticEventRequestOrBuilder;

public final class DiagnosticEventRequestView extends com.google.protobuf.h0<DiagnosticEventRequest, DiagnosticEventRequestView> implements DiagnosticEventRequestOuterClass$DiagnosticEventRequestOrBuilder {
    public DiagnosticEventRequestView(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
