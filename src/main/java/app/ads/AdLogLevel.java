package app.ads;

/**
 * Why an ad network's ad failed, as the event logger describes it (by position; NONE describes nothing).
 */
public enum AdLogLevel {
    /**
     * Order matters. The logger reads these by position, so moving a constant changes what a
     * failure is described as.
     */
    NONE,
    DEFAULT,
    COMPLETED,
    FAILED,
    ERROR,
    MISSING_CODE
}
