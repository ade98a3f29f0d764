// Stand-in for com.ironsource.sdk.controller.e_2, an obfuscated internal of an outside SDK (not served): a merged
// holder whose kind names its role; its callers only create and keep it.
package com.ironsource.sdk.controller;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
