/*
 * Tracks whether the app's main activity is currently paused by listening to activity lifecycle
 * callbacks for the whole application. The main activity is the first one to report a start,
 * resume, pause or destroy, and it is replaced only once its weak reference is cleared. Each
 * relevant callback builds a new immutable State holding weak references to the main activity and
 * to that activity while it is paused, then stores it in an atomic reference so isPaused can be
 * read from any thread. Pause and destroy count as paused, start and resume clear it, and the
 * other callbacks are ignored.
 */
package com.privonor.android.mobile;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

final class FocusMonitor implements Application.ActivityLifecycleCallbacks {
    public FocusMonitor(@NonNull Application application) {
        // The state is assigned before registration so that no callback sees an unset field; until
        // the first callback it stays null, and isPaused returns false.
        this.state = new AtomicReference<>();

        application.registerActivityLifecycleCallbacks(this);
    }

    @AnyThread
    public boolean isPaused() {
        return isPaused(state.get());
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        Logger.debug(String.format(Locale.getDefault(), "[FocusMonitor] Activity destroyed (activity=%s)", activity.getLocalClassName()));
        // Destruction is treated like a pause; the weak references still let the activity be
        // collected afterwards.
        updatePausedState(activity, true);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Logger.debug(String.format(Locale.getDefault(), "[FocusMonitor] Activity paused (activity=%s)", activity.getLocalClassName()));
        updatePausedState(activity, true);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Logger.debug(String.format(Locale.getDefault(), "[FocusMonitor] Activity resumed (activity=%s)", activity.getLocalClassName()));
        updatePausedState(activity, false);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        Logger.debug(String.format(Locale.getDefault(), "[FocusMonitor] Activity started (activity=%s)", activity.getLocalClassName()));
        updatePausedState(activity, false);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    private void updatePausedState(@NonNull Activity activity, boolean paused) {
        State oldState = state.get();
        WeakReference<Activity> main = oldState != null ? oldState.getMainActivity() : null;
        WeakReference<Activity> oldPaused = oldState != null ? oldState.getPausedActivity() : null;
        WeakReference<Activity> newMain = main;
        // A replacement happens only when no main is recorded or its referent has been collected,
        // so after the first main is gone, the next activity to report becomes main.
        if (newMain == null || newMain.get() == null) {
            Logger.debug("[FocusMonitor] Updated the main activity to '" + activity.getLocalClassName() + "'");
            newMain = new WeakReference<>(activity);
        }
        // Only events of the main activity change the paused slot: main pausing stores it, main
        // starting or resuming clears it to null, and events from any other activity keep the old
        // value. Example: main A pauses, then B resumes, which leaves paused = A and isPaused
        // true.
        WeakReference<Activity> newPaused = newMain.get() == activity ? (paused ? new WeakReference<>(activity) : null) : oldPaused;
        // A fresh State is built instead of being mutated, so a reader always gets a matching pair
        // of references.
        State newState = new State(newMain, newPaused);
        state.set(newState);

        // Both paused values are computed only when debug logging is enabled, and a message is
        // written only when the value flips.
        if (Logger.isAllowed(LogLevel.DEBUG)) {
            int oldPausedInt = isPaused(oldState) ? 1 : 0;
            int newPausedInt = isPaused(newState) ? 1 : 0;
            if (oldPausedInt != newPausedInt) {
                Logger.debug(String.format(Locale.getDefault(), "[FocusMonitor] Paused state changed '%b' -> '%b'", oldPausedInt == 1, newPausedInt == 1));
            }
        }
    }

    @AnyThread
    private static boolean isPaused(@Nullable State state) {
        if (state != null) {
            Reference<Activity> main = state.getMainActivity();
            Reference<Activity> paused = state.getPausedActivity();
            // Compares the referents by identity: main A with paused A gives true, and main A with
            // no paused entry gives false; if both resolve to null, for example a collected main
            // with no paused entry, the result is true.
            return (main != null ? main.get() : null) == (paused != null ? paused.get() : null);
        }
        return false;
    }

    /**
     * Immutable snapshot of the two weak references; either one may be null.
     */
    public static final class State {
        private State(@Nullable WeakReference<Activity> mainActivity, @Nullable WeakReference<Activity> pausedActivity) {
            this.mainActivity = mainActivity;
            this.pausedActivity = pausedActivity;
        }

        @Nullable
        public WeakReference<Activity> getMainActivity() {
            return mainActivity;
        }

        @Nullable
        public WeakReference<Activity> getPausedActivity() {
            return pausedActivity;
        }

        @Nullable
        private final WeakReference<Activity> mainActivity;
        @Nullable
        private final WeakReference<Activity> pausedActivity;
    }

    @NonNull
    private final AtomicReference<State> state;
}
