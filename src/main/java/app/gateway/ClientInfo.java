package app.gateway;

import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.ClientInfoOuterClass$ClientInfoOrBuilder;

/** Gateway protocol message ClientInfo (schema: src/main/proto/gateway.proto). */
public final class ClientInfo extends com.google.protobuf.j0_2<ClientInfo, ClientInfoBuilder> implements ClientInfoOuterClass$ClientInfoOrBuilder {
    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int SOURCE_FIELD_NUMBER = 2;
    public static final int TEST_MODE_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 4;
    public static final int SESSION_FIELD_NUMBER = 5;
    public static final int VERSIONS_FIELD_NUMBER = 6;
    public static final int APP_IDENTIFIERS_FIELD_NUMBER = 7;
    public static final int APP_AGENT_FIELD_NUMBER = 8;
    private static final ClientInfo DEFAULT_INSTANCE;
    private static volatile Parser<ClientInfo> PARSER;
    private String version_ = "";
    private String source_ = "";
    private boolean testMode_;
    private String token_ = "";
    private String session_ = "";
    private Internal.ProtobufList<String> versions_ = emptyProtobufList();
    private Internal.ProtobufList<String> appIdentifiers_ = emptyProtobufList();
    private String appAgent_ = "";

    static {
        ClientInfo defaultInstance = new ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(ClientInfo.class, defaultInstance);
    }

    public final String getVersion() {
        return version_;
    }

    public static void setVersion(ClientInfo message, String value) {
        value.getClass();
        message.version_ = value;
    }

    public final String getSource() {
        return source_;
    }

    public static void setSource(ClientInfo message, String value) {
        value.getClass();
        message.source_ = value;
    }

    public final boolean getTestMode() {
        return testMode_;
    }

    public static void setTestMode(ClientInfo message, boolean value) {
        message.testMode_ = value;
    }

    public final String getToken() {
        return token_;
    }

    public static void setToken(ClientInfo message, String value) {
        value.getClass();
        message.token_ = value;
    }

    public static void clearSession(ClientInfo message) {
        message.session_ = DEFAULT_INSTANCE.session_;
    }

    public static void clearVersions(ClientInfo message) {
        message.versions_ = emptyProtobufList();
    }

    public static void clearAppIdentifiers(ClientInfo message) {
        message.appIdentifiers_ = emptyProtobufList();
    }

    public static void clearAppAgent(ClientInfo message) {
        message.appAgent_ = DEFAULT_INSTANCE.appAgent_;
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfoBuilder newBuilder() {
        return (ClientInfoBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0002\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\u0208\u0005\u0208\u0006\u021a\u0007\u021a\b\u0208", new Object[]{"version_", "source_", "testMode_", "token_", "session_", "versions_", "appIdentifiers_", "appAgent_"});
            case 3:
                return new ClientInfo();
            case 4:
                return new ClientInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ClientInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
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
