package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import androidx.room.SharedStateHolder;

import com.ironsource.adqualitysdk.sdk.listeners.u6ba;

public final class LifecycleCallbackAdapter extends AppStateCallbacks {
    public final int mode;

    public final Object target;

    public LifecycleCallbackAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (this.mode == 2) {
            final SharedStateHolder tar = (SharedStateHolder) target;
            ((Handler) tar.secondary).removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (this.mode == 2) {
            final SharedStateHolder tar = (SharedStateHolder) target;
            ((Handler) tar.secondary).removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        switch (this.mode) {
            case 2:
                final SharedStateHolder tar = (SharedStateHolder) target;
                if (tar.flag) {
                    tar.flag = false;
                    ((u6ba) tar.primary).c(activity);
                }
                ((Handler) tar.secondary).removeCallbacksAndMessages(null);
                break;
            case 3:
                final AdEventHandler tar2 = (AdEventHandler) target;
                tar2.notifyListeners(JsonKeys.ACTIVITY_RESUMED, AdEventHandler.buildAdInfo(tar2, activity));
                break;
        }
    }

    @Override
    public void onAppForeground(Activity activity) {
        switch (this.mode) {
            case 1:
                ThreadUtils.runOffMain(new StartTask(this));
                break;
            case 4:
                final EventTracker tar = (EventTracker) target;
                if (tar.optedOut) {
                    ThreadUtils.runOffMain(new SendEventTask2(tar));
                }
                tar.optedOut = false;
                break;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 2:
                final SharedStateHolder tar = (SharedStateHolder) target;
                ((Handler) tar.secondary).postDelayed(new ActivityStartTask(tar, activity), 500L);
                break;
            case 3:
                final AdEventHandler tar2 = (AdEventHandler) target;
                tar2.notifyListeners(JsonKeys.ACTIVITY_PAUSED, AdEventHandler.buildAdInfo(tar2, activity));
                break;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (this.mode == 2) {
            final SharedStateHolder tar = (SharedStateHolder) target;
            ((Handler) tar.secondary).removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                ThreadUtils.postToBackground(new SessionResetTask(this));
                break;
            case 2:
                final SharedStateHolder tar = (SharedStateHolder) target;
                ((Handler) tar.secondary).removeCallbacksAndMessages(null);
                break;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (this.mode == 2) {
            final SharedStateHolder tar = (SharedStateHolder) target;
            ((Handler) tar.secondary).removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onAppBackground(Activity activity) {
        switch (this.mode) {
            case 1:
                ThreadUtils.runOffMain(new DetachTask(this));
                break;
            case 4:
                ((EventTracker)target).shutdown();
                break;
        }
    }
}
