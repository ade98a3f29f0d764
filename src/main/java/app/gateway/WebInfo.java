package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.StaticDeviceInfoOuterClass$StaticDeviceInfo$WebOrBuilder;

/** Gateway protocol message StaticDeviceInfoWeb (schema: src/main/proto/gateway.proto). */
public final class WebInfo extends com.google.protobuf.j0_2 implements StaticDeviceInfoOuterClass$StaticDeviceInfo$WebOrBuilder {
    private static final WebInfo DEFAULT_INSTANCE;
    private static volatile Parser<WebInfo> PARSER;

    static {
        WebInfo defaultInstance = new WebInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(WebInfo.class, defaultInstance);
    }

    public static WebInfo getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new WebInfo();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WebInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (WebInfo.class) {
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
