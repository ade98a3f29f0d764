// Stand-in for com.mbridge.msdk.config.manager.a_2, an obfuscated type of an outside ad SDK: only the members that
// the project calls, which do nothing.
package com.mbridge.msdk.config.manager;

import java.util.HashMap;

public class a_2 {
    public static void h(com.mbridge.msdk.config.manager.callback.a_2 callback, HashMap<String, Object> config) {
    }
}
