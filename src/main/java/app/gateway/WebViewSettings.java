package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.NativeConfigurationOuterClass$DebugSettingsOrBuilder;

/** Gateway protocol message DebugSettings (schema: src/main/proto/gateway.proto). */
public final class WebViewSettings extends com.google.protobuf.j0_2 implements NativeConfigurationOuterClass$DebugSettingsOrBuilder {
    public static final int WEB_CONTENTS_DEBUGGING_ENABLED_FIELD_NUMBER = 1;
    private static final WebViewSettings DEFAULT_INSTANCE;
    private static volatile Parser<WebViewSettings> PARSER;
    private boolean webContentsDebuggingEnabled_;

    static {
        WebViewSettings defaultInstance = new WebViewSettings();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(WebViewSettings.class, defaultInstance);
    }

    public final boolean isWebContentsDebuggingEnabled() {
        return webContentsDebuggingEnabled_;
    }

    public static void setWebContentsDebuggingEnabled(WebViewSettings message, boolean value) {
        message.webContentsDebuggingEnabled_ = value;
    }

    public static WebViewSettings getDefaultInstance() {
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
                return new WebViewSettings();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<WebViewSettings> parser = PARSER;
                if (parser == null) {
                    synchronized (WebViewSettings.class) {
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
