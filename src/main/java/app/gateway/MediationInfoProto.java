package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.MediationInfoOuterClass$MediationInfoOrBuilder;

/** Gateway protocol message MediationInfo (schema: src/main/proto/gateway.proto). */
public final class MediationInfoProto extends com.google.protobuf.j0_2<MediationInfoProto, MediationInfoBuilder> implements MediationInfoOuterClass$MediationInfoOrBuilder {
    public static final int PROVIDER_FIELD_NUMBER = 1;
    public static final int CUSTOM_NAME_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 3;
    public static final int ADAPTER_VERSION_FIELD_NUMBER = 4;
    private static final MediationInfoProto DEFAULT_INSTANCE;
    private static volatile Parser<MediationInfoProto> PARSER;
    private int provider_;
    private String customName_ = "";
    private String version_ = "";
    private String adapterVersion_ = "";

    static {
        MediationInfoProto defaultInstance = new MediationInfoProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(MediationInfoProto.class, defaultInstance);
    }

    public final MediationProvider getProvider() {
        MediationProvider value = MediationProvider.forNumber(provider_);
        return value == null ? MediationProvider.UNRECOGNIZED : value;
    }

    public static void setProvider(MediationInfoProto message, MediationProvider value) {
        message.provider_ = value.getNumber();
    }

    public final String getCustomName() {
        return customName_;
    }

    public static void setCustomName(MediationInfoProto message, String value) {
        value.getClass();
        message.customName_ = value;
    }

    public final String getVersion() {
        return version_;
    }

    public static void setVersion(MediationInfoProto message, String value) {
        value.getClass();
        message.version_ = value;
    }

    public final String getAdapterVersion() {
        return adapterVersion_;
    }

    public static void setAdapterVersion(MediationInfoProto message, String value) {
        value.getClass();
        message.adapterVersion_ = value;
    }

    public static MediationInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediationInfoBuilder newBuilder() {
        return (MediationInfoBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002\u0208\u0003\u0208\u0004\u0208", new Object[]{"provider_", "customName_", "version_", "adapterVersion_"});
            case 3:
                return new MediationInfoProto();
            case 4:
                return new MediationInfoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<MediationInfoProto> parser = PARSER;
                if (parser == null) {
                    synchronized (MediationInfoProto.class) {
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
