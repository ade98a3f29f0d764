// Stand-in for com.ironsource.t6_2, an obfuscated internal of the ironSource mediation SDK (outside code): the handler
// of one ad format, built from a source, a manager and a settings provider.
package com.ironsource;

import androidx.work.impl.constraints.trackers.e_2;

public final class t6_2 extends e_2 {
    public final Object source;
    public final Object manager;
    public final Object provider;

    public t6_2(Object source, Object manager, Object provider) {
        this.source = source;
        this.manager = manager;
        this.provider = provider;
    }
}
