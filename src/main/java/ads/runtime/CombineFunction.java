/*
 * A three-argument suspend function shaped for combining two flow values with a continuation;
 * variant picks the behaviour. Variant 0 pairs a NativeConfiguration with a Boolean. Variant 1
 * passes an AdLoadState through unchanged unless the Boolean is true, in which case it yields a
 * COMPLETED AdLoadStatus. invoke copies the arguments into a fresh instance and runs its body at
 * once.
 */
package ads.runtime;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.gateway.NativeConfiguration;

public final class CombineFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public Object value;
    public final int variant;

    public CombineFunction(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public Object invoke(Object first, Object second, Object third) {
        switch(this.variant) {
        case 0:
            NativeConfiguration nativeConfiguration = (NativeConfiguration)first;
            boolean enabled = ((Boolean)second).booleanValue();
            Continuation continuation = (Continuation)third;
            // A fresh instance per call keeps concurrent invocations from sharing value and flag.
            CombineFunction combine = new CombineFunction(3, continuation, 0);
            combine.value = nativeConfiguration;
            combine.flag = enabled;
            // Unit is never a failure, so throwOnFailure in the body does not throw on this path.
            return combine.invokeSuspend(Unit.INSTANCE);
        default:
            ads.model.AdLoadState state = (ads.model.AdLoadState)first;
            boolean completed = ((Boolean)second).booleanValue();
            Continuation stateContinuation = (Continuation)third;
            CombineFunction stateCombine = new CombineFunction(3, stateContinuation, 1);
            stateCombine.value = state;
            stateCombine.flag = completed;
            return stateCombine.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch(this.variant) {
        case 0:
            ResultKt.throwOnFailure(result);
            NativeConfiguration cnfg = (NativeConfiguration)this.value;
            Boolean enabled = flag;
            return new Pair(cnfg, enabled);
        default:
            ResultKt.throwOnFailure(result);
            ads.model.AdLoadState state = (ads.model.AdLoadState)this.value;
            // For example, (Loading, false) yields Loading, while (Loading, true) yields
            // AdLoadStatus(COMPLETED) whatever the incoming state.
            return this.flag ? new ads.model.AdLoadStatus(status.LoadOutcome.COMPLETED) : state;
        }
    }
}
