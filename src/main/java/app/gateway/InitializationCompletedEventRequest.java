package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequestOrBuilder;

/** Gateway protocol message InitializationCompletedEventRequest (schema: src/main/proto/gateway.proto). */
public final class InitializationCompletedEventRequest extends com.google.protobuf.j0_2<InitializationCompletedEventRequest, InitializationCompletedEventRequestView> implements InitializationCompletedEventRequestOuterClass$InitializationCompletedEventRequestOrBuilder {
    public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 1;
    public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 2;
    private static final InitializationCompletedEventRequest DEFAULT_INSTANCE;
    private static volatile Parser<InitializationCompletedEventRequest> PARSER;
    private int bitField0_;
    private StaticDeviceInfo staticDeviceInfo_;
    private DynamicDeviceInfo dynamicDeviceInfo_;

    static {
        InitializationCompletedEventRequest defaultInstance = new InitializationCompletedEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(InitializationCompletedEventRequest.class, defaultInstance);
    }

    public final boolean hasStaticDeviceInfo() {
        return (bitField0_ & 1) != 0;
    }

    public final StaticDeviceInfo getStaticDeviceInfo() {
        return staticDeviceInfo_ == null ? StaticDeviceInfo.getDefaultInstance() : staticDeviceInfo_;
    }

    public static void setStaticDeviceInfo(InitializationCompletedEventRequest message, StaticDeviceInfo value) {
        value.getClass();
        message.staticDeviceInfo_ = value;
        message.bitField0_ |= 1;
    }

    public final boolean hasDynamicDeviceInfo() {
        return (bitField0_ & 2) != 0;
    }

    public final DynamicDeviceInfo getDynamicDeviceInfo() {
        return dynamicDeviceInfo_ == null ? DynamicDeviceInfo.getDefaultInstance() : dynamicDeviceInfo_;
    }

    public static void setDynamicDeviceInfo(InitializationCompletedEventRequest message, DynamicDeviceInfo value) {
        value.getClass();
        message.dynamicDeviceInfo_ = value;
        message.bitField0_ |= 2;
    }

    public static InitializationCompletedEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InitializationCompletedEventRequestView newBuilder() {
        return (InitializationCompletedEventRequestView) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", new Object[]{"bitField0_", "staticDeviceInfo_", "dynamicDeviceInfo_"});
            case 3:
                return new InitializationCompletedEventRequest();
            case 4:
                return new InitializationCompletedEventRequestView(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<InitializationCompletedEventRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (InitializationCompletedEventRequest.class) {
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
