// Stand-in for an obfuscated class filed under androidx.work.impl.constraints (no served WorkManager holds it under
// this name): the lambda (f) that names a constraint controller by its class's simple name.
package androidx.work.impl.constraints;

import kotlin.jvm.functions.Function1;

public final class e_2 {
    public static final Function1<Object, CharSequence> f = controller -> controller.getClass().getSimpleName();

    private e_2() {
    }
}
