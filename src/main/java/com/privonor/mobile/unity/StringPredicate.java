/*
 * Tests one value with a check chosen by kind, so one class can serve many filter conditions
 * without separate predicate types. Most kinds cast the value to String and hand it to a static
 * check, so a non-String input throws ClassCastException while null reaches the check unchanged.
 */
package com.privonor.mobile.unity;

import java.util.Objects;
import java.util.function.Predicate;

public final class StringPredicate implements Predicate {
    public final int kind;

    public StringPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object t) {
        switch (kind) {
            case 0:
                return PrivonorStoreClientNativeAndroid.JsonHelper.testString((String) t);
            case 1:
                return PrivonorStoreClientNativeAndroid.JsonHelper.NativeValidateResult.matchesString((String) t);
            case 2:
                return PrivonorStoreClientNativeAndroid.testStringKind2((String) t);
            case 3:
                return PrivonorStoreClientNativeAndroid.testStringKind3((String) t);
            case 4:
                return PrivonorStoreClientNativeAndroid.testStringKind4((String) t);
            case 5:
                return PrivonorStoreClientNativeAndroid.testStringKind5((String) t);
            case 6:
                return PrivonorStoreClientNativeAndroid.testStringKind6((String) t);
            case 7:
                return PrivonorStoreClientNativeAndroid.testStringKind7((String) t);
            case 8:
                return PrivonorStoreClientNativeAndroid.testStringKind8((String) t);
            case 9:
                return PrivonorStoreClientNativeAndroid.testStringKind9((String) t);
            case 10:
                // Kinds 10 and 14 skip the String cast, so they accept any type and return true
                // for every non-null value.
                return Objects.nonNull(t);
            case 11:
                return PrivonorStoreClientNativeAndroid.testStringKind11((String) t);
            case 12:
                return PrivonorStoreClientNativeAndroid.testStringKind12((String) t);
            case 13:
                return PrivonorStoreClientNativeAndroid.testStringKind13((String) t);
            case 14:
                // Same test as kind 10.
                return Objects.nonNull(t);
            default:
                // Every kind not listed, including 15 and any larger number, uses this check.
                return PrivonorStoreClientNativeAndroid.LoginResult.Success.matchesString((String) t);
        }
    }
}
