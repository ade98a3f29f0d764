/*
 * Turns an a26 target into a one-argument Kotlin function. The fixed kind picks which a26 static
 * receives the target and the argument, cast to the type that overload expects.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.a26;
import yads.cm0;
import yads.dm0;
import yads.gm0;
import yads.xl0;

/**
 * Adapter: forwards invoke to a static call on the target, chosen by kind.
 */
public final class A26Adapter implements Function1 {
    public final int kind;
    public final a26 target;

    public A26Adapter(a26 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        // Each cast must match the argument's runtime type, or ClassCastException is thrown before
        // a26 is called. Any kind outside 0–4 takes the gm0 branch.
        switch (kind) {
            case 0: return a26.a(target, (xl0) value);
            case 1: return a26.a(target, (cm0) value);
            case 2: return a26.a(target, (String) value);
            case 3: return a26.a(target, (dm0) value);
            case 4: return a26.b(target, (String) value);
            default: return a26.a(target, (gm0) value);
        }
    }
}
