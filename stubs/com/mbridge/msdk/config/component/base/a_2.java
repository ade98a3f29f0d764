// Stand-in for com.mbridge.msdk.config.component.base.a_2, an obfuscated type of an outside ad SDK: only the members that the project calls.
package com.mbridge.msdk.config.component.base;

public class a_2 {
    public static void c(e_2 owner, d_2 value, boolean flag) {
    }
}
