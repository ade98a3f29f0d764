// Stand-in for an obfuscated lambda holder filed under androidx.activity (the served library does not hold it): a
// deferred task of a merged class; it holds its owner and arguments and runs nothing of its own.
package androidx.activity;

public final class q_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public q_2(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
