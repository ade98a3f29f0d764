package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum AdFormat (schema: src/main/proto/gateway.proto). */
public enum AdFormat implements Internal.EnumLite {
    AD_FORMAT_UNSPECIFIED(0),
    AD_FORMAT_INTERSTITIAL(1),
    AD_FORMAT_REWARDED(2),
    AD_FORMAT_BANNER(3),
    AD_FORMAT_MREC(4),
    AD_FORMAT_NATIVE(5),
    /**
     * Stands for wire numbers not listed here; it has no number of its own.
     */
    UNRECOGNIZED(-1);

    public final int value;

    private AdFormat(int value) {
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
     * Unknown numbers such as 6 or -1 give null, not UNRECOGNIZED.
     */
    public static AdFormat forNumber(int number) {
        for (AdFormat e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
