package app.ads;

import android.view.MotionEvent;

/**
 * Off the main thread: records the copied touch event as the overlay manager's last touch, then recycles the copy.
 */
public final class TouchDispatchTask extends SdkTask {
    public final TouchOverlayManager manager;
    public final MotionEvent event;

    public TouchDispatchTask(TouchOverlayManager manager, MotionEvent event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public final void execute() {
        MotionEvent event = this.event;
        try {
            TouchSnapshot snapshot = new TouchSnapshot(System.currentTimeMillis(), (int) event.getRawX(),
                    (int) event.getRawY(), event.getEventTime() - event.getDownTime());
            synchronized (manager) {
                manager.lastTouch = snapshot;
            }
        } finally {
            event.recycle();
        }
    }
}
