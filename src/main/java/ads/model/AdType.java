package ads.model;

/**
 * The kind of ad a load asks for.
 */
public enum AdType {
    /**
     * The declaration order fixes ordinal(), so new kinds go at the end.
     */
    FULLSCREEN,
    BANNER
}
