package ads.config;

import app.device.ForegroundDuration;
import coroutines.BaseSuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lang.ResultUtils;
import lang.UnitResult;

/**
 * What ForegroundDuration does with each value of the app's lifecycle flow (ServiceFactory3 case
 * 27 collects the flow with it): the value tells whether the app is in the foreground. The flag
 * that ForegroundDuration names inForeground is set while the app is in the background (the factory
 * sets it when the app starts there, with the span's start in lastForegroundMs): leaving the
 * foreground sets it and records when; returning adds the span to accumulatedMs, the time that
 * ForegroundDuration.a subtracts.
 */
public final class LifecycleSuspendAction extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    public final ForegroundDuration tracker;
    public Object value;

    public LifecycleSuspendAction(ForegroundDuration tracker, Continuation completion) {
        super(2, completion);
        this.tracker = tracker;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each collected value gets a fresh action, so value is never shared between two calls.
        LifecycleSuspendAction action = new LifecycleSuspendAction(this.tracker, completion);
        action.value = value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LifecycleSuspendAction) create(value, (Continuation) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in by the continuation is rethrown before any tracker state changes.
        ResultUtils.throwOnFailure(result);
        // Anything but Boolean.TRUE, null included, counts as the background.
        boolean foreground = Boolean.TRUE.equals(this.value);
        // Read once, so both branches use the same instant.
        long now = ((Number) this.tracker.uptimeClock.invoke()).longValue();
        if (!foreground) {
            // Only a change into the background starts a span.
            if (!this.tracker.inForeground.getAndSet(true)) {
                this.tracker.lastForegroundMs.set(now);
            }
        } else if (this.tracker.inForeground.getAndSet(false)) {
            long reference = ((Number) this.tracker.elapsedClock.invoke()).longValue();
            // Counted from the later of the span's start or the reference, as ForegroundDuration.a
            // counts a running span.
            this.tracker.accumulatedMs.addAndGet(Math.max(0L, now - Math.max(this.tracker.lastForegroundMs.get(), reference)));
        }
        return UnitResult.INSTANCE;
    }
}
