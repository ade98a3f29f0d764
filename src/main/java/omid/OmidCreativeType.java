package omid;

/**
 * The kind of creative that an ad session measures.
 */
public enum OmidCreativeType {
    /**
     * DEFINED_BY_JAVASCRIPT leaves the creative type to the page's script.
     */
    DEFINED_BY_JAVASCRIPT,
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
