package com.unity3d.ads.adplayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas over a web-view player u; kind picks the lambda. Kind 1: the job that ran the player failed, so its
 * web view container is destroyed (MaxLinesCollector launches it in the player's context, beyond cancellation).
 */
public final class n_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final u player;
    public final int kind;
    public int label;

    public n_2(u player, Continuation completion, int kind) {
        super(2, completion);
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Carries player and kind into the new instance, so each invocation starts again at label
        // 0.
        return new n_2(this.player, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((n_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Label 0 is the first run; label 1 is the resumption after destroy suspended.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resumption after suspension lands in case 1 and does
                // not destroy twice.
                this.label = 1;
                Object destroyed = this.player.destroy(this);
                // When destroy suspends, the marker goes back to the caller, which later resumes
                // invokeSuspend with the result.
                if (destroyed == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return destroyed;
                }
                break;
            case 1:
                // Rethrows a failure of destroy that came back with the resumption.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
