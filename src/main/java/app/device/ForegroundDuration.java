/*
 * Computes the time since a session start (SessionClock.startElapsedRealtime) as read by a
 * SystemSupplier clock, minus the time counted in accumulatedMs; while inForeground is set, the
 * open span since lastForegroundMs is counted as well. getForegroundDuration only reads these
 * fields and changes none of them.
 */
package app.device;

import com.unity3d.ads.core.data.datasource.ForegroundDurationReader;
import com.unity3d.ads.core.data.datasource.LifecycleDataSource;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

import app.dispatch.SystemSupplier;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import coroutines.ScopeFactory;
import platform.SessionClock;
import flow.DeviceInfoFlow;
import flow.FlowCollector2;
import scope.ScopeHolder;

public final class ForegroundDuration implements ForegroundDurationReader {
    public final LifecycleDataSource lifecycle;
    public final Function0 uptimeClock;
    public final Function0 elapsedClock;
    public final DeviceInfoFlow foregroundState;
    public final AtomicLong accumulatedMs;
    public final AtomicLong lastForegroundMs;
    public final AtomicBoolean inForeground;
    public final ScopeHolder scope;

    public ForegroundDuration(LifecycleDataSource lifecycleDataSource, CoroutineDispatcher coroutineDispatcher) {
        SystemSupplier systemSupplier = new SystemSupplier(11);
        Function0 systemSupplier2 = () -> SessionClock.startElapsedRealtime;
        lifecycleDataSource.getClass();
        coroutineDispatcher.getClass();
        this.lifecycle = lifecycleDataSource;
        this.uptimeClock = systemSupplier;
        this.elapsedClock = systemSupplier2;
        this.foregroundState = FlowCollector2.createStateFlow(Boolean.FALSE);
        this.accumulatedMs = new AtomicLong(0);
        this.lastForegroundMs = new AtomicLong(0);
        this.inForeground = new AtomicBoolean(false);
        // Exceptions thrown in this scope go to IgnoringExceptionHandler and are dropped.
        this.scope = ScopeFactory.createScope(coroutineDispatcher.plus(new IgnoringExceptionHandler(CoroutineExceptionHandler.Key)));
    }

    @Override
    public final long getForegroundDuration() {
        long longValue = ((Number) this.elapsedClock.invoke()).longValue();
        // A start time of 0 counts as not yet recorded and yields 0.
        if (longValue == 0) {
            return 0L;
        }
        long longValue2 = ((Number) this.uptimeClock.invoke()).longValue();
        long accumulated = this.accumulatedMs.get();
        boolean flagged = this.inForeground.get();
        // The open span starts at lastForegroundMs or at the session start, whichever is later,
        // and is never stored.
        if (flagged) {
            accumulated += Math.max(0L, longValue2 - Math.max(this.lastForegroundMs.get(), longValue));
        }
        // Example: start 1000, now 9000, accumulated 2000, flag set and lastForegroundMs 7000 give
        // 2000+2000=4000 counted, so 8000-4000=4000 is returned; max(0, …) keeps the result
        // non-negative.
        return Math.max(0L, (longValue2 - longValue) - accumulated);
    }
}
