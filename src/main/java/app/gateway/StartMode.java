package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum NativeStartMode (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum StartMode implements Internal.EnumLite {
    NATIVE_START_MODE_UNSPECIFIED(0),
    NATIVE_START_MODE_ON_DISPLAY(1),
    NATIVE_START_MODE_DRY_RUN_ON_DISPLAY(2),
    /**
     * Stands for numbers with no constant. getNumber throws for it, and forNumber never returns
     * it.
     */
    UNRECOGNIZED(-1);

    public final int value;

    private StartMode(int value) {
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
     * Returns null rather than UNRECOGNIZED for unknown numbers, so forNumber(3) and forNumber(-1)
     * are both null.
     */
    public static StartMode forNumber(int number) {
        for (StartMode e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
