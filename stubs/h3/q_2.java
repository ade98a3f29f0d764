// Stand-in for the Google Mobile Ads SDK's video options (h3.q in the app's code): three flags.
package h3;

public final class q_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public q_2(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
