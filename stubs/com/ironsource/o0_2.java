// Stand-in for an obfuscated internal class of the IronSource mediation SDK (outside code): the analytics event
// that its initialization logs (no name here, so nothing is sent).
package com.ironsource;

import com.google.android.gms.internal.games_v2.y_2;

public final class o0_2 {
    public static final y_2 a = new y_2(0, "", 0);

    private o0_2() {
    }
}
