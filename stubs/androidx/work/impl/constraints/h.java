// Stand-in for an obfuscated class filed under androidx.work.impl.constraints (no served library holds it under this
// name): the shrinker merged into it the collectors of several flow operators, the tag picking one (the collectors
// are handed (downstream, argument), or (argument, downstream) under tag 6). It hands each value on to the
// downstream collector unchanged.
package androidx.work.impl.constraints;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class h implements FlowCollector<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public h(int tag, Object first, Object second) {
        this.a = tag;
        this.b = first;
        this.c = second;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        FlowCollector downstream = (FlowCollector) (this.a == 6 ? this.c : this.b);
        return downstream.emit(value, continuation);
    }
}
