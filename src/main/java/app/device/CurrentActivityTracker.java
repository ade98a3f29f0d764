/*
 * Tracks the most recently resumed Activity through Application lifecycle callbacks and returns it
 * from getCurrentActivity. The tracker registers itself on the Application found in
 * AdFormatHelper.appContext; since that context may be unset or not an Application at first, every
 * getCurrentActivity call retries until registration succeeds. The activity is held only through a
 * WeakReference, which onActivityResumed replaces and onActivityStopped or onActivityDestroyed
 * clears when that same instance leaves.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.unity3d.ads.core.data.datasource.CurrentActivityDataSource;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;

public final class CurrentActivityTracker implements CurrentActivityDataSource, Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so a reference written by a lifecycle callback is seen by getCurrentActivity on
     * other threads; null means no activity is tracked.
     */
    public volatile WeakReference activityRef;
    public final AdLoadHandler appContextProvider;
    public final AtomicBoolean registered;

    public CurrentActivityTracker(AdLoadHandler adLoadHandler) {
        adLoadHandler.getClass();
        this.appContextProvider = adLoadHandler;
        this.registered = new AtomicBoolean(false);
        // Registration may fail here if the app context is not set yet, so getCurrentActivity() retries it.
        registerLifecycleCallbacks();
    }

    @Override
    public final Activity getCurrentActivity() {
        registerLifecycleCallbacks();
        WeakReference weakReference = this.activityRef;
        if (weakReference != null) {
            // The activity may already be garbage-collected, so this can still return null.
            return (Activity) weakReference.get();
        }
        return null;
    }

    public final void registerLifecycleCallbacks() {
        AtomicBoolean atomicBoolean = this.registered;
        if (!atomicBoolean.get()) {
            this.appContextProvider.getClass();
            Context context = AdFormatHelper.appContext;
            Application application = null;
            if (context instanceof Application) {
                application = (Application) context;
            }
            // compareAndSet lets only one caller register even if several threads pass the get()
            // check at once; the flag stays false while no Application is available, so later
            // calls try again.
            if (application != null && atomicBoolean.compareAndSet(false, true)) {
                application.registerActivityLifecycleCallbacks(this);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        WeakReference weakReference = this.activityRef;
        Activity activity2 = null;
        if (weakReference != null) {
            activity2 = (Activity) weakReference.get();
        }
        if (activity2 == activity) {
            this.activityRef = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        activity.getClass();
        this.activityRef = new WeakReference(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        activity.getClass();
        bundle.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
        WeakReference weakReference = this.activityRef;
        Activity activity2 = null;
        if (weakReference != null) {
            activity2 = (Activity) weakReference.get();
        }
        // Compared by identity so that stopping or destroying an older activity after a newer one
        // resumed does not clear the newer reference.
        if (activity2 == activity) {
            this.activityRef = null;
        }
    }
}
