// Stand-in for com.monetization.ads.mediation.appopenad.b_2, a class of an outside ad SDK (its app-open-ad mediation):
// only the members that the project calls.
package com.monetization.ads.mediation.appopenad;

import yads.md2;
import yads.np3;

public class b_2 {
    public static Object a(md2 p0, np3 p1) { return null; }

    public static Object a(b_2 p0, np3 p1) { return null; }
}
