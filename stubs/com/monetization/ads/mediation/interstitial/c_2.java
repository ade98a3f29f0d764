// Stand-in for com.monetization.ads.mediation.interstitial.c_2, a class of an outside ad SDK (its interstitial
// mediation): only the members that the project calls.
package com.monetization.ads.mediation.interstitial;

import yads.np3;

public class c_2 {
    public static Object a(c_2 p0, np3 p1) { return null; }
}
