// Stand-in for Firebase Crashlytics' report send queue (outside code, renamed): it sends no report here, and keeps
// the counters that pace the sending.
package reporting;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

public final class ReportSendQueue {
    public final Counters reportCounters = new Counters();
    public double ratePerMinute = 10.0;
    public double backoffBase = 2.0;

    /**
     * Never completes it, unlike Crashlytics.
     */
    public void sendReport(Object report, TaskCompletionSource<?> completion) {
    }

    public int backoffStep() {
        return 0;
    }

    public static final class Counters {
        public final AtomicInteger pendingCount = new AtomicInteger();
    }
}
