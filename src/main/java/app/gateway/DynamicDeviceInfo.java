package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.DynamicDeviceInfoOuterClass$DynamicDeviceInfoOrBuilder;

/** Gateway protocol message DynamicDeviceInfo (schema: src/main/proto/gateway.proto). */
public final class DynamicDeviceInfo extends com.google.protobuf.j0_2<DynamicDeviceInfo, DynamicDeviceInfoBuilder> implements DynamicDeviceInfoOuterClass$DynamicDeviceInfoOrBuilder {
    private static final DynamicDeviceInfo DEFAULT_INSTANCE;
    private static volatile Parser<DynamicDeviceInfo> PARSER;

    static {
        DynamicDeviceInfo defaultInstance = new DynamicDeviceInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(DynamicDeviceInfo.class, defaultInstance);
    }

    public static DynamicDeviceInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DynamicDeviceInfoBuilder newBuilder() {
        return (DynamicDeviceInfoBuilder) DEFAULT_INSTANCE.n();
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
                return new DynamicDeviceInfo();
            case 4:
                return new DynamicDeviceInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DynamicDeviceInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (DynamicDeviceInfo.class) {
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
