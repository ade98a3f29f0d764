package omid;

/**
 * Who reports an ad session's events to Open Measurement: the native layer, the page's JavaScript, or nobody.
 */
public enum OmidOwner {
    NATIVE,
    JAVASCRIPT,
    /**
     * NONE: nobody reports this kind of event.
     */
    NONE
}
