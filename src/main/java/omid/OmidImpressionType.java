package omid;

/**
 * When an ad session counts its impression.
 */
public enum OmidImpressionType {
    /**
     * DEFINED_BY_JAVASCRIPT leaves the impression type to the page's script.
     */
    DEFINED_BY_JAVASCRIPT,
    UNSPECIFIED,
    LOADED,
    BEGIN_TO_RENDER,
    ONE_PIXEL,
    VIEWABLE,
    AUDIBLE,
    OTHER
}
