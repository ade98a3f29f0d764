package ads.visibility;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.applovin.impl.ja;
import com.google.android.gms.internal.ads.zzfxs;
import com.iab.omid.library.unity3d.internal.d$a;

/**
 * Tracks whether the app is in the foreground from activity start and stop events; every other
 * lifecycle callback does nothing. type picks both the listener type that is cast and notified and
 * the check used on stop. A change is reported only when the foreground flag actually flips and
 * listening is true. In that case the overridable hook runs first, then the listener. Subclasses
 * override isWebViewFocused or hasActiveWindow to keep the app counted as foreground after a stop.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    // Selects which kind of callback the listener field holds.
    public final int type;
    /**
     * Must be null or of the type that matches type, otherwise the cast throws. A null listener
     * only skips the callback.
     */
    public Object listener;

    /**
     * foreground is still updated while this is false, so changes made before listening is turned
     * on are never reported.
     */
    public boolean listening;
    /**
     * Starts false, so the first start event always reports a change.
     */
    public boolean foreground;

    public ActivityLifecycleTracker(int type) {
        this.type = type;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Starting any activity sets foreground to true. Later starts while already true report
        // nothing, so several activities produce one notification.
        switch (type) {
            case 0:
                if (!foreground) {
                    foreground = true;
                    if (listening) {
                        onVisibilityChanged(true);
                        d$a callback = (d$a) listener;
                        if (callback != null) {
                            callback.a(true);
                        }
                    }
                }
                break;
            case 1:
                updateState(true);
                break;
            case 2:
                if (!foreground) {
                    foreground = true;
                    if (listening) {
                        onVisibilityChanged(true);
                        com.iab.omid.library.ironsrc.internal.d$a callback = (com.iab.omid.library.ironsrc.internal.d$a) listener;
                        if (callback != null) {
                            callback.a(true);
                        }
                    }
                }
                break;
            default:
                if (!foreground) {
                    foreground = true;
                    if (listening) {
                        onVisibilityChanged(true);
                        com.iab.omid.library.mmadbridge.internal.d$a callback = (com.iab.omid.library.mmadbridge.internal.d$a) listener;
                        if (callback != null) {
                            callback.a(true);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (type) {
            case 0: {
                // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                boolean visible = ja.j().importance == 100 || isWebViewFocused();
                // On stop the app stays foreground if process importance is 100 or
                // isWebViewFocused is true. The base isWebViewFocused returns false, so there only
                // importance counts. Stopping one activity while another is visible therefore
                // reports no change.
                if (foreground != visible) {
                    foreground = visible;
                    if (listening) {
                        onVisibilityChanged(visible);
                        d$a callback = (d$a) listener;
                        if (callback != null) {
                            callback.a(visible);
                        }
                    }
                }
                break;
            }
            case 1:
                // Type 1 checks hasActiveWindow through isAppInForeground instead of
                // isWebViewFocused.
                updateState(isAppInForeground());
                break;
            case 2: {
                boolean visible = ja.j().importance == 100 || isWebViewFocused();
                if (foreground != visible) {
                    foreground = visible;
                    if (listening) {
                        onVisibilityChanged(visible);
                        com.iab.omid.library.ironsrc.internal.d$a callback = (com.iab.omid.library.ironsrc.internal.d$a) listener;
                        if (callback != null) {
                            callback.a(visible);
                        }
                    }
                }
                break;
            }
            default: {
                boolean visible = ja.j().importance == 100 || isWebViewFocused();
                if (foreground != visible) {
                    foreground = visible;
                    if (listening) {
                        onVisibilityChanged(visible);
                        com.iab.omid.library.mmadbridge.internal.d$a callback = (com.iab.omid.library.mmadbridge.internal.d$a) listener;
                        if (callback != null) {
                            callback.a(visible);
                        }
                    }
                }
                break;
            }
        }
    }

    private void onCreateNotify(Activity activity, Bundle bundle) {
    }

    private void onCreateTracker(Activity activity, Bundle bundle) {
    }

    private void onCreateObserver(Activity activity, Bundle bundle) {
    }

    private void onCreateCallback(Activity activity, Bundle bundle) {
    }

    private void onCreateHook(Activity activity, Bundle bundle) {
    }

    private void onDestroyObserver(Activity activity) {
    }

    private void onDestroyCallback(Activity activity) {
    }

    private void onDestroyHook(Activity activity) {
    }

    private void onResumeCallback(Activity activity) {
    }

    private void onResumeHook(Activity activity) {
    }

    private void onPauseCallback(Activity activity) {
    }

    private void onPauseHook(Activity activity) {
    }

    private void onStartCallback(Activity activity) {
    }

    private void onStartHook(Activity activity) {
    }

    private void onStopCallback(Activity activity) {
    }

    private void onStopHook(Activity activity) {
    }

    private void onSaveTracker(Activity activity, Bundle bundle) {
    }

    private void onSaveObserver(Activity activity, Bundle bundle) {
    }

    private void onSaveCallback(Activity activity, Bundle bundle) {
    }

    private void onSaveHook(Activity activity) {
    }

    private void notifyVisibilityListeners(boolean foreground) {
    }

    private void onForegroundChanged(boolean foreground) {
    }

    private void onWindowFocusChanged(boolean visible) {
    }

    /**
     * Base returns false. Subclasses may override it to count an active window as foreground for
     * type 1.
     */
    public boolean hasActiveWindow() {
        return false;
    }

    public boolean isAppInForeground() {
        return ja.j().importance == 100 || hasActiveWindow();
    }

    /**
     * Runs before the listener callback, and only on a reported change in the types 0, 2 and
     * default paths.
     */
    public void onVisibilityChanged(boolean visible) {
    }

    public void onStateChanged(boolean state) {
    }

    /**
     * Same change-then-notify rule as the other types, but calls onStateChanged and the zzfxs
     * listener's zzd.
     */
    public void updateState(boolean state) {
        if (foreground != state) {
            foreground = state;
            if (listening) {
                onStateChanged(state);
                zzfxs callback = (zzfxs) listener;
                if (callback != null) {
                    callback.zzd(state);
                }
            }
        }
    }

    /**
     * Base returns false. WebViewStateTracker overrides it to check focus on active session views.
     */
    public boolean isWebViewFocused() {
        return false;
    }
}
