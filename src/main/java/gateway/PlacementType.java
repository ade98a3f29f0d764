package gateway;

import com.google.protobuf.Internal;

/**
 * Gateway protocol enum PlacementType (schema: src/main/proto/gateway.proto): the kind of placement an ad player
 * config request is for. The code shows no value but the default.
 */
public enum PlacementType implements Internal.EnumLite {
    PLACEMENT_TYPE_UNSPECIFIED(0),
    UNRECOGNIZED(-1);

    private final int value;

    PlacementType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for it throws.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * This never returns UNRECOGNIZED. forNumber(-1) and any unknown number give null, which
     * getPlacementType maps to UNRECOGNIZED.
     */
    public static PlacementType forNumber(int number) {
        for (PlacementType e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
