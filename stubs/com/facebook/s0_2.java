// Stand-in for com.facebook.s0_2, an obfuscated class of the Facebook SDK (outside code, not served): the user
// settings manager (a), its loading step (e), the codeless-setup setting (g), which is off here, and c(), which
// answers false: the SDK is never initialized here.
package com.facebook;

public class s0_2 {
    public static final s0_2 a = new s0_2();
    public static final Setting g = new Setting();

    public static boolean c() {
        return false;
    }

    public void e() {
    }

    public static class Setting {
        public boolean a() {
            return false;
        }
    }
}
