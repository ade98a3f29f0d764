package app.ads;

import android.os.Handler;

public final class CancelTimerTask extends SdkTask {
    public final ConditionalPostTask owner;

    public CancelTimerTask(ConditionalPostTask rawPostTask) {
        this.owner = rawPostTask;
    }

    @Override
    public final void execute() {
        EventTracker eventTracker = this.owner.owner.eventTracker;
        synchronized (eventTracker) {
            Handler handler = eventTracker.handler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            eventTracker.scheduleReport(true);
        }
    }
}
