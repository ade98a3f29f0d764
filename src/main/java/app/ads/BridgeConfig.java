package app.ads;

/**
 * The JavaScript bridge that a tracked web view is given: its name and whether it is enabled.
 */
public final class BridgeConfig {
    public final String name;
    /**
     * Both fields are fixed at construction, so a changed bridge needs a new instance.
     */
    public final boolean enabled;

    public BridgeConfig(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }
}
