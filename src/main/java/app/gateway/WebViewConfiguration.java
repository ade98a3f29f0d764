package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.WebviewConfiguration$WebViewConfigurationOrBuilder;

public final class WebViewConfiguration extends com.google.protobuf.j0_2 implements WebviewConfiguration$WebViewConfigurationOrBuilder {
    public static final int ADDITIONAL_FILES_FIELD_NUMBER = 3;
    public static final int ENTRY_POINT_FIELD_NUMBER = 2;
    private static final WebViewConfiguration DEFAULT_INSTANCE;
    private static volatile Parser<WebViewConfiguration> PARSER;
    public static final int TYPE_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 1;
    private Internal.ProtobufList<String> additionalFiles_ = emptyProtobufList();
    private String entryPoint_ = "";
    private String type_ = "";
    private int version_;

    static {
        WebViewConfiguration webViewConfiguration = new WebViewConfiguration();
        DEFAULT_INSTANCE = webViewConfiguration;
        GeneratedMessageLite.registerDefaultInstance(WebViewConfiguration.class, webViewConfiguration);
    }

    public static WebViewConfiguration getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getAdditionalFilesList() {
        return this.additionalFiles_;
    }

    public final String getEntryPoint() {
        return this.entryPoint_;
    }

    public final String getType() {
        return this.type_;
    }

    public final int getVersion() {
        return this.version_;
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
                Object[] objects = new Object[4];
                objects[0] = "version_";
                objects[1] = "entryPoint_";
                objects[2] = "additionalFiles_";
                objects[3] = "type_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0004\u0002\u0208\u0003\u021a\u0004\u0208", objects);
            case 3:
                return new WebViewConfiguration();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (WebViewConfiguration.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            WebViewConfiguration.PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                ErrorReporter.report();
                return null;
        }
    }
}
