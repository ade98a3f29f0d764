package session;

/**
 * The output-device states that the OMID processors tell apart: a television UI mode, or any other.
 */
public final class OutputDeviceType {
    /**
     * The only two states are 1 and 2, and 0 is neither.
     */
    public static final int TV = 1;
    public static final int OTHER = 2;

    private OutputDeviceType() {
    }
}
