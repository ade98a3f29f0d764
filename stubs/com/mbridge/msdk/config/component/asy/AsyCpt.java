// Stand-in for com.mbridge.msdk.config.component.asy.AsyCpt, an obfuscated type of an outside ad SDK: only the
// members that the project calls, which do nothing.
package com.mbridge.msdk.config.component.asy;

import com.mbridge.msdk.config.component.base.b_2;

public class AsyCpt {
    public static void g(AsyCpt component, b_2 data) {
    }
}
