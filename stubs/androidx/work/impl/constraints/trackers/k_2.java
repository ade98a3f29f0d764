// Stand-in for an obfuscated class filed under androidx.work.impl.constraints.trackers (no served WorkManager holds it
// under this name): the trackers of battery charging (a), battery not low (b), network state (c) and storage not
// low (d).
package androidx.work.impl.constraints.trackers;

public final class k_2 {
    public final e_2 a;
    public final e_2 b;
    public final e_2 c;
    public final e_2 d;

    public k_2(e_2 a, e_2 b, e_2 c, e_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
