// Stand-in for an obfuscated internal class (no served version holds it under this name): the
// cached reflective lookups of a coroutine frame's module name; empty when all three are null.
package androidx.appcompat.widget;

import java.lang.reflect.Method;

public final class d3_2 {
    public final Method getModule;
    public final Method getDescriptor;
    public final Method name;

    public d3_2(Method getModule, Method getDescriptor, Method name) {
        this.getModule = getModule;
        this.getDescriptor = getDescriptor;
        this.name = name;
    }
}
