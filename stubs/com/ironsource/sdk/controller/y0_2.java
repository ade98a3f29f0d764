// Stand-in for com.ironsource.sdk.controller.y0_2, an obfuscated internal of the ironSource mediation SDK (outside
// code): only the members that the project calls.
package com.ironsource.sdk.controller;

import com.google.android.gms.internal.games_v2.y_2;
import com.ironsource.b5_2;

/**
 * The controller's web-view messenger (a: its web view); g sends a reply to the page, which the stand-in drops. As the
 * controller it loads its page from a downloaded file (d) or reports why it could not (e); h holds its page state (c).
 */
public class y0_2 {
    public Object a;
    public final PageState h = new PageState();

    public static class PageState {
        public Object c;
    }

    public void d(b5_2 file) {
    }

    public void e(b5_2 file, y_2 error) {
    }

    public static void g(Object webView, String message, boolean success, Object first, Object second) {
    }
}
