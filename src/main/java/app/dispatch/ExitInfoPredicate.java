/*
 * Adapts ExitInfoUtil's boolean checks into a Function1 over ApplicationExitInfo, binding a
 * timestamp at construction so each exit record can be tested against it; kind picks the check.
 */
package app.dispatch;

import android.app.ApplicationExitInfo;

import kotlin.jvm.functions.Function1;

import yads.ExitInfoUtil;

public final class ExitInfoPredicate implements Function1 {
    public final int kind;
    public final long timestamp;

    public ExitInfoPredicate(long j, int i) {
        this.kind = i;
        this.timestamp = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The result is boxed because Function1 returns Object; an argument that is not an
                // ApplicationExitInfo throws ClassCastException.
                return Boolean.valueOf(ExitInfoUtil.a(this.timestamp, (ApplicationExitInfo) obj));
            default:
                return Boolean.valueOf(ExitInfoUtil.b(this.timestamp, (ApplicationExitInfo) obj));
        }
    }
}
