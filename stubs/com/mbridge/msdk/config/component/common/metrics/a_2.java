// Stand-in for com.mbridge.msdk.config.component.common.metrics.a_2, an obfuscated type of an outside ad SDK: only
// the members that the project calls; it lets no event through.
package com.mbridge.msdk.config.component.common.metrics;

public class a_2 {
    public static boolean b(com.mbridge.msdk.tracker.e_2 event) {
        return false;
    }

    public static void c(android.content.Context context, com.mbridge.msdk.tracker.e_2 event) {
    }
}
