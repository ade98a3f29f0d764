/*
 * Hash key pairing a class, compared by identity, with a name compared by equals; hashCode
 * combines both, so equal keys hash alike.
 */
package com.unity3d.coherence;

/** Key pairing a class with a name. */
public final class ClassNameKey {
    public final Class type;
    public final String name;

    public ClassNameKey(Class type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // A null name throws NullPointerException here instead of returning false.
        return other instanceof ClassNameKey
                && type == ((ClassNameKey) other).type
                && name.equals(((ClassNameKey) other).name);
    }

    @Override
    public final int hashCode() {
        return 31 * type.hashCode() + name.hashCode();
    }
}
