package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum MediationProvider (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum MediationProvider implements Internal.EnumLite {
    MEDIATION_PROVIDER_UNSPECIFIED(0),
    MEDIATION_PROVIDER_CUSTOM(1),
    MEDIATION_PROVIDER_ADMOB(2),
    MEDIATION_PROVIDER_MAX(3),
    MEDIATION_PROVIDER_LEVELPLAY(4),
    UNRECOGNIZED(-1);

    public final int value;

    private MediationProvider(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so setProvider throws if given it.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static MediationProvider forNumber(int number) {
        for (MediationProvider e : values()) {
            // Skipping UNRECOGNIZED leaves -1 unmatched, and unknown numbers return null, which
            // getProvider maps to UNRECOGNIZED.
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
