package app.gateway;

import com.google.protobuf.Parser;

/** Gateway protocol message CacheRequest (schema: src/main/proto/gateway.proto). */
public final class CacheRequestProto extends com.google.protobuf.j0_2 {
    public static final int URL_FIELD_NUMBER = 1;
    public static final int PRIORITY_FIELD_NUMBER = 2;
    public static final int PRELOAD_FIELD_NUMBER = 3;
    private static final CacheRequestProto DEFAULT_INSTANCE;
    private static volatile Parser<CacheRequestProto> PARSER;
    private String url_ = "";
    private int priority_;
    private boolean preload_;

    static {
        CacheRequestProto defaultInstance = new CacheRequestProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(CacheRequestProto.class, defaultInstance);
    }

    public final String getUrl() {
        return url_;
    }

    public static void setUrl(CacheRequestProto message, String value) {
        value.getClass();
        message.url_ = value;
    }

    public final int getPriority() {
        return priority_;
    }

    public static void setPriority(CacheRequestProto message, int value) {
        message.priority_ = value;
    }

    public final boolean getPreload() {
        return preload_;
    }

    public static void setPreload(CacheRequestProto message, boolean value) {
        message.preload_ = value;
    }

    public static CacheRequestProto getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0007", new Object[]{"url_", "priority_", "preload_"});
            case 3:
                return new CacheRequestProto();
            case 4:
                return new SharedMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CacheRequestProto> parser = PARSER;
                if (parser == null) {
                    synchronized (CacheRequestProto.class) {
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
