package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.DeveloperConsentOuterClass$DeveloperConsentOptionOrBuilder;

/** Gateway protocol message DeveloperConsentOption (schema: src/main/proto/gateway.proto). */
public final class DeveloperConsentOption extends com.google.protobuf.j0_2<DeveloperConsentOption, DeveloperConsentOptionView> implements DeveloperConsentOuterClass$DeveloperConsentOptionOrBuilder {
    public static final int CUSTOM_TYPE_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final DeveloperConsentOption DEFAULT_INSTANCE;
    private static volatile Parser<DeveloperConsentOption> PARSER;
    private String customType_ = "";
    private int value_;

    static {
        DeveloperConsentOption defaultInstance = new DeveloperConsentOption();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(DeveloperConsentOption.class, defaultInstance);
    }

    public final String getCustomType() {
        return customType_;
    }

    public static void setCustomType(DeveloperConsentOption message, String value) {
        value.getClass();
        message.customType_ = value;
    }

    public final DeveloperConsentChoice getValue() {
        DeveloperConsentChoice value = DeveloperConsentChoice.forNumber(value_);
        return value == null ? DeveloperConsentChoice.UNRECOGNIZED : value;
    }

    public static void setValue(DeveloperConsentOption message, DeveloperConsentChoice value) {
        message.value_ = value.getNumber();
    }

    public static DeveloperConsentOption getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeveloperConsentOptionView newBuilder() {
        return (DeveloperConsentOptionView) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\f", new Object[]{"customType_", "value_"});
            case 3:
                return new DeveloperConsentOption();
            case 4:
                return new DeveloperConsentOptionView(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<DeveloperConsentOption> parser = PARSER;
                if (parser == null) {
                    synchronized (DeveloperConsentOption.class) {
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
