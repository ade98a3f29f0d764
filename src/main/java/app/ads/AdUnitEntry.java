package app.ads;

/**
 * A line item of an ad unit's config, by its name; a disabled one gets no event handler.
 */
public class AdUnitEntry {
    public final String name;
    public final String key;
    public final boolean disabled;

    public AdUnitEntry(String name, boolean disabled) {
        this.name = name;
        // The key is always the name itself, so two entries with the same name share a key.
        this.key = name;
        this.disabled = disabled;
    }
}
