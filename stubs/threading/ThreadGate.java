// Stand-in for an outside SDK's merged threading helper (filed under threading by its caller): its kind picks its
// role; the holder that keeps it only creates it.
package threading;

public final class ThreadGate {
    public final int kind;

    public ThreadGate(int kind) {
        this.kind = kind;
    }
}
