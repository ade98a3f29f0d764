/*
 * Observes Android lifecycle events for one of two kinds of target. Selector 0 forwards the owner
 * and event to wo4.a. Any other selector treats the target as a StartedState and keeps its started
 * flag in step with the owner's start and stop events.
 */
package app.dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import state.StartedState;
import yads.wo4;

public final class LifecycleCallback implements LifecycleEventObserver {
    public final int selector;
    public final Object target;

    public LifecycleCallback(Object target, int i) {
        this.selector = i;
        this.target = target;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.selector) {
            case 0:
                wo4.a((wo4) this.target, lifecycleOwner, event);
                return;
            default:
                StartedState startedState = (StartedState) this.target;
                // Only ON_START and ON_STOP change the flag. For example, ON_CREATE, ON_START,
                // ON_RESUME leaves started true, and a later ON_PAUSE keeps it true until ON_STOP
                // sets it false.
                if (event == Lifecycle.Event.ON_START) {
                    startedState.started = true;
                    return;
                } else {
                    if (event == Lifecycle.Event.ON_STOP) {
                        startedState.started = false;
                        return;
                    }
                    return;
                }
        }
    }
}
