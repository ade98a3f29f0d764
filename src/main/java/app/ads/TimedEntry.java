package app.ads;

public final class TimedEntry {

    public final String key;
    public final androidx.lifecycle.t_2 lifecycle;
    public final long createdAt;
    public boolean closed;

    public TimedEntry(String key, androidx.lifecycle.t_2 lifecycle, long createdAt) {
        this.key = key;
        this.lifecycle = lifecycle;
        this.createdAt = createdAt;
    }
}
