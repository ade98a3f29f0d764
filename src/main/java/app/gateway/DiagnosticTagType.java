package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum DiagnosticTagType (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum DiagnosticTagType implements Internal.EnumLite {
    /**
     * 0 is the only named wire value here.
     */
    DIAGNOSTIC_TAG_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    public final int value;

    private DiagnosticTagType(int value) {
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
     * Only 0 maps to a constant. Every other number, -1 included, gives null, so callers must
     * check.
     */
    public static DiagnosticTagType forNumber(int number) {
        for (DiagnosticTagType e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
