// Stand-in for com.ironsource.sdk.controller.y0_2, an obfuscated internal of the ironSource mediation SDK (outside
// code): only the members that the project calls.
package com.ironsource.sdk.controller;

import com.google.android.gms.internal.games_v2.y_2;
import com.ironsource.b5_2;

/**
 * The controller's web-view messenger (a: its web view); g sends a reply to the page, which the stand-in drops. As the
 * controller it loads its page from a downloaded file (d) or reports why it could not (e); h holds its page state (c).
 * Its log tag is the field e; s(type) gives the listener of an ad product (none here), the field s hears the page's
 * messages and t its banner events, both dropped.
 */
public class y0_2 {
    /** How script errors are reported (0-3: to the console). */
    public static int Y;

    public Object a;

    /** The host view of the controller's page, with its JavaScript engine (c). */
    public HostView V = new HostView();

    public static class HostView {
        public Engine c;
    }

    /** Runs scripts in its web view, by evaluateJavascript while useEvaluate holds. */
    public static class Engine {
        public Object webView;
        public boolean useEvaluate = true;
    }
    public String e = "";
    public final Messages s = new Messages();
    public final BannerEvents t = new BannerEvents();
    public final PageState h = new PageState();

    public static class PageState {
        public Object c;
    }

    public static class Messages {
        public void a(String name, org.json.JSONObject params) {
        }
    }

    public static class BannerEvents {
        public void f(String demandSourceName, com.ironsource.bi adView) {
        }
    }

    /** The listener of an ad product's events. */
    public interface ProductListener {
        void g(com.ironsource.m2_2 productType, String demandSourceName);

        void j(com.ironsource.m2_2 productType, String appKey, String message);
    }

    public ProductListener s(com.ironsource.m2_2 productType) {
        return null;
    }

    public void d(b5_2 file) {
    }

    public void e(b5_2 file, y_2 error) {
    }

    public static void g(Object webView, String message, boolean success, Object first, Object second) {
    }
}
