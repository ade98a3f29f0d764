// Stand-in for com.mbridge.msdk.config.manager.callback.a_2, an obfuscated type of an outside ad SDK: a config
// callback; the project calls none of its members.
package com.mbridge.msdk.config.manager.callback;

public class a_2 {
}
