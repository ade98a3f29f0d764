package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.InitializationRequestOuterClass$QuickCapabilitiesOrBuilder;

public final class QuickCapabilities extends com.google.protobuf.j0_2<QuickCapabilities, QuickCapabilitiesBuilder> implements InitializationRequestOuterClass$QuickCapabilitiesOrBuilder {
    public static final int ANDROID_FIELD_NUMBER = 1;
    private static final QuickCapabilities DEFAULT_INSTANCE;
    public static final int IOS_FIELD_NUMBER = 2;
    private static volatile Parser<QuickCapabilities> PARSER = null;
    private Object platformSpecific_;
    private int platformSpecificCase_ = 0;

    static {
        QuickCapabilities quickCapabilities = new QuickCapabilities();
        DEFAULT_INSTANCE = quickCapabilities;
        GeneratedMessageLite.registerDefaultInstance(QuickCapabilities.class, quickCapabilities);
    }

    public static void setAndroid(QuickCapabilities quickCapabilities, QuickCapabilitiesAndroid quickCapabilitiesAndroid) {
        quickCapabilities.getClass();
        quickCapabilities.platformSpecific_ = quickCapabilitiesAndroid;
        quickCapabilities.platformSpecificCase_ = 1;
    }

    public static QuickCapabilitiesBuilder newBuilder() {
        return (QuickCapabilitiesBuilder) DEFAULT_INSTANCE.n();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object o(int i) {
        int d = i;
        if (d == 0) {
            return (byte) 1;
        }
        if (d == 1) {
            return null;
        }
        if (d == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"platformSpecific_", "platformSpecificCase_", QuickCapabilitiesAndroid.class, QuickCapabilitiesIos.class});
        }
        if (d == 3) {
            return new QuickCapabilities();
        }
        if (d == 4) {
            return new QuickCapabilitiesBuilder(DEFAULT_INSTANCE);
        }
        if (d == 5) {
            return DEFAULT_INSTANCE;
        }
        if (d != 6) {
            ErrorReporter.reportUnhandledCase();
            return null;
        }
        Parser<QuickCapabilities> parser = PARSER;
        if (parser == null) {
            synchronized (QuickCapabilities.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
