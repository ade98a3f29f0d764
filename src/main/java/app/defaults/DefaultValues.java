package app.defaults;

/**
 * The default values (DEFAULT) that BridgeHandler's kind 19 pairs with its mapper.
 */
public final class DefaultValues {
    public static final DefaultValues DEFAULT = new DefaultValues();

    /**
     * The constructor is private, so DEFAULT is the only instance.
     */
    private DefaultValues() {
    }
}
