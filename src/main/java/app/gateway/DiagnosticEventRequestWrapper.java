package app.gateway;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass$DiagnosticEventOrBuilder;

public final class DiagnosticEventRequestWrapper
    extends com.google.protobuf.h0<DiagnosticEvent, DiagnosticEventRequestWrapper>
    implements DiagnosticEventRequestOuterClass$DiagnosticEventOrBuilder {
  public DiagnosticEventRequestWrapper(com.google.protobuf.j0_2 defaultInstance) {
    super(defaultInstance);
  }
}
