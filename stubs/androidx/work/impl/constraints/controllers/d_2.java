// Stand-in for an obfuscated class filed under androidx.work.impl.constraints.controllers (no served WorkManager holds
// it under this name): a constraint controller over a tracker (a); b tells whether a work spec has its constraint,
// c whether a tracked state breaks it. Here no spec has a constraint and no state breaks one.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.e_2;
import androidx.work.impl.model.j_2;

public abstract class d_2 {
    public final e_2 a;

    protected d_2(e_2 tracker) {
        this.a = tracker;
    }

    public boolean b(j_2 spec) {
        return false;
    }

    public boolean c(Object state) {
        return false;
    }
}
