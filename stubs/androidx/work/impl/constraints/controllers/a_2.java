// Stand-in for an obfuscated class filed under androidx.work.impl.constraints.controllers (no served WorkManager holds
// it under this name): the controllers of battery, storage and network constraints; kind names which.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.e_2;

public final class a_2 extends d_2 {
    public final int kind;

    public a_2(e_2 tracker, int kind) {
        super(tracker);
        this.kind = kind;
    }

    public a_2(e_2 tracker) {
        this(tracker, 1);
    }
}
