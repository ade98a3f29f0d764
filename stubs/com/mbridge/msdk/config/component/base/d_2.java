// Stand-in for com.mbridge.msdk.config.component.base.d_2, an obfuscated type of an outside ad SDK: only the members that the project calls.
package com.mbridge.msdk.config.component.base;

public class d_2 {
}
