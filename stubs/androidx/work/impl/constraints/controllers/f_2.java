// Stand-in for an obfuscated class filed under androidx.work.impl.constraints.controllers (no served WorkManager holds
// it under this name): the controller of the network-unmetered constraint.
package androidx.work.impl.constraints.controllers;

import androidx.work.impl.constraints.trackers.e_2;

public final class f_2 extends d_2 {
    public f_2(e_2 tracker) {
        super(tracker);
    }
}
