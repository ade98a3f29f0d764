// Stand-in for an obfuscated internal class of AndroidX core's view helpers (no served version holds it under this
// name): the shared map from views to the animators started on them.
package androidx.core.view;

import java.util.WeakHashMap;

public final class k0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private k0_2() {
    }
}
