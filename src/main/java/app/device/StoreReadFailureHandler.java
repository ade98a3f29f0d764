package app.device;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

import proto.ByteStringMessage;

/**
 * The failure handler of a ByteString store's read (ConfigStoreSource): a read that fails with an
 * I/O error yields the empty message, as a missing or unreadable stored value does; any other
 * failure is thrown on. kind picks the lambda; this package has only kind 0.
 */
public final class StoreReadFailureHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public FlowCollector collector;
    public Throwable cause;
    public int label;

    public StoreReadFailureHandler(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object completion) {
        StoreReadFailureHandler lambda = new StoreReadFailureHandler(3, (Continuation) completion, this.kind);
        lambda.collector = (FlowCollector) collector;
        lambda.cause = (Throwable) cause;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                if (!(this.cause instanceof IOException)) {
                    StoreReadFailureHandler.<RuntimeException>rethrow(this.cause);
                }
                this.label = 1;
                Object emitted = this.collector.emit(ByteStringMessage.getDefaultInstance(), this);
                if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emitted;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable cause) throws T {
        throw (T) cause;
    }
}
