// Stand-in for an obfuscated internal class of an outside ad SDK (AppLovin): only its nested
// callback interface, under its renamed method.
package com.applovin.impl;

public final class w3_2 {
    private w3_2() {
    }

    public interface b_2 {
        Object a(Object input);
    }
}
