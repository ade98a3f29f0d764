package app.gateway;

import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.AllowedPiiOuterClass$AllowedPiiOrBuilder;

public final class AllowedPii extends com.google.protobuf.j0_2 implements AllowedPiiOuterClass$AllowedPiiOrBuilder {
    public static final int APPSET_ID_FIELD_NUMBER = 4;
    private static final AllowedPii DEFAULT_INSTANCE;
    public static final int FID_FIELD_NUMBER = 3;
    public static final int IDFA_FIELD_NUMBER = 1;
    public static final int IDFV_FIELD_NUMBER = 2;
    private static volatile com.google.protobuf.Parser<AllowedPii> PARSER;
    private boolean appsetId_;
    private boolean fid_;
    private boolean idfa_;
    private boolean idfv_;

    static {
        AllowedPii allowedPii = new AllowedPii();
        DEFAULT_INSTANCE = allowedPii;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(AllowedPii.class, allowedPii);
    }

    public static void setIdfa(AllowedPii allowedPii, boolean idfa) {
        allowedPii.idfa_ = idfa;
    }

    public static void setIdfv(AllowedPii allowedPii, boolean idfv) {
        allowedPii.idfv_ = idfv;
    }

    public static void setAppsetId(AllowedPii allowedPii, boolean appsetId) {
        allowedPii.appsetId_ = appsetId;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object o(int method) {
        int ordinal = method;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007", new Object[]{"idfa_", "idfv_", "fid_", "appsetId_"});
        }
        if (ordinal != 3) {
            if (ordinal == 4) {
                return new AllowedPiiView(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    com.google.protobuf.Parser<AllowedPii> parser = PARSER;
                    if (parser == null) {
                        synchronized (AllowedPii.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                if (ordinal == 1) {
                    return null;
                }
                ErrorReporter.report();
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new AllowedPii();
    }

    public final boolean getIdfa() {
        return this.idfa_;
    }

    public final boolean getIdfv() {
        return this.idfv_;
    }

    public final boolean getFid() {
        return this.fid_;
    }

    public final boolean getAppsetId() {
        return this.appsetId_;
    }

    public static AllowedPii getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
