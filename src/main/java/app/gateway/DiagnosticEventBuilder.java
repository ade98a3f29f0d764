/*
 * Extends com.google.protobuf.h0 typed for DiagnosticEvent and implements its OrBuilder interface,
 * and the constructor only passes the supplied default instance to h0.
 */
package app.gateway;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass$DiagnosticEventOrBuilder;

public final class DiagnosticEventBuilder
    extends com.google.protobuf.h0<DiagnosticEvent, DiagnosticEventBuilder>
    implements DiagnosticEventRequestOuterClass$DiagnosticEventOrBuilder {
  public DiagnosticEventBuilder(com.google.protobuf.j0_2 defaultInstance) {
    super(defaultInstance);
  }
}
