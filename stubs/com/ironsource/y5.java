// Stand-in for com.ironsource.y5, an obfuscated class of the ironSource mediation SDK (outside code): the
// switch map of its ad types (interstitial 1, rewarded 2, others 0).
package com.ironsource;

public class y5 {
    public static final int[] $SwitchMap$ac$a_2 = new int[ac.a_2.values().length];

    static {
        $SwitchMap$ac$a_2[ac.a_2.INTERSTITIAL.ordinal()] = 1;
        $SwitchMap$ac$a_2[ac.a_2.REWARDED.ordinal()] = 2;
    }
}
