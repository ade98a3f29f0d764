package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum ErrorCode (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum ErrorCode implements Internal.EnumLite {
    /**
     * These numbers travel on the wire, so they must stay fixed once payloads use them.
     */
    PUBLIC_ERROR_CODE_UNSPECIFIED(0),
    PUBLIC_ERROR_CODE_INIT_UNKNOWN(1),
    PUBLIC_ERROR_CODE_INIT_MISSING_CONTEXT(2),
    PUBLIC_ERROR_CODE_INIT_PROTO(3),
    PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED(4),
    PUBLIC_ERROR_CODE_SHOW_INTERNAL(5),
    PUBLIC_ERROR_CODE_SHOW_EXPIRED(6),
    PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN(7),
    PUBLIC_ERROR_CODE_TIMEOUT(8),
    PUBLIC_ERROR_CODE_NO_FILL(9),
    UNRECOGNIZED(-1);

    public final int value;

    private ErrorCode(int value) {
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
     * Returns null for numbers outside 0 to 9, including -1, because UNRECOGNIZED is skipped, so
     * callers must check for null.
     */
    public static ErrorCode forNumber(int number) {
        for (ErrorCode e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
