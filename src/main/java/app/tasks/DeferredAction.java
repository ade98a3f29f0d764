package app.tasks;

/**
 * An action kept for later on behalf of host; mode says which host and what it does (21: the
 * ad-quality event tracker, told when the app moves between foreground and background).
 */
public final class DeferredAction {
    public final Object host;
    public final int mode;

    public DeferredAction(Object host, int mode) {
        this.host = host;
        this.mode = mode;
    }
}
