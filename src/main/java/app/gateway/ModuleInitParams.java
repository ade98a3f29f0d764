package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.ModuleInitParamsOuterClass$ModuleInitParamsOrBuilder;

public final class ModuleInitParams extends com.google.protobuf.j0_2<ModuleInitParams, ModuleInitParamsBuilder> implements ModuleInitParamsOuterClass$ModuleInitParamsOrBuilder {
    public static final int CLASS_NAME_FIELD_NUMBER = 3;
    private static final ModuleInitParams DEFAULT_INSTANCE;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile Parser<ModuleInitParams> PARSER;
    private String className_ = "";
    private String name_ = "";
    private ByteString params_ = ByteString.EMPTY;

    static {
        ModuleInitParams moduleInitParams = new ModuleInitParams();
        DEFAULT_INSTANCE = moduleInitParams;
        GeneratedMessageLite.registerDefaultInstance(ModuleInitParams.class, moduleInitParams);
    }

    public static void setName(ModuleInitParams moduleInitParams, String name) {
        moduleInitParams.getClass();
        moduleInitParams.name_ = name;
    }

    public static void setParams(ModuleInitParams moduleInitParams, ByteString params) {
        moduleInitParams.getClass();
        moduleInitParams.params_ = params;
    }

    public static void setClassName(ModuleInitParams moduleInitParams, String className) {
        moduleInitParams.getClass();
        moduleInitParams.className_ = className;
    }

    public static ModuleInitParamsBuilder newBuilder() {
        return (ModuleInitParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Generated-message dispatch keyed by the method-to-invoke ordinal.
    @Override
    public final Object o(int methodToInvoke) {
        switch (methodToInvoke) {
            case 0:
                byte b2 = 1;
                return Byte.valueOf(b2);
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\u0208", new Object[]{"name_", "params_", "className_"});
            case 3:
                return new ModuleInitParams();
            case 4:
                return new ModuleInitParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (ModuleInitParams.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            ModuleInitParams.PARSER = localParser;
                        }
                    }
                }
                Object localObject = localParser;
                return localObject;
            default:
                ErrorReporter.report();
                return null;
        }
    }
}
