// Stand-in for an obfuscated class filed under androidx.appcompat.app (no served appcompat holds it under this name):
// the state of a field search, its options (e) and how many matches are still to be skipped (d).
package androidx.appcompat.app;

public final class i_2 {
    public final char kind;
    public final int mode;
    public Object e;
    public int d;

    public i_2(char kind, int mode) {
        this.kind = kind;
        this.mode = mode;
    }
}
