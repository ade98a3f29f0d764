// Stand-in for com.mbridge.msdk.config.component.base.b_2, an obfuscated type of an outside ad SDK: a component's
// data; the project calls none of its members.
package com.mbridge.msdk.config.component.base;

public class b_2 {
}
