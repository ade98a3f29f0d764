package app.ads;

/**
 * The state of an ad network's ad as the event logger follows it. By position: 1 records the click time, 2 the
 * error time, 3 the show time, and 3 to 5 write a log entry.
 */
public enum AdEventState {
    /**
     * Order matters. The logger goes by position, so inserting or moving a constant changes what
     * it records.
     */
    INITIAL,
    ACTIVE,
    CLOSED,
    SHOWN,
    LOADED,
    FAILED,
    DEFAULT,
    RUNNING,
    WAITING,
    PENDING,
    LOADING,
    READY,
    STATUS_CHANGED
}
