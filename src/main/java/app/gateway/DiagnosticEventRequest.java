package app.gateway;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass$DiagnosticEventRequestOrBuilder;

/** Gateway protocol message DiagnosticEventRequest (schema: src/main/proto/gateway.proto). */
public final class DiagnosticEventRequest extends com.google.protobuf.j0_2<DiagnosticEventRequest, DiagnosticEventRequestView> implements DiagnosticEventRequestOuterClass$DiagnosticEventRequestOrBuilder {
    public static final int BATCH_FIELD_NUMBER = 1;
    private static final DiagnosticEventRequest DEFAULT_INSTANCE;
    private static volatile Parser<DiagnosticEventRequest> PARSER;
    private Internal.ProtobufList<DiagnosticEvent> batch_ = emptyProtobufList();

    static {
        DiagnosticEventRequest defaultInstance = new DiagnosticEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(DiagnosticEventRequest.class, defaultInstance);
    }

    public final List<DiagnosticEvent> getBatchList() {
        return batch_;
    }

    public static void addAllBatch(DiagnosticEventRequest message, Iterable<? extends DiagnosticEvent> values) {
        if (!message.batch_.isModifiable()) {
            message.batch_ = mutableCopy(message.batch_);
        }
        addAll(values, message.batch_);
    }

    public static void clearBatch(DiagnosticEventRequest message) {
        message.batch_ = emptyProtobufList();
    }

    public static DiagnosticEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DiagnosticEventRequestView newBuilder() {
        return (DiagnosticEventRequestView) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"batch_", DiagnosticEvent.class});
            case 3:
                return new DiagnosticEventRequest();
            case 4:
                return new DiagnosticEventRequestView(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DiagnosticEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosticEventRequest.class) {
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
