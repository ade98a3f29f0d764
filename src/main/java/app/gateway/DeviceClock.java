package app.gateway;

/** A merged helper whose kind picks its role; the code only creates it and hands it on as a volume source's handler. */
public final class DeviceClock {
    public final int kind;

    public DeviceClock(int kind) {
        this.kind = kind;
    }
}
