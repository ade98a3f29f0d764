package app.ads;

import java.util.List;

/**
 * The settings of a tracked view's impression: its key, whether tracking is on, active, restricted, muted,
 * tracked or hidden, the values it matches, any extra parameters, and whether it has loaded and started.
 */
public abstract class BaseConfig {
    public String key;
    /**
     * Only tracking starts on; every other flag starts false and both lists null until a config
     * sets them.
     */
    public boolean enabled = true;
    public boolean active;
    public boolean restricted;
    public boolean muted;
    public boolean tracked;
    public boolean hidden;
    public boolean loaded;
    public boolean started;
    public List values;
    public List extras;
    /** Whether the layout watcher stays on after web views were found; no config key sets it, so it is off. */
    public boolean keepListening;
}
