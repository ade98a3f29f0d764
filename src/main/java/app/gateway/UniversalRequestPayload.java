package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.UniversalRequestOuterClass$UniversalRequest$PayloadOrBuilder;

/** Gateway protocol message UniversalRequestPayload (schema: src/main/proto/gateway.proto). */
public final class UniversalRequestPayload extends com.google.protobuf.j0_2<UniversalRequestPayload, UniversalRequestPayloadWrapper> implements UniversalRequestOuterClass$UniversalRequest$PayloadOrBuilder {
    public static final int INITIALIZATION_REQUEST_FIELD_NUMBER = 1;
    public static final int GET_TOKEN_EVENT_REQUEST_FIELD_NUMBER = 2;
    public static final int TRANSACTION_EVENT_REQUEST_FIELD_NUMBER = 3;
    public static final int AD_REVENUE_EVENT_REQUEST_FIELD_NUMBER = 4;
    public static final int MONITORING_EVENT_REQUEST_FIELD_NUMBER = 5;
    public static final int AD_VIEWER_REQUEST_FIELD_NUMBER = 6;
    public static final int DIAGNOSTIC_EVENT_REQUEST_FIELD_NUMBER = 7;
    public static final int INITIALIZATION_COMPLETED_EVENT_REQUEST_FIELD_NUMBER = 8;
    public static final int AD_PLAYER_CONFIG_REQUEST_FIELD_NUMBER = 9;
    public static final int LIFECYCLE_EVENT_REQUEST_FIELD_NUMBER = 10;
    public static final int OPERATIVE_EVENT_FIELD_NUMBER = 11;
    private static final UniversalRequestPayload DEFAULT_INSTANCE;
    private static volatile Parser<UniversalRequestPayload> PARSER;
    private int valueCase_;
    private Object value_;

    static {
        UniversalRequestPayload defaultInstance = new UniversalRequestPayload();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(UniversalRequestPayload.class, defaultInstance);
    }

    public final boolean hasInitializationRequest() {
        return valueCase_ == 1;
    }

    public final InitializationRequest getInitializationRequest() {
        return valueCase_ == 1 ? (InitializationRequest) value_ : InitializationRequest.getDefaultInstance();
    }

    public static void setInitializationRequest(UniversalRequestPayload message, InitializationRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 1;
    }

    public final boolean hasGetTokenEventRequest() {
        return valueCase_ == 2;
    }

    public final GetTokenEventRequest getGetTokenEventRequest() {
        return valueCase_ == 2 ? (GetTokenEventRequest) value_ : GetTokenEventRequest.getDefaultInstance();
    }

    public static void setGetTokenEventRequest(UniversalRequestPayload message, GetTokenEventRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 2;
    }

    public final boolean hasTransactionEventRequest() {
        return valueCase_ == 3;
    }

    public final TransactionEventRequest getTransactionEventRequest() {
        return valueCase_ == 3 ? (TransactionEventRequest) value_ : TransactionEventRequest.getDefaultInstance();
    }

    public static void setTransactionEventRequest(UniversalRequestPayload message, TransactionEventRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 3;
    }

    public final boolean hasAdRevenueEventRequest() {
        return valueCase_ == 4;
    }

    public final AdRevenueEventRequest getAdRevenueEventRequest() {
        return valueCase_ == 4 ? (AdRevenueEventRequest) value_ : AdRevenueEventRequest.getDefaultInstance();
    }

    public static void setAdRevenueEventRequest(UniversalRequestPayload message, AdRevenueEventRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 4;
    }

    public final boolean hasMonitoringEventRequest() {
        return valueCase_ == 5;
    }

    public final MonitoringEventRequest getMonitoringEventRequest() {
        return valueCase_ == 5 ? (MonitoringEventRequest) value_ : MonitoringEventRequest.getDefaultInstance();
    }

    public static void setMonitoringEventRequest(UniversalRequestPayload message, MonitoringEventRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 5;
    }

    public final boolean hasAdViewerRequest() {
        return valueCase_ == 6;
    }

    public final AdViewerRequest getAdViewerRequest() {
        return valueCase_ == 6 ? (AdViewerRequest) value_ : AdViewerRequest.getDefaultInstance();
    }

    public static void setAdViewerRequest(UniversalRequestPayload message, AdViewerRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 6;
    }

    public final boolean hasDiagnosticEventRequest() {
        return valueCase_ == 7;
    }

    public final DiagnosticEventRequest getDiagnosticEventRequest() {
        return valueCase_ == 7 ? (DiagnosticEventRequest) value_ : DiagnosticEventRequest.getDefaultInstance();
    }

    public static void setDiagnosticEventRequest(UniversalRequestPayload message, DiagnosticEventRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 7;
    }

    public final boolean hasInitializationCompletedEventRequest() {
        return valueCase_ == 8;
    }

    public final InitializationCompletedEventRequest getInitializationCompletedEventRequest() {
        return valueCase_ == 8 ? (InitializationCompletedEventRequest) value_ : InitializationCompletedEventRequest.getDefaultInstance();
    }

    public static void setInitializationCompletedEventRequest(UniversalRequestPayload message, InitializationCompletedEventRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 8;
    }

    public final boolean hasAdPlayerConfigRequest() {
        return valueCase_ == 9;
    }

    public final gateway.AdPlayerConfigRequest getAdPlayerConfigRequest() {
        return valueCase_ == 9 ? (gateway.AdPlayerConfigRequest) value_ : gateway.AdPlayerConfigRequest.getDefaultInstance();
    }

    public static void setAdPlayerConfigRequest(UniversalRequestPayload message, gateway.AdPlayerConfigRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 9;
    }

    public final boolean hasLifecycleEventRequest() {
        return valueCase_ == 10;
    }

    public final LifecycleEventRequest getLifecycleEventRequest() {
        return valueCase_ == 10 ? (LifecycleEventRequest) value_ : LifecycleEventRequest.getDefaultInstance();
    }

    public static void setLifecycleEventRequest(UniversalRequestPayload message, LifecycleEventRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 10;
    }

    public final boolean hasOperativeEvent() {
        return valueCase_ == 11;
    }

    public final OperativeEventRequest getOperativeEvent() {
        return valueCase_ == 11 ? (OperativeEventRequest) value_ : OperativeEventRequest.getDefaultInstance();
    }

    public static void setOperativeEvent(UniversalRequestPayload message, OperativeEventRequest value) {
        value.getClass();
        message.value_ = value;
        message.valueCase_ = 11;
    }

    public static UniversalRequestPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UniversalRequestPayloadWrapper newBuilder() {
        return (UniversalRequestPayloadWrapper) DEFAULT_INSTANCE.n();
    }

    // Answers the protobuf runtime's requests, picked by the ordinal of its MethodToInvoke.
    @Override
    public final Object o(int method) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000b\u0001\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000", new Object[]{"value_", "valueCase_", InitializationRequest.class, GetTokenEventRequest.class, TransactionEventRequest.class, AdRevenueEventRequest.class, MonitoringEventRequest.class, AdViewerRequest.class, DiagnosticEventRequest.class, InitializationCompletedEventRequest.class, gateway.AdPlayerConfigRequest.class, LifecycleEventRequest.class, OperativeEventRequest.class});
            case 3:
                return new UniversalRequestPayload();
            case 4:
                return new UniversalRequestPayloadWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UniversalRequestPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (UniversalRequestPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
