package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u673;
import com.ironsource.adqualitysdk.sdk.listeners.u725;

import java.util.ArrayList;

public final class ActivityLifecycleTracker extends TrackerBase implements u673 {
    public static final String PRIMARY_KEY = StringFog.decrypt("", "");
    public static final String SECONDARY_KEY = StringFog.decrypt("", "");
    public ActivityTrackerConfig config;
    public Class activityType;
    public LifecycleCallbackAdapter activityListener;
    public boolean activityCreated;
    public boolean activityStarted;
    public boolean activityResumed;
    public boolean activityStopped;

    public ActivityLifecycleTracker(RequestBuilder pluginAdapterFactory) {
        super(pluginAdapterFactory);
    }

    public static boolean isActivityMatch(ActivityLifecycleTracker tracker, Activity activity) {
        Class<?> activityType = activity.getClass();
        if (null == tracker.activityType) {
            return false;
        }
        // Exact class match in test mode, otherwise subclasses match too
        return tracker.config.testMode ? tracker.activityType.equals(activityType) : tracker.activityType.isAssignableFrom(activityType);
    }

    @Override
    public final void b(Activity activity) {
        ThreadUtils.postToBackground(new ActivityTask(this, activity));
    }

    @Override
    public final void c(Activity activity) {
        ThreadUtils.postToBackground(new ForegroundCheckTask(this, activity));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        RestoreStateTask restoreStateTask = new RestoreStateTask(this, activity, bundle);
        if (config.enabled) {
            ThreadUtils.runOnMain(restoreStateTask);
        } else {
            ThreadUtils.postToMain(restoreStateTask);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ActivityFinishTask activityFinishTask = new ActivityFinishTask(this, activity);
        if (config.enabled) {
            ThreadUtils.runOnMain(activityFinishTask);
        } else {
            ThreadUtils.postToMain(activityFinishTask);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ThreadUtils.postToBackground(new ActivityPausedTask(this, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityResumedTask activityResumedTask = new ActivityResumedTask(this, activity);
        if (config.enabled) {
            ThreadUtils.runOnMain(activityResumedTask);
        } else {
            ThreadUtils.postToMain(activityResumedTask);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        SaveStateAction task = new SaveStateAction(this, activity, bundle);
        if (config.enabled) {
            ThreadUtils.runOnMain(task);
        } else {
            ThreadUtils.postToMain(task);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ThreadUtils.postToBackground(new ActivityCheckTask(this, activity));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityCleanupTask activityCleanupTask = new ActivityCleanupTask(this, activity);
        if (config.enabled) {
            ThreadUtils.runOnMain(activityCleanupTask);
        } else {
            ThreadUtils.postToMain(activityCleanupTask);
        }
    }

    @Override
    public final View getContentView(Object pluggableActivity) {
        return ((Activity) pluggableActivity).findViewById(android.R.id.content);
    }

    @Override
    public final Tracker createTracker() {
        return new WebViewInfo();
    }

    @Override
    public final void findWebViews(Object pluggableActivity, ArrayList listeners) {
        ActivityResolver.collectFromActivity((Activity) pluggableActivity, WebView.class, config.priority, config.adType, false, false, null, config.viewFilter, listeners);
    }

    @Override
    public final u725 getLifecycleCallbacks() {
        return this;
    }
}
