package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$DebugSettingsOrBuilder;

/** Gateway protocol message DebugSettings (schema: src/main/proto/gateway.proto). */
public final class DebugSettings extends com.google.protobuf.j0_2 implements NativeConfigurationOuterClass$DebugSettingsOrBuilder {
    public static final int WEB_CONTENTS_DEBUGGING_ENABLED_FIELD_NUMBER = 1;
    private static final DebugSettings DEFAULT_INSTANCE;
    private static volatile Parser<DebugSettings> PARSER;
    private boolean webContentsDebuggingEnabled_;

    static {
        DebugSettings defaultInstance = new DebugSettings();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(DebugSettings.class, defaultInstance);
    }

    public final boolean isWebContentsDebuggingEnabled() {
        return webContentsDebuggingEnabled_;
    }

    public static void setWebContentsDebuggingEnabled(DebugSettings message, boolean value) {
        message.webContentsDebuggingEnabled_ = value;
    }

    public static DebugSettings getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0007", new Object[]{"webContentsDebuggingEnabled_"});
            case 3:
                return new DebugSettings();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DebugSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (DebugSettings.class) {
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
