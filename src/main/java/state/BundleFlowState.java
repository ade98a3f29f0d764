package state;

/**
 * Log level that the ads logging reads before it writes a line.
 */
public final class BundleFlowState {
    /**
     * Static and shared by every caller in the process. It is 0 until a value is set.
     */
    public static int current;

    private BundleFlowState() {
    }
}
