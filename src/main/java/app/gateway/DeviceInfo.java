package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.InitializationRequestOuterClass$InitializationDeviceInfoOrBuilder;

/** Gateway protocol message InitializationDeviceInfo (schema: src/main/proto/gateway.proto). */
public final class DeviceInfo extends com.google.protobuf.j0_2<DeviceInfo, InitializationDeviceInfoBuilder> implements InitializationRequestOuterClass$InitializationDeviceInfoOrBuilder {
    private static final DeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser<DeviceInfo> PARSER;

    static {
        DeviceInfo defaultInstance = new DeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(DeviceInfo.class, defaultInstance);
    }

    public static DeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static InitializationDeviceInfoBuilder newBuilder() {
        return (InitializationDeviceInfoBuilder) DEFAULT_INSTANCE.n();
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
                return new DeviceInfo();
            case 4:
                return new InitializationDeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceInfo.class) {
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
