package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u673;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;
    public WeakReference applicationRef;
    public WeakReference currentActivity;
    public WeakReference createdActivity;
    public boolean configChanging = false;
    public final HashSet callbacks = new HashSet<>();
    public final WeakHashMap startedActivities = new WeakHashMap<>();

    static {
        StringFog.decrypt("", "");
    }

    public static synchronized ActivityTracker getInstance() {
        ActivityTracker activityTracker;
        synchronized (ActivityTracker.class) {
            if (instance == null) {
                instance = new ActivityTracker();
            }
            activityTracker = instance;
        }
        return activityTracker;
    }

    public final synchronized ArrayList snapshotCallbacks() {
        return new ArrayList<>(this.callbacks);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            synchronized (ActivityTracker.class) {
                if (this.currentActivity == null) {
                    this.currentActivity = new WeakReference<>(activity);
                    ThreadUtils.postToBackground(new ContextInitTask(activity));
                    ActivityTracker.class.notifyAll();
                }
            }
            ArrayList listeners = snapshotCallbacks();
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object obj = listeners.get(i);
                i++;
                ((u673) obj).onActivityCreated(activity, bundle);
            }
        } catch (Exception e) {
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            ArrayList listeners;
            synchronized (this) {
                listeners = new ArrayList<>(this.callbacks);
            }
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object obj = listeners.get(i);
                i++;
                ((u673) obj).onActivityDestroyed(activity);
            }
        } catch (Exception e) {
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            ArrayList listeners;
            synchronized (this) {
                listeners = new ArrayList<>(this.callbacks);
            }
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object obj = listeners.get(i);
                i++;
                ((u673) obj).onActivityPaused(activity);
            }
        } catch (Exception e) {
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        try {
            this.currentActivity = new WeakReference<>(activity);
            ThreadUtils.postToBackground(new ContextInitTask(activity));
            ArrayList listeners;
            synchronized (this) {
                listeners = new ArrayList<>(this.callbacks);
            }
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object obj = listeners.get(i);
                i++;
                ((u673) obj).onActivityResumed(activity);
            }
        } catch (Exception e) {
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        try {
            ArrayList listeners;
            synchronized (this) {
                listeners = new ArrayList<>(this.callbacks);
            }
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object obj = listeners.get(i);
                i++;
                ((u673) obj).onActivitySaveInstanceState(activity, bundle);
            }
        } catch (Exception e) {
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        try {
            if (this.currentActivity == null) {
                this.currentActivity = new WeakReference<>(activity);
                ThreadUtils.postToBackground(new ContextInitTask(activity));
            }
            synchronized (this) {
                this.startedActivities.put(activity, Boolean.TRUE);
            }
            ArrayList listeners = snapshotCallbacks();
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object obj = listeners.get(i);
                i++;
                ((u673) obj).onActivityStarted(activity);
            }
            if (activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                return;
            }
            synchronized (this) {
                // The first started activity brings the app to the foreground.
                if (this.startedActivities.size() == 1 && !this.configChanging) {
                    ArrayList foregroundListeners;
                    synchronized (this) {
                        foregroundListeners = new ArrayList<>(this.callbacks);
                    }
                    int foregroundSize = foregroundListeners.size();
                    int j = 0;
                    while (j < foregroundSize) {
                        Object obj = foregroundListeners.get(j);
                        j++;
                        ((u673) obj).c(activity);
                    }
                }
            }
        } catch (Exception e) {
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean z;
        try {
            ArrayList listeners = snapshotCallbacks();
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object obj = listeners.get(i);
                i++;
                ((u673) obj).onActivityStopped(activity);
            }
            this.configChanging = activity.isChangingConfigurations();
            synchronized (this) {
                if (this.startedActivities.remove(activity) == null || activity.getLocalClassName().equals(StringFog.decrypt("", ""))) {
                    z = false;
                } else {
                    z = this.startedActivities.size() == 0;
                }
            }
            // The last stopped activity sends the app to the background.
            if (!z || this.configChanging) {
                return;
            }
            ArrayList backgroundListeners;
            synchronized (this) {
                backgroundListeners = new ArrayList<>(this.callbacks);
            }
            int backgroundSize = backgroundListeners.size();
            int j = 0;
            while (j < backgroundSize) {
                Object obj = backgroundListeners.get(j);
                j++;
                ((u673) obj).b(activity);
            }
        } catch (Exception e) {
            ArgUtils.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
        }
    }
}
