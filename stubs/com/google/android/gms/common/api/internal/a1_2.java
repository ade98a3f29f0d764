// Stand-in for an obfuscated class of Google Play services (no served version holds it under this name): a value per
// thread whose first value kind picks; kind 6 gives each thread its own map (the script tokenizer's matcher cache).
package com.google.android.gms.common.api.internal;

import java.util.HashMap;

public final class a1_2 extends ThreadLocal<Object> {
    public final int kind;

    public a1_2(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 6 ? new HashMap<>() : null;
    }
}
