package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.InitializationRequestOuterClass$InstallReferrerOrBuilder;
import app.dispatch.ErrorReporter;

public final class InstallReferrer extends
        com.google.protobuf.j0_2 implements
        InitializationRequestOuterClass$InstallReferrerOrBuilder {
    public static final int CLICK_TIME_FIELD_NUMBER = 2;
    public static final int INSTALL_TIME_FIELD_NUMBER = 3;
    public static final int INSTANT_EXPERIENCE_LUNCH_FIELD_NUMBER = 4;
    public static final int URL_FIELD_NUMBER = 1;
    private static final InstallReferrer DEFAULT_INSTANCE;
    private static volatile Parser<InstallReferrer> PARSER;
    private String url_ = "";
    private long clickTime_;
    private long installTime_;
    private boolean instantExperienceLunch_;

    static {
        InstallReferrer instance = new InstallReferrer();
        DEFAULT_INSTANCE = instance;
        com.google.protobuf.j0_2.A(InstallReferrer.class, instance);
    }

    public static void setUrl(InstallReferrer message, String url) {
        message.url_ = url;
    }

    public static void setClickTime(InstallReferrer message, long clickTime) {
        message.clickTime_ = clickTime;
    }

    public static void setInstallTime(InstallReferrer message, long installTime) {
        message.installTime_ = installTime;
    }

    public static void setInstantExperienceLunch(InstallReferrer message, boolean instantExperienceLunch) {
        message.instantExperienceLunch_ = instantExperienceLunch;
    }

    public static InstallReferrerBuilder newBuilder() {
        return (InstallReferrerBuilder) DEFAULT_INSTANCE.n();
    }

    @Override
    public final Object o(int methodToInvoke) {
        switch (methodToInvoke) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0002\u0003\u0002\u0004\u0007",
                        new Object[]{"url_", "clickTime_", "installTime_", "instantExperienceLunch_"});
            case 3:
                return new InstallReferrer();
            case 4:
                return new InstallReferrerBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<InstallReferrer> p = PARSER;
                if (p == null) {
                    synchronized (InstallReferrer.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = p;
                        }
                    }
                }

                return p;
            default:
                ErrorReporter.throwUnsupported();
                return null;
        }
    }
}
