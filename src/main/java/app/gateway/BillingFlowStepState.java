package app.gateway;

/** Builder of the gateway protocol message DiagnosticTag. */
public final class BillingFlowStepState extends com.google.protobuf.h0<DiagnosticTag, BillingFlowStepState> {
    /**
     * Adds no setters, so DiagnosticTag fields can't be set through it.
     */
    public BillingFlowStepState(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
