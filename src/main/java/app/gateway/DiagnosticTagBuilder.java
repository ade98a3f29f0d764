package app.gateway;

/** Builder of the gateway protocol message DiagnosticTag. */
public final class DiagnosticTagBuilder extends com.google.protobuf.h0<DiagnosticTag, DiagnosticTagBuilder> {
    public DiagnosticTagBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
