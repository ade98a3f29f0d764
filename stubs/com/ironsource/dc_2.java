// Stand-in for an obfuscated internal class of the IronSource mediation SDK (outside code): its demand-only
// controller, created once (l) for an app key and user; it loads nothing and has no ad to show.
package com.ironsource;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

public class dc_2 {
    public static dc_2 l;

    public final BannerContainer f = new BannerContainer();

    public dc_2(String applicationKey, String userId, Context context) {
    }

    public boolean p(pa_2 placement) {
        return false;
    }

    public void n(pa_2 placement, HashMap params) {
    }

    /** The holder of the activity that banners are loaded in. */
    public static final class BannerContainer {
        public void c(Activity activity) {
        }
    }
}
