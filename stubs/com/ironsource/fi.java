// Stand-in for com.ironsource.fi, an obfuscated internal of the ironSource mediation SDK (outside code): the switch
// map of the ad formats (position + 1 of each format).
package com.ironsource;

public final class fi {
    public static final int[] $SwitchMap$com$ironsource$mediationsdk$d_2;

    static {
        com.ironsource.mediationsdk.d_2[] formats = com.ironsource.mediationsdk.d_2.values();
        $SwitchMap$com$ironsource$mediationsdk$d_2 = new int[formats.length];
        for (int i = 0; i < formats.length; i++) {
            $SwitchMap$com$ironsource$mediationsdk$d_2[i] = i + 1;
        }
    }

    private fi() {
    }
}
