package app.gateway;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.InitializationResponseOuterClass$InitializationResponseOrBuilder;

/** Gateway protocol message InitializationResponse (schema: src/main/proto/gateway.proto). */
public final class InitializationResponse extends com.google.protobuf.j0_2 implements InitializationResponseOuterClass$InitializationResponseOrBuilder {
    public static final int NATIVE_CONFIGURATION_FIELD_NUMBER = 1;
    public static final int SESSION_TOKEN_FIELD_NUMBER = 2;
    public static final int TRIGGER_INITIALIZATION_COMPLETED_FIELD_NUMBER = 3;
    public static final int ERROR_FIELD_NUMBER = 4;
    public static final int ENTRIES_FIELD_NUMBER = 5;
    public static final int PAYLOAD_FIELD_NUMBER = 6;
    private static final InitializationResponse DEFAULT_INSTANCE;
    private static volatile Parser<InitializationResponse> PARSER;
    private int bitField0_;
    private NativeConfiguration nativeConfiguration_;
    private String sessionToken_ = "";
    private boolean triggerInitializationCompleted_;
    private ErrorResponse error_;
    private Internal.ProtobufList<String> entries_ = emptyProtobufList();
    private CoherencePayload payload_;

    static {
        InitializationResponse defaultInstance = new InitializationResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(InitializationResponse.class, defaultInstance);
    }

    public final boolean hasNativeConfiguration() {
        return (bitField0_ & 1) != 0;
    }

    public final NativeConfiguration getNativeConfiguration() {
        return nativeConfiguration_ == null ? NativeConfiguration.getDefaultInstance() : nativeConfiguration_;
    }

    public static void setNativeConfiguration(InitializationResponse message, NativeConfiguration value) {
        value.getClass();
        message.nativeConfiguration_ = value;
        message.bitField0_ |= 1;
    }

    public final boolean hasSessionToken() {
        return (bitField0_ & 2) != 0;
    }

    public final String getSessionToken() {
        return sessionToken_;
    }

    public static void setSessionToken(InitializationResponse message, String value) {
        value.getClass();
        message.bitField0_ |= 2;
        message.sessionToken_ = value;
    }

    public final boolean getTriggerInitializationCompleted() {
        return triggerInitializationCompleted_;
    }

    public static void setTriggerInitializationCompleted(InitializationResponse message, boolean value) {
        message.triggerInitializationCompleted_ = value;
    }

    public final boolean hasError() {
        return (bitField0_ & 4) != 0;
    }

    public final ErrorResponse getError() {
        return error_ == null ? ErrorResponse.getDefaultInstance() : error_;
    }

    public static void setError(InitializationResponse message, ErrorResponse value) {
        value.getClass();
        message.error_ = value;
        message.bitField0_ |= 4;
    }

    public final Internal.ProtobufList<String> getEntriesList() {
        return entries_;
    }

    public final boolean hasPayload() {
        return (bitField0_ & 8) != 0;
    }

    public final CoherencePayload getPayload() {
        return payload_ == null ? CoherencePayload.getDefaultInstance() : payload_;
    }

    public static InitializationResponse getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1208\u0001\u0003\u0007\u0004\u1009\u0002\u0005\u021a\u0006\u1009\u0003", new Object[]{"bitField0_", "nativeConfiguration_", "sessionToken_", "triggerInitializationCompleted_", "error_", "entries_", "payload_"});
            case 3:
                return new InitializationResponse();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<InitializationResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (InitializationResponse.class) {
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
