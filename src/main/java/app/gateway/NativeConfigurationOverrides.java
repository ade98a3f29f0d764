package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;

import gatewayprotocol.v1.NativeConfigurationOuterClass$NativeConfigurationOverridesOrBuilder;

public final class NativeConfigurationOverrides extends com.google.protobuf.j0_2 implements NativeConfigurationOuterClass$NativeConfigurationOverridesOrBuilder {
    private AdOperations adOperations_;
    private int bitField0_;
    private static final NativeConfigurationOverrides DEFAULT_INSTANCE;
    private static volatile Parser<NativeConfigurationOverrides> PARSER = null;
    public static final int AD_OPERATIONS_FIELD_NUMBER = 6;

    public static NativeConfigurationOverrides getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final AdOperations getAdOperations() {
        return this.adOperations_ == null ? AdOperations.getDefaultInstance() : this.adOperations_;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object o(int i) {
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"bitField0_", "adOperations_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0000\u0006\u1009\u0000", objArr);
            case 3:
                return new NativeConfigurationOverrides();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NativeConfigurationOverrides.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                ErrorReporter.fail();
                return null;
        }
    }

    static {
        NativeConfigurationOverrides nativeConfigurationOverrides = new NativeConfigurationOverrides();
        DEFAULT_INSTANCE = nativeConfigurationOverrides;
        GeneratedMessageLite.registerDefaultInstance(NativeConfigurationOverrides.class, nativeConfigurationOverrides);
    }
}
