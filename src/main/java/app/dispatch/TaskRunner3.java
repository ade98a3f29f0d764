/*
 * Wraps a BeaconBuilder in a Runnable; run() calls BeaconBuilder.a for kind 0, b for kind 1 and c
 * for every other kind, passing the stored builder.
 */
package app.dispatch;

import yads.BeaconBuilder;

public final class TaskRunner3 implements Runnable {
    public final int kind;
    public final BeaconBuilder target;

    public TaskRunner3(BeaconBuilder beaconBuilder, int i) {
        this.kind = i;
        this.target = beaconBuilder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BeaconBuilder.a(this.target);
                return;
            case 1:
                BeaconBuilder.b(this.target);
                return;
            // Includes negative and out-of-range kinds.
            default:
                BeaconBuilder.c(this.target);
                return;
        }
    }
}
