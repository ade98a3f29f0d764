// Stand-in for com.mbridge.msdk.config.component.vc.VCCpt, an obfuscated type of an outside ad SDK: only the members that the project calls.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public static void g(VCCpt component) {
    }

    public static void i(VCCpt component, String value) {
    }
}
