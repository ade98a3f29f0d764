// Stand-in for com.ironsource.v_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

/** The SDK's service manager: its configuration (e) and event manager (f). */
public class v_2 {

    public static String[] a = new String[0];

    private static final v_2 instance = new v_2("");
    private final k1_2 configuration = new k1_2();

    public v_2(String name) {
    }

    public static v_2 z() {
        return instance;
    }

    public static void g(String message) {
    }

    public k1_2 e() {
        return configuration;
    }

    public v_2 f() {
        return this;
    }

    public void a(d4 event) {
    }

    public void c() {
    }
}
