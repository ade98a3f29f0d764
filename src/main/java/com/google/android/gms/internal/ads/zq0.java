package com.google.android.gms.internal.ads;

import config.ConfigMessage;
import config.ConfigMessageBuilder;
import coroutines.BaseSuspendLambda;
import lang.ResultUtils;
import lang.UnitResult;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The ads SDK's update of its config store under this name: kind 1 removes one key from the
 * stored {@link ConfigMessage} (the removal that StringStoreAccessor.removeKey hands the store).
 * It works on a builder copy; the rebuilt message is the store's new value.
 */
public final class zq0 extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final String key;
    public ConfigMessage message;

    public zq0(String key, Continuation completion, int kind) {
        super(2, completion);
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        zq0 lambda = new zq0(this.key, completion, this.kind);
        // The stored message arrives as the value.
        lambda.message = (ConfigMessage) value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((zq0) create(value, (Continuation) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any builder is made.
        ResultUtils.throwOnFailure(result);
        // The stored message is not edited in place; the key is removed on a builder made from it,
        // and only the rebuilt message reaches the store.
        com.google.protobuf.h0 builder = (ConfigMessageBuilder) this.message.toBuilder();
        builder.i();
        // Removing a key that is absent leaves the map as it was, so the rebuilt message then
        // matches the stored one.
        ConfigMessage.internalGetMutableMap((ConfigMessage) builder.d).remove(this.key);
        return builder.g();
    }
}
