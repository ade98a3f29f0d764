package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

/**
 * Gateway protocol message CoherencePayload (schema: src/main/proto/gateway.proto): the data that
 * the initialization response hands the coherence library (androidx.lifecycle.m_2 kind 9).
 */
public final class CoherencePayload extends com.google.protobuf.j0_2 {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final CoherencePayload DEFAULT_INSTANCE;
    private static volatile Parser<CoherencePayload> PARSER;
    private ByteString data_ = ByteString.EMPTY;

    static {
        CoherencePayload defaultInstance = new CoherencePayload();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(CoherencePayload.class, defaultInstance);
    }

    public final ByteString getData() {
        return data_;
    }

    public static CoherencePayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\n", new Object[]{"data_"});
            case 3:
                return new CoherencePayload();
            case 4:
                return new CoherencePayloadBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CoherencePayload> parser = PARSER;
                if (parser == null) {
                    synchronized (CoherencePayload.class) {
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
