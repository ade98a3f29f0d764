package app.ads;

import java.util.List;

/**
 * What the root and emulator checks of {@link RootDetector} found: rooted, emulator, and the codes of the checks that hit.
 */
public final class DeviceSignals {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final List<Integer> codes;

    public DeviceSignals(boolean rooted, boolean emulator, List<Integer> codes) {
        // firstFlag holds the rooted result and secondFlag the emulator result, in the
        // constructor's order.
        this.firstFlag = rooted;
        this.secondFlag = emulator;
        // The list is stored as given.
        this.codes = codes;
    }
}
