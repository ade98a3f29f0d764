// Stand-in for an obfuscated collector of kotlinx.coroutines' flow operators (no served version holds it under this
// name), built with a reference to the last value, the downstream collector and the operator's function: it hands each
// value on to the downstream collector and keeps it as the last value.
package af;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class b0_2 implements FlowCollector<Object> {
    public final Ref.ObjectRef a;
    public final FlowCollector b;
    public final Object c;

    public b0_2(Ref.ObjectRef last, FlowCollector downstream, Object function) {
        this.a = last;
        this.b = downstream;
        this.c = function;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        this.a.element = value;
        return this.b.emit(value, continuation);
    }
}
