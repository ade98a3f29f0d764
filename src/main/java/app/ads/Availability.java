package app.ads;

/** Whether an ad network's module is missing, as AdUnitActivityProvider asks it (ModuleAvailability's probe). */
public final class Availability {
    private Availability() {
    }

    /**
     * True only when the probe's class fails to load; the exact inverse of
     * ModuleAvailability.isClassAvailable.
     */
    public static boolean isUnavailable(ActivityProvider probe) {
        return !ModuleAvailability.isClassAvailable(probe);
    }
}
