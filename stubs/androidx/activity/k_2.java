// Stand-in for an obfuscated lambda holder filed under androidx.activity (the served library does not hold it): a
// deferred task of a merged class; it holds its owner and runs nothing of its own.
package androidx.activity;

public final class k_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
