package androidx.work;

import com.google.android.gms.tasks.Task;
import com.unity3d.ads.adplayer.AdPlayerHost;
import com.unity3d.services.core.domain.ISDKDispatchers;
import com.unity3d.services.core.network.core.OkHttp3Client;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.tasks.TasksKt;

import okhttp3.OkHttpClient;

import ads.model.ProtocolType;
import ads.recovery.AwaitInitializationImpl;
import ads.recovery.GatewayInitializationHandler;
import app.di.ServiceKey;
import app.di.ServiceLocator;

/**
 * Suspend blocks of several unrelated callers in one class: the kind picks the block and the type
 * of the captured object, so create and invokeSuspend must agree on every kind.
 * Kind 2 destroys a banner's ad player once its web view has left the window
 * (AdPlayerDetachListener, WebViewAttachListener). Kind 6 sends the gateway the
 * initialization-completed request of a GatewayInitializationHandler. Kind 8 waits until the
 * session's initialization has ended and gives back its state (AwaitInitializationImpl). Kind 13
 * builds the SDK's HTTP client on the io dispatcher of the locator's dispatchers (ServiceFactory3
 * index 12). Kind 17 awaits a Play services task (app.device.FirebaseInstanceIdSource) and gives
 * back its result. Kind 19 (the billing start that GatewayInitializationHandler launches on a
 * billing.CacheRepository2) has no block: that object holds only the billing client, a scope and a
 * logger, none of which has a start to call, so it still ends in IllegalStateException.
 */
public final class e_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set at construction and passed on by every create, so a copy runs the same block as the
     * instance it came from.
     */
    public final int kind;
    public final Object captured;
    /**
     * This is 0 before the block's one suspension point and 1 after it. A resumed call takes the
     * else branch and only rethrows a failure.
     */
    public int label;

    public e_2(Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The cast for each kind must match the one in invokeSuspend. A wrong captured type fails
        // here with ClassCastException. Kinds without a block, 19 among them, throw.
        switch (this.kind) {
            case 2:
                return new e_2((AdPlayerHost) this.captured, continuation, 2);
            case 6:
                return new e_2((GatewayInitializationHandler) this.captured, continuation, 6);
            case 8:
                return new e_2((AwaitInitializationImpl) this.captured, continuation, 8);
            case 13:
                return new e_2((ServiceLocator) this.captured, continuation, 13);
            case 17:
                return new e_2((Task) this.captured, continuation, 17);
            default:
                throw new IllegalStateException("no suspend block of kind " + this.kind);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance, so label starts at 0 and the block runs from its
        // start. The scope argument is cast but not kept.
        return ((e_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // When a callee returns this marker, it later resumes this object through invokeSuspend
        // with its outcome as result.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.kind) {
            case 2:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    // The label is set before the call, so a resume after suspension lands on the
                    // else branch and does not destroy twice.
                    this.label = 1;
                    if (((AdPlayerHost) this.captured).destroy(this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 6:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    if (((GatewayInitializationHandler) this.captured).initCompletedRequest.invoke(this) == suspended) {
                        return suspended;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 8:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // Ended: initialized or failed; the first such state of the session is the answer.
                    result = FlowKt.first(
                            ((AwaitInitializationImpl) this.captured).sessionRepository.getInitializationStateFlow(),
                            (Function2) (state, continuation) -> state == ProtocolType.INITIALIZED || state == ProtocolType.FAILED,
                            this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                // On resume, result already holds the first ended state the flow emitted, so it is
                // returned as is.
                ResultKt.throwOnFailure(result);
                return result;
            case 13:
                // This kind never suspends, so it has no label steps.
                ResultKt.throwOnFailure(result);
                ISDKDispatchers dispatchers = (ISDKDispatchers) ((ServiceLocator) this.captured).resolve(
                        new ServiceKey("", JvmClassMappingKt.getKotlinClass(ISDKDispatchers.class)));
                // A new OkHttpClient is made each time this block runs, and nothing here caches
                // it.
                return new OkHttp3Client(dispatchers.b(), new OkHttpClient());
            case 17:
                if (this.label == 0) {
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    // A task that failed throws its exception here, and a cancelled one throws a
                    // cancellation.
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
