// Stand-in for com.ironsource.mediationsdk.f_2, an obfuscated internal of the ironSource mediation SDK (outside code):
// builds a tracking address from its parameters (c; here the address as given) and sends it (d; here nothing is sent).
package com.ironsource.mediationsdk;

public final class f_2 {
    private f_2() {
    }

    public static String c(String url, String b, String id, String c, String e, String f, String g, String h) {
        return url;
    }

    public static void d(String eventName, String id, String url) {
    }
}
