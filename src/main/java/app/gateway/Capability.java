package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum Capability (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum Capability implements Internal.EnumLite {
    CAPABILITY_UNSPECIFIED(0),
    CAPABILITY_CRONET(1),
    CAPABILITY_CRONET_FALLBACK_PROVIDER(2),
    CAPABILITY_OKHTTP3(3),
    CAPABILITY_PLAY_SERVICES_BASE(4),
    CAPABILITY_OMID(5),
    CAPABILITY_INSTALL_REFERRER(6),
    CAPABILITY_APP_SET_ID(7),
    CAPABILITY_FIREBASE_INSTALLATIONS(8),
    CAPABILITY_BILLING_CLIENT(9),
    CAPABILITY_AD_QUALITY(10),
    CAPABILITY_WORK_MANAGER(11),
    CAPABILITY_WORK_MANAGER_DATABASE_IMPL(12),
    CAPABILITY_ANDROIDX_STARTUP_PROVIDER(13),
    UNRECOGNIZED(-1);

    public final int value;

    private Capability(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number, so asking for its -1 is an error.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Scans values() linearly and skips UNRECOGNIZED, so forNumber(13) gives
     * CAPABILITY_ANDROIDX_STARTUP_PROVIDER but forNumber(-1) and forNumber(99) both give null.
     */
    public static Capability forNumber(int number) {
        for (Capability e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
