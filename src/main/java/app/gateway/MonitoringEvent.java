package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.MonitoringEventRequestOuterClass$MonitoringEventOrBuilder;

/** Gateway protocol message MonitoringEvent (schema: src/main/proto/gateway.proto). */
public final class MonitoringEvent extends com.google.protobuf.j0_2 implements MonitoringEventRequestOuterClass$MonitoringEventOrBuilder {
    private static final MonitoringEvent DEFAULT_INSTANCE;
    private static volatile Parser<MonitoringEvent> PARSER;

    static {
        MonitoringEvent defaultInstance = new MonitoringEvent();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(MonitoringEvent.class, defaultInstance);
    }

    public static MonitoringEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SharedMessageBuilder newBuilder() {
        return (SharedMessageBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new MonitoringEvent();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MonitoringEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (MonitoringEvent.class) {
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
