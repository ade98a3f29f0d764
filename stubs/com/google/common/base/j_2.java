// Stand-in for an obfuscated class filed under com.google.common.base (no served guava holds it under this name): an
// optional value; f tells whether it is present, d gives it.
package com.google.common.base;

public final class j_2 {
    private final Object value;

    public j_2(Object value) {
        this.value = value;
    }

    public boolean f() {
        return value != null;
    }

    public Object d() {
        if (value == null) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value;
    }
}
