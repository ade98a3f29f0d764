package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.Parser;

/** The data stores' message: one bytes field, data (schema: src/main/proto/bytestring_store.proto). */
public final class ByteStringMessage extends com.google.protobuf.j0_2 {
    public static final int DATA_FIELD_NUMBER = 1;
    private static final ByteStringMessage DEFAULT_INSTANCE;
    private static volatile Parser<ByteStringMessage> PARSER;
    private ByteString data_ = ByteString.EMPTY;

    static {
        ByteStringMessage defaultInstance = new ByteStringMessage();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(ByteStringMessage.class, defaultInstance);
    }

    public final ByteString getData() {
        return data_;
    }

    static void setData(ByteStringMessage message, ByteString value) {
        value.getClass();
        message.data_ = value;
    }

    public static ByteStringMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ByteStringMessage parseFrom(java.io.InputStream input) throws com.google.protobuf.InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ByteStringMessageBuilder newBuilder() {
        return (ByteStringMessageBuilder) DEFAULT_INSTANCE.n();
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
                return new ByteStringMessage();
            case 4:
                return new ByteStringMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ByteStringMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ByteStringMessage.class) {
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
