// Stand-in for com.ironsource.sdk.controller.h, an obfuscated internal of the ironSource mediation SDK (outside
// code): only the members that the project calls.
package com.ironsource.sdk.controller;

import com.ironsource.b1_2;

import org.json.JSONObject;

/** The callback of a controller bridge call (a: its messenger); the stand-in's replies go nowhere. */
public class h {
    public final y0_2 a = new y0_2();

    public void b(boolean success, String callbackName, b1_2 result) {
    }

    public void a(String callbackName, JSONObject result, boolean success) {
    }
}
