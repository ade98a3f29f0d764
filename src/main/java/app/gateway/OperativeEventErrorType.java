package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum OperativeEventErrorType (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum OperativeEventErrorType implements Internal.EnumLite {
    OPERATIVE_EVENT_ERROR_TYPE_UNSPECIFIED(0),
    OPERATIVE_EVENT_ERROR_TYPE_TIMEOUT(1),
    OPERATIVE_EVENT_ERROR_TYPE_DOWNLOAD_FAILED(2),
    OPERATIVE_EVENT_ERROR_TYPE_AD_VIEWER(3),
    OPERATIVE_EVENT_ERROR_TYPE_GATEWAY(4),
    OPERATIVE_EVENT_ERROR_TYPE_INVALID_AD_MARKUP(5),
    UNRECOGNIZED(-1);

    public final int value;

    private OperativeEventErrorType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for one throws instead of returning -1.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Scans every value and skips UNRECOGNIZED, so -1 never matches; any unlisted number gives
     * null, not UNRECOGNIZED.
     */
    public static OperativeEventErrorType forNumber(int number) {
        for (OperativeEventErrorType e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
