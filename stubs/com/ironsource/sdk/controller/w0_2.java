// Stand-in for com.ironsource.sdk.controller.w0_2, an obfuscated internal of the ironSource mediation SDK (outside
// code): a task that holds the controller (a) it reports to.
package com.ironsource.sdk.controller;

public class w0_2 {
    public y0_2 a;
}
