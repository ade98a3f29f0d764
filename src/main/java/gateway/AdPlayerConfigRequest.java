package gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.Map;

import app.gateway.AdPlayerConfigRequestBuilder;
import app.gateway.MediationInfoProto;
import app.gateway.StringMapEntryDefaults;
import gatewayprotocol.v1.AdPlayerConfigRequestOuterClass$AdPlayerConfigRequestOrBuilder;

/**
 * Gateway protocol message AdPlayerConfigRequest (schema: src/main/proto/gateway.proto): what a load asks the gateway
 * for to configure the ad player of a placement.
 */
public final class AdPlayerConfigRequest extends com.google.protobuf.j0_2 implements AdPlayerConfigRequestOuterClass$AdPlayerConfigRequestOrBuilder {
    public static final int PLACEMENT_ID_FIELD_NUMBER = 1;
    public static final int PSSH_DATA_FIELD_NUMBER = 2;
    public static final int KEY_ID_FIELD_NUMBER = 3;
    public static final int PLACEMENT_TYPE_FIELD_NUMBER = 4;
    public static final int MEDIATION_AD_UNIT_ID_FIELD_NUMBER = 5;
    public static final int MEDIATION_INFO_FIELD_NUMBER = 6;
    public static final int EXTRAS_FIELD_NUMBER = 7;
    private static final AdPlayerConfigRequest DEFAULT_INSTANCE;
    private static volatile Parser<AdPlayerConfigRequest> PARSER;
    private String placementId_ = "";
    private ByteString psshData_ = ByteString.EMPTY;
    private ByteString keyId_ = ByteString.EMPTY;
    private int placementType_;
    private String mediationAdUnitId_ = "";
    private MediationInfoProto mediationInfo_;
    private MapFieldLite<String, String> extras_ = MapFieldLite.emptyMapField();

    static {
        AdPlayerConfigRequest defaultInstance = new AdPlayerConfigRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(AdPlayerConfigRequest.class, defaultInstance);
    }

    public final String getPlacementId() {
        return placementId_;
    }

    public static void setPlacementId(AdPlayerConfigRequest message, String value) {
        value.getClass();
        message.placementId_ = value;
    }

    public final ByteString getPsshData() {
        return psshData_;
    }

    public static void setPsshData(AdPlayerConfigRequest message, ByteString value) {
        value.getClass();
        message.psshData_ = value;
    }

    public final ByteString getKeyId() {
        return keyId_;
    }

    public static void setKeyId(AdPlayerConfigRequest message, ByteString value) {
        value.getClass();
        message.keyId_ = value;
    }

    public final PlacementType getPlacementType() {
        PlacementType value = PlacementType.forNumber(placementType_);
        return value == null ? PlacementType.UNRECOGNIZED : value;
    }

    public static void setPlacementType(AdPlayerConfigRequest message, PlacementType value) {
        message.placementType_ = value.getNumber();
    }

    public final String getMediationAdUnitId() {
        return mediationAdUnitId_;
    }

    public static void setMediationAdUnitId(AdPlayerConfigRequest message, String value) {
        value.getClass();
        message.mediationAdUnitId_ = value;
    }

    public final MediationInfoProto getMediationInfo() {
        return mediationInfo_ == null ? MediationInfoProto.getDefaultInstance() : mediationInfo_;
    }

    public static void setMediationInfo(AdPlayerConfigRequest message, MediationInfoProto value) {
        value.getClass();
        message.mediationInfo_ = value;
    }

    public final Map<String, String> getExtrasMap() {
        return Collections.unmodifiableMap(extras_);
    }

    /** The extras of a message that its builder is editing, made writable first. */
    public static Map<String, String> getMutableExtrasMap(AdPlayerConfigRequest message) {
        if (!message.extras_.isMutable()) {
            message.extras_ = message.extras_.mutableCopy();
        }
        return message.extras_;
    }

    public static AdPlayerConfigRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdPlayerConfigRequestBuilder newBuilder() {
        return (AdPlayerConfigRequestBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u0208\u0002\n\u0003\n\u0004\f\u0005\u0208\u0006\t\u00072",
                        new Object[]{"placementId_", "psshData_", "keyId_", "placementType_", "mediationAdUnitId_",
                                "mediationInfo_", "extras_", StringMapEntryDefaults.defaultEntry});
            case 3:
                return new AdPlayerConfigRequest();
            case 4:
                return new AdPlayerConfigRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AdPlayerConfigRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (AdPlayerConfigRequest.class) {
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
