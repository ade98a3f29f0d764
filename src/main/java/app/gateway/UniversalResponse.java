package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.UniversalResponseOuterClass$UniversalResponseOrBuilder;

/** Gateway protocol message UniversalResponse (schema: src/main/proto/gateway.proto). */
public final class UniversalResponse extends com.google.protobuf.j0_2<UniversalResponse, UniversalResponseBuilder> implements UniversalResponseOuterClass$UniversalResponseOrBuilder {
    public static final int PAYLOAD_FIELD_NUMBER = 1;
    public static final int ERROR_FIELD_NUMBER = 2;
    public static final int MUTABLE_DATA_FIELD_NUMBER = 3;
    private static final UniversalResponse DEFAULT_INSTANCE;
    private static volatile Parser<UniversalResponse> PARSER;
    private int bitField0_;
    private UniversalResponsePayload payload_;
    private ErrorResponse error_;
    private MutableData mutableData_;

    static {
        UniversalResponse defaultInstance = new UniversalResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(UniversalResponse.class, defaultInstance);
    }

    public final boolean hasPayload() {
        return (bitField0_ & 1) != 0;
    }

    public final UniversalResponsePayload getPayload() {
        return payload_ == null ? UniversalResponsePayload.getDefaultInstance() : payload_;
    }

    public static void setPayload(UniversalResponse message, UniversalResponsePayload value) {
        value.getClass();
        message.payload_ = value;
        message.bitField0_ |= 1;
    }

    public final boolean hasError() {
        return (bitField0_ & 2) != 0;
    }

    public final ErrorResponse getError() {
        return error_ == null ? ErrorResponse.getDefaultInstance() : error_;
    }

    public static void setError(UniversalResponse message, ErrorResponse value) {
        value.getClass();
        message.error_ = value;
        message.bitField0_ |= 2;
    }

    public final boolean hasMutableData() {
        return (bitField0_ & 4) != 0;
    }

    public final MutableData getMutableData() {
        return mutableData_ == null ? MutableData.getDefaultInstance() : mutableData_;
    }

    public static void setMutableData(UniversalResponse message, MutableData value) {
        value.getClass();
        message.mutableData_ = value;
        message.bitField0_ |= 4;
    }

    public static UniversalResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UniversalResponseBuilder newBuilder() {
        return (UniversalResponseBuilder) DEFAULT_INSTANCE.n();
    }

    public static UniversalResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (UniversalResponse) parseFrom(DEFAULT_INSTANCE, data);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "payload_", "error_", "mutableData_"});
            case 3:
                return new UniversalResponse();
            case 4:
                return new UniversalResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UniversalResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UniversalResponse.class) {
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
