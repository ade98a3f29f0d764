package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum OperativeEventType (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum OperativeEventType implements Internal.EnumLite {
    OPERATIVE_EVENT_TYPE_UNSPECIFIED(0),
    OPERATIVE_EVENT_TYPE_LOAD_ERROR(1),
    OPERATIVE_EVENT_TYPE_NATIVE_START_ON_DISPLAY_READY(2),
    UNRECOGNIZED(-1);

    public final int value;

    private OperativeEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // Throws for UNRECOGNIZED, so OperativeEventRequest.setEventType throws too if handed it.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Skips UNRECOGNIZED, so -1 never matches and unlisted numbers give null;
     * OperativeEventRequest.getEventType turns that null into UNRECOGNIZED.
     */
    public static OperativeEventType forNumber(int number) {
        for (OperativeEventType e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
