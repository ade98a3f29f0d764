// Stand-in for com.monetization.ads.mediation.banner.c_2, a class of an outside ad SDK (its banner mediation): only the members that the project calls.
package com.monetization.ads.mediation.banner;

import yads.n8_2;
import yads.np3;
import yads.pp;
import yads.sd3;
import yads.sp;
import yads.ul3;

public class c_2 {

    public static Object a(pp first, sp second, n8_2 adapter, c_2 owner, ul3 listener, sd3 options, np3 value) {
        return null;
    }
}
