// Stand-in for an obfuscated class filed under androidx.work (no served WorkManager holds it under this name): the
// constraints of a work request; a copy has its own trigger set.
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;

public final class d_2 {
    /** Requires charging (b), idle (c), storage not low (d); content-uri triggers (h). */
    public boolean b;
    public boolean c;
    public boolean d;
    public final Set h;

    public d_2() {
        this.h = new LinkedHashSet();
    }

    public d_2(d_2 other) {
        this.b = other.b;
        this.c = other.c;
        this.d = other.d;
        this.h = new LinkedHashSet(other.h);
    }
}
