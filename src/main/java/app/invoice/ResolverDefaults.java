package app.invoice;

/**
 * The resolver's defaults: the one instance, which BridgeHandler's kind 19 loads before it takes the default values.
 */
public final class ResolverDefaults {
    public static final ResolverDefaults INSTANCE = new ResolverDefaults();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ResolverDefaults() {
    }
}
