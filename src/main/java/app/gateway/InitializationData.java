package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.InitializationDataOuterClass$InitializationDataOrBuilder;

/** Gateway protocol message InitializationData (schema: src/main/proto/gateway.proto), with its builder. */
public final class InitializationData extends com.google.protobuf.j0_2<InitializationData, InitializationData.Builder> implements InitializationDataOuterClass$InitializationDataOrBuilder {
    public static final int REQUEST_FIELD_NUMBER = 1;
    public static final int SHARED_FIELD_NUMBER = 2;
    private static final InitializationData DEFAULT_INSTANCE;
    private static volatile Parser<InitializationData> PARSER;
    private int bitField0_;
    private InitializationRequest request_;
    private SharedData shared_;

    static {
        InitializationData defaultInstance = new InitializationData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(InitializationData.class, defaultInstance);
    }

    public final boolean hasRequest() {
        return (bitField0_ & 1) != 0;
    }

    public final InitializationRequest getRequest() {
        return request_ == null ? InitializationRequest.getDefaultInstance() : request_;
    }

    public static void setRequest(InitializationData message, InitializationRequest value) {
        value.getClass();
        message.request_ = value;
        message.bitField0_ |= 1;
    }

    public final boolean hasShared() {
        return (bitField0_ & 2) != 0;
    }

    public final SharedData getShared() {
        return shared_ == null ? SharedData.getDefaultInstance() : shared_;
    }

    public static void setShared(InitializationData message, SharedData value) {
        value.getClass();
        message.shared_ = value;
        message.bitField0_ |= 2;
    }

    public static InitializationData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "request_", "shared_"});
            case 3:
                return new InitializationData();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<InitializationData> parser = PARSER;
                if (parser == null) {
                    synchronized (InitializationData.class) {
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

    /** Builder for the initialization data message. */
    public static final class Builder extends com.google.protobuf.h0<InitializationData, Builder> implements InitializationDataOuterClass$InitializationDataOrBuilder {

        public Builder(com.google.protobuf.j0_2 instance) {
            super(instance);
        }

        public final Builder setRequest(InitializationRequest value) {
            i();
            InitializationData.setRequest((InitializationData) d, value);
            return this;
        }

        public final Builder setShared(SharedData value) {
            i();
            InitializationData.setShared((InitializationData) d, value);
            return this;
        }
    }
}
