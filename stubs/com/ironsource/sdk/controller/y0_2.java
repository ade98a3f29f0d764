// Stand-in for com.ironsource.sdk.controller.y0_2, an obfuscated internal of the ironSource mediation SDK (outside
// code): only the members that the project calls.
package com.ironsource.sdk.controller;

/** The controller's web-view messenger (a: its web view); g sends a reply to the page, which the stand-in drops. */
public class y0_2 {
    public Object a;

    public static void g(Object webView, String message, boolean success, Object first, Object second) {
    }
}
