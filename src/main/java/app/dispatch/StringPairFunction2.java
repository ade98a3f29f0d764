/*
 * Feeds two String arguments and a stored jm4 to k12.a for selector 0, or to k40.a otherwise.
 */
package app.dispatch;

import kotlin.jvm.functions.Function2;

import yads.jm4;
import yads.k12;
import yads.k40;

public final class StringPairFunction2 implements Function2 {
    public final int selector;
    public final jm4 target;

    public StringPairFunction2(jm4 target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Both casts run before the switch, so a non-String argument fails with ClassCastException
        // whatever the selector is. Null passes through the cast unchanged.
        String str = (String) obj;
        String str2 = (String) obj2;
        switch (i) {
            case 0:
                return k12.a(this.target, str, str2);
            default:
                return k40.a(this.target, str, str2);
        }
    }
}
