package app.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Handler backgroundHandler = startBackgroundHandler();

    public static final ScheduledExecutorService executor = (backgroundHandler == null)
            ? Executors.newSingleThreadScheduledExecutor() : null;

    public static void runOnMain(SdkTask task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return;
        }
        postToMain(task);
    }

    public static void runOffMain(final SdkTask task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            postToBackground(task);
            return;
        }
        task.run();
    }

    public static void postToMain(final SdkTask task) {
        try {
            mainHandler.post(task);
        } catch (Throwable err) {
            AdQualityLogger.logErrorFlag(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), false);
        }
    }

    public static void postToMainDelayed(final SdkTask task, long delayMs) {
        try {
            mainHandler.postDelayed(task, delayMs);
        } catch (Throwable err) {
            AdQualityLogger.logErrorFlag(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), false);
        }
    }

    public static void postToBackground(final SdkTask task) {
        try {
            if (backgroundHandler != null) {
                backgroundHandler.post(task);
            } else if (executor != null) {
                executor.execute(task);
            } else {
                AdQualityLogger.logErrorFlag(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), false);
            }
        } catch (Throwable err) {
            AdQualityLogger.logErrorFlag(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), false);
        }
    }

    public static void postToBackgroundDelayed(final SdkTask task, long delayMs) {
        try {
            if (backgroundHandler != null) {
                backgroundHandler.postDelayed(task, delayMs);
            } else if (executor != null) {
                executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
            } else {
                AdQualityLogger.logErrorFlag(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), false);
            }
        } catch (Throwable err) {
            AdQualityLogger.logErrorFlag(StringFog.decrypt("", ""),
                    StringFog.decrypt("", ""), false);
        }
    }

    // Tries up to three times to start the background handler thread.
    private static Handler startBackgroundHandler() {
        Handler result = null;
        for (int i = 0; i < 3; i++) {
            try {
                HandlerThread thread = null;
                try {
                    thread = new HandlerThread(StringFog.decrypt("", ""));
                    thread.start();
                    result = new Handler(thread.getLooper());
                    break;
                } catch (Throwable err) {
                    if (thread != null) {
                        thread.quitSafely();
                    }
                }
                AdQualityLogger.logErrorFlag(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), true);
            } catch (Throwable err) {
                AdQualityLogger.logErrorFlag(StringFog.decrypt("", ""),
                        StringFog.decrypt("", ""), true);
                break;
            }
        }
        return result;
    }
}
