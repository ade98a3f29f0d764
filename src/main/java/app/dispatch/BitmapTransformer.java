/*
 * Adapts four captured values to Kotlin's one-argument function type. invoke forwards the owner,
 * target, options and resolver, plus its own argument, to a static method of pb1. The kind passed
 * at construction chooses that method once.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.dc1;
import yads.jb1;
import yads.pb1;
import yads.w52;

public final class BitmapTransformer implements Function1 {
    // Selects which delegate invoke calls.
    public final int kind;

    public BitmapTransformer(pb1 owner, dc1 target, jb1 options, w52 resolver, int i) {
        this.kind = i;
        this.owner = owner;
        this.target = target;
        this.options = options;
        this.resolver = resolver;
    }

    public final pb1 owner;
    public final dc1 target;

    public final jb1 options;
    public final w52 resolver;

    @Override
    public final Object invoke(Object obj) {
        // Only kind 0 reaches pb1.b; every other value, negatives included, falls to pb1.a with
        // the same arguments in the same order.
        switch (kind){
            case 0: {
                jb1 options = this.options;
                w52 resolver = this.resolver;
                return pb1.b(owner, target, options, resolver, obj);
            }
            default: {
                jb1 options = this.options;
                w52 resolver = this.resolver;
                return pb1.a(owner, target, options, resolver, obj);
            }
        }
    }
}
