package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.ads.network.AdNetworkRegistry;

import org.json.JSONObject;

public final class AdReporter {

    public static final String TAG = StringFog.decrypt("", "");

    public final CallbackAdapter listener;
    public final Cache config;
    public final com.ironsource.ci session;

    public Handler handler;
    public boolean paused;
    public boolean closed;
    public boolean finished;
    public boolean cancelled;
    public boolean sent;

    public int attempt;
    public int failures;
    public long lastTime;
    public volatile int retryCount;
    public volatile long startTime;

    public AdReporter(Cache config, CallbackAdapter listener, com.ironsource.ci session) {
        this.config = config;
        this.listener = listener;
        this.session = session;
        handler = new Handler(Looper.getMainLooper());
    }

    public void sendReport(final boolean force) {
        if (cancelled || handler == null) {
            return;
        }
        TrackingState mgr = TrackingState.getInstance();
        synchronized (mgr) {
            if (mgr.isShutdown) {
                return;
            }
        }
        cancelled = true;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        AdNetworkRegistry reg = (AdNetworkRegistry) config.registry;
        reg.getClass();
        JSONObject json = new JSONObject();
        try {
            json.put(StringFog.decrypt("", ""), reg.toJsonValue());
        } catch (Exception ignored) {
        }

        long timestamp = lastTime;
        int attemptCount = attempt;

        ReportRunnable task = new ReportRunnable(this, json, force, timestamp, attemptCount);
        RunnableTask wrapped = new RunnableTask(task);
        ThreadUtils.postToBackground(wrapped);
    }

}
