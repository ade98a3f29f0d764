// Stand-in for an obfuscated class filed under androidx.core.view (no served version holds it under this name): the
// status of a flag read, a source (a) and a reason code (b).
package androidx.core.view;

public final class o_2 {
    public final int a;
    public final int b;

    public o_2(int code) {
        this(0, code);
    }

    public o_2(int source, int code) {
        this.a = source;
        this.b = code;
    }
}
