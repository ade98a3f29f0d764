/*
 * Applies a captured Function through one of ten helpers chosen by caseIndex. Most of them map or
 * flat-map the present value of an Optional or one side of an Either. The rest hash a list,
 * flatten to a stream, apply UI project settings, or derive a retry profile. Every branch passes
 * the captured function unchanged as the first argument and the applied value second.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public final class FutureUtilsFunction implements Function {
    public final Function function;
    public final int caseIndex;

    public FutureUtilsFunction(Function function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public Object apply(Object arg) {
        switch (caseIndex) {
            case 0:
                // Cases 0 and 7 pass the argument without a cast, so any type reaches the helper;
                // the other branches throw ClassCastException on a wrong type.
                return FutureUtils.mapOptionalValue(function, arg);
            case 1:
                return FutureUtils.flatMapRightValue(function, (Either) arg);
            case 2:
                return FutureUtils.mapRightValue(function, (Either) arg);
            case 3:
                return FutureUtils.flatMapOptional(function, (Optional) arg);
            case 4:
                return FutureUtils.mapLeftValue(function, (Either) arg);
            case 5:
                return FutureUtils.flatMapLeftValue(function, (Either) arg);
            case 6:
                return HashUtils.hashList(function, (List) arg);
            case 7:
                return ListUtils.flattenStream(function, arg);
            case 8:
                return StoreApi.PaymentOptions.applyUi(function, (StoreApi.PaymentOptions.ProjectSettings) arg);
            case 9:
            default:
                return AsyncRetryScheduler.RetryPolicy.optionalProfileFromFunction(function, (RetryPolicies) arg);
        }
    }
}
