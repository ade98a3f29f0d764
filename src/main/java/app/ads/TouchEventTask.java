package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.ufbff;

public final class TouchEventTask extends BaseTask {
    public final ColorSetter dispatcher;
    public final TouchListenerWrapper tracker;
    public final View target;
    public final MotionEvent motionEvent;

    public TouchEventTask(ColorSetter dispatcher, TouchListenerWrapper tracker, View target, MotionEvent motionEvent) {
        this.dispatcher = dispatcher;
        this.tracker = tracker;
        this.target = target;
        this.motionEvent = motionEvent;
    }

    @Override
    public final void execute() {
        ufbff listener = (ufbff) dispatcher.target;
        View targetView = this.target;
        MotionEvent event = this.motionEvent;
        listener.a(tracker, targetView, event);
    }
}
