package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.UniversalRequestOuterClass$UniversalRequestOrBuilder;

/** Gateway protocol message UniversalRequest (schema: src/main/proto/gateway.proto). */
public final class UniversalRequest extends com.google.protobuf.j0_2<UniversalRequest, UniversalRequestWrapper> implements UniversalRequestOuterClass$UniversalRequestOrBuilder {
    public static final int SHARED_DATA_FIELD_NUMBER = 1;
    public static final int PAYLOAD_FIELD_NUMBER = 2;
    private static final UniversalRequest DEFAULT_INSTANCE;
    private static volatile Parser<UniversalRequest> PARSER;
    private int bitField0_;
    private SharedData sharedData_;
    private UniversalRequestPayload payload_;

    static {
        UniversalRequest defaultInstance = new UniversalRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(UniversalRequest.class, defaultInstance);
    }

    public final boolean hasSharedData() {
        return (bitField0_ & 1) != 0;
    }

    public final SharedData getSharedData() {
        return sharedData_ == null ? SharedData.getDefaultInstance() : sharedData_;
    }

    public static void setSharedData(UniversalRequest message, SharedData value) {
        value.getClass();
        message.sharedData_ = value;
        message.bitField0_ |= 1;
    }

    public final boolean hasPayload() {
        return (bitField0_ & 2) != 0;
    }

    public final UniversalRequestPayload getPayload() {
        return payload_ == null ? UniversalRequestPayload.getDefaultInstance() : payload_;
    }

    public static void setPayload(UniversalRequest message, UniversalRequestPayload value) {
        value.getClass();
        message.payload_ = value;
        message.bitField0_ |= 2;
    }

    public static UniversalRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UniversalRequestWrapper newBuilder() {
        return (UniversalRequestWrapper) DEFAULT_INSTANCE.n();
    }

    public static UniversalRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (UniversalRequest) parseFrom(DEFAULT_INSTANCE, data);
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "sharedData_", "payload_"});
            case 3:
                return new UniversalRequest();
            case 4:
                return new UniversalRequestWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<UniversalRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UniversalRequest.class) {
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
