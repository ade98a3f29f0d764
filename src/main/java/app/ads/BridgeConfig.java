package app.ads;

/**
 * The JavaScript bridge that a scanned ad web view is tracked through: its name and whether it is on.
 */
public final class BridgeConfig {
    public final String name;
    public final boolean enabled;

    public BridgeConfig(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
