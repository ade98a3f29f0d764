package androidx.work;

import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.tasks.TasksKt;

/**
 * Suspend blocks of several unrelated callers in one class: the kind picks the block and the type
 * of the captured object, so create and invokeSuspend must agree on every kind. Kind 17 awaits a
 * Play services task (app.device.FirebaseInstanceIdSource) and gives back its result.
 */
public final class e_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object captured;
    public int label;

    public e_2(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 17:
                return new e_2((Task) this.captured, continuation, 17);
            default:
                throw new IllegalStateException("no suspend block of kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((e_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 17:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    result = TasksKt.await((Task) this.captured, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("no suspend block of kind " + this.kind);
        }
    }
}
