package volume;

/** A merged helper whose kind picks its role; the volume observers are created with it and do not keep it. */
public final class VolumeFetcher {
    /**
     * Fixed at construction; nothing in this class reads it.
     */
    public final int kind;

    public VolumeFetcher(int kind) {
        this.kind = kind;
    }
}
