// Stand-in for com.facebook.s0_2, an obfuscated class of the Facebook SDK (outside code, not served): the user
// settings manager (a), its loading step (e) and the codeless-setup setting (g), which is off here.
package com.facebook;

public class s0_2 {
    public static final s0_2 a = new s0_2();
    public static final Setting g = new Setting();

    public void e() {
    }

    public static class Setting {
        public boolean a() {
            return false;
        }
    }
}
