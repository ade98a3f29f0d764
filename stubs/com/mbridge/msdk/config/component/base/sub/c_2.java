// Stand-in for com.mbridge.msdk.config.component.base.sub.c_2, an obfuscated type of an outside ad SDK: only the members that the project calls.
package com.mbridge.msdk.config.component.base.sub;

public interface c_2 {
    void a(com.mbridge.msdk.config.component.base.d_2 value, boolean flag);
}
