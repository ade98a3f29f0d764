package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum RequestType (schema: src/main/proto/gateway.proto). */
public enum RequestType implements Internal.EnumLite {
    REQUEST_TYPE_UNSPECIFIED(0),
    REQUEST_TYPE_INITIALIZATION_COMPLETED(1),
    REQUEST_TYPE_AD(2),
    REQUEST_TYPE_OPERATIVE_EVENT(3),
    REQUEST_TYPE_DIAGNOSTIC_EVENT(4),
    REQUEST_TYPE_AD_PLAYER_CONFIG(5),
    REQUEST_TYPE_GET_TOKEN_EVENT(6),
    REQUEST_TYPE_PRIVACY_UPDATE(7),
    REQUEST_TYPE_AD_DATA_REFRESH(8),
    REQUEST_TYPE_TRANSACTION_EVENT(9),
    REQUEST_TYPE_AD_REVENUE_EVENT(10),
    REQUEST_TYPE_MONITORING_EVENT(11),
    REQUEST_TYPE_LIFECYCLE_EVENT(12),
    REQUEST_TYPE_REWARDED_OFFERS(13),
    REQUEST_TYPE_AD_VIEWER(14),
    /**
     * Stands for numbers this enum does not list; its -1 is never matched by forNumber nor
     * returned by getNumber.
     */
    UNRECOGNIZED(-1);

    public final int value;

    private RequestType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Linear scan over the fifteen listed values; any other number, including -1, gives null,
     * which callers must handle.
     */
    public static RequestType forNumber(int number) {
        for (RequestType e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
