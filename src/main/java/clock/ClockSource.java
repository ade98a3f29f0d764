package clock;

/** A merged helper whose kind picks its role; the volume observers only create it and keep it as their handler. */
public final class ClockSource {
    /**
     * Only stored here; nothing in this class acts on it.
     */
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }
}
