package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum StoreType (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum StoreType implements Internal.EnumLite {
    STORE_TYPE_UNSPECIFIED(0),
    STORE_TYPE_GOOGLE_PLAY(1),
    /**
     * forNumber skips this constant, so forNumber(-1) returns null, not UNRECOGNIZED.
     */
    UNRECOGNIZED(-1);

    public final int value;

    private StoreType(int value) {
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
     * Any number other than 0 or 1, such as 2, yields null.
     */
    public static StoreType forNumber(int number) {
        for (StoreType e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
