// Stand-in for com.mbridge.msdk.config.component.log.LogCpt, a type of an outside ad SDK: only the members that
// the project calls; it lets no event through.
package com.mbridge.msdk.config.component.log;

public class LogCpt {
    public static boolean g(com.mbridge.msdk.tracker.e_2 event) {
        return false;
    }
}
