package app.gateway;

import com.google.protobuf.Parser;

/**
 * Gateway protocol message MessageDefaultValue (schema: src/main/proto/gateway.proto): the value type of the map entry
 * that {@link MapEntryDefaults} describes; no field of it is shown by the code.
 */
public final class MessageDefaultValue extends com.google.protobuf.j0_2<MessageDefaultValue, MessageDefaultValue.Builder> {
    private static final MessageDefaultValue DEFAULT_INSTANCE;
    private static volatile Parser<MessageDefaultValue> PARSER;

    static {
        MessageDefaultValue defaultInstance = new MessageDefaultValue();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(MessageDefaultValue.class, defaultInstance);
    }

    public static MessageDefaultValue getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new MessageDefaultValue();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MessageDefaultValue> parser = PARSER;
                if (parser == null) {
                    synchronized (MessageDefaultValue.class) {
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

    public static final class Builder extends com.google.protobuf.h0<MessageDefaultValue, Builder> {
        public Builder(com.google.protobuf.j0_2 instance) {
            super(instance);
        }
    }
}
