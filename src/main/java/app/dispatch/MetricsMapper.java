/*
 * Captures a to1, a b85, an e81, the DisplayMetrics and a w52, and exposes them as a one-argument
 * function. invoke hands all five plus its argument to a static no1 method: no1.a for kind 0 and
 * no1.b otherwise. The argument is passed on uncast as Object.
 */
package app.dispatch;

import android.util.DisplayMetrics;

import kotlin.jvm.functions.Function1;

import yads.b85;
import yads.e81;
import yads.no1;
import yads.to1;
import yads.w52;

public final class MetricsMapper implements Function1 {

    // Selects which delegate invoke calls.
    public final int kind;

    /**
     * All five references are final, so one instance always forwards the same collaborators; only
     * the invoke argument varies between calls.
     */
    public MetricsMapper(to1 streamSource, b85 delayUnit, e81 streamErrorHandler, DisplayMetrics displayMetrics, w52 resolver, int i) {
        this.kind = i;
        this.streamSource = streamSource;
        this.delayUnit = delayUnit;
        this.streamErrorHandler = streamErrorHandler;
        this.displayMetrics = displayMetrics;
        this.resolver = resolver;
    }

    public final to1 streamSource;
    public final b85 delayUnit;
    public final e81 streamErrorHandler;
    public final DisplayMetrics displayMetrics;
    public final w52 resolver;

    @Override
    public final Object invoke(Object obj) {
        // Locals are read in a different order than they are passed, but both calls use the
        // constructor's order: to1, b85, e81, DisplayMetrics, w52, then the input.
        switch(kind){
            case 0: {
                DisplayMetrics displayMetrics = this.displayMetrics;
                w52 resolver = this.resolver;
                to1 streamSource = this.streamSource;
                b85 delayUnit = this.delayUnit;
                e81 streamErrorHandler = this.streamErrorHandler;
                return no1.a(streamSource, delayUnit, streamErrorHandler, displayMetrics, resolver, obj);
            }
            default: {
                DisplayMetrics displayMetrics = this.displayMetrics;
                w52 resolver = this.resolver;
                to1 streamSource = this.streamSource;
                b85 delayUnit = this.delayUnit;
                e81 streamErrorHandler = this.streamErrorHandler;
                return no1.b(streamSource, delayUnit, streamErrorHandler, displayMetrics, resolver, obj);
            }
        }
    }
}
