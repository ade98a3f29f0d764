// Stand-in for an obfuscated class filed under androidx.work.impl.constraints.controllers (no served WorkManager holds
// it under this name): the controller of the network-not-roaming constraint.
package androidx.work.impl.constraints.controllers;

public final class e_2 extends d_2 {
    public e_2(androidx.work.impl.constraints.trackers.e_2 tracker) {
        super(tracker);
    }
}
