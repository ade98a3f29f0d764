package status;

/**
 * How loading an ad ended.
 */
public enum LoadOutcome {
    /**
     * COMPLETED is the only outcome this enum can express.
     */
    COMPLETED
}
