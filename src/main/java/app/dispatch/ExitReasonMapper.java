/*
 * A stateless Function1 that casts its argument to ApplicationExitInfo and returns whatever
 * ExitInfoUtil.a produces for it.
 */
package app.dispatch;

import android.app.ApplicationExitInfo;

import kotlin.jvm.functions.Function1;

import yads.ExitInfoUtil;

public final class ExitReasonMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ExitInfoUtil.a((ApplicationExitInfo) obj);
    }
}
