package app.ads;

/**
 * The last touch that the overlay saw: when, where, and how long the finger was down (-1 before any touch).
 */
public final class TouchSnapshot {
    public final long timestamp;
    public final int x;
    public final int y;
    /**
     * The press duration in milliseconds, or -1 before any touch.
     */
    public final long details;

    public TouchSnapshot(long timestamp, int x, int y, long details) {
        this.timestamp = timestamp;
        this.x = x;
        this.y = y;
        this.details = details;
    }
}
