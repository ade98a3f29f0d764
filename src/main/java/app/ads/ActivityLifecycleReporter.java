package app.ads;

import android.app.Activity;
import android.os.Bundle;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import util.MessageCatalog;

public final class ActivityLifecycleReporter extends ActivityCallbacksBase {
    public final AdEventHandler owner;
    public final ArrayList activityFilter;

    public ActivityLifecycleReporter(AdEventHandler adEventHandler, ArrayList arrayList) {
        this.owner = adEventHandler;
        this.activityFilter = arrayList;
    }

    public final void dispatchEvent(String eventName, List list) {
        String concat = MessageCatalog.concatDecoded("", "", eventName);
        AdEventHandler.dispatchAd(this.owner, concat, true, false, list);
        ThreadUtils.runOffMain(new LogPostTask(this, eventName, list));
    }

    @Override // app.ads.ActivityCallbacksBase
    public final void onActivityAttached(Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        if (AdEventHandler.matchesActivity(this.owner, activity, this.activityFilter)) {
            dispatchEvent(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        if (AdEventHandler.matchesActivity(this.owner, activity, this.activityFilter)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // app.ads.ActivityCallbacksBase
    public final void onActivityDetached(Activity activity) {
        dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        if (AdEventHandler.matchesActivity(this.owner, activity, this.activityFilter)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        if (AdEventHandler.matchesActivity(this.owner, activity, this.activityFilter)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if (AdEventHandler.matchesActivity(this.owner, activity, this.activityFilter)) {
            dispatchEvent(StringFog.decrypt("", ""), Arrays.asList(activity, bundle));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        if (AdEventHandler.matchesActivity(this.owner, activity, this.activityFilter)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        if (AdEventHandler.matchesActivity(this.owner, activity, this.activityFilter)) {
            dispatchEvent(StringFog.decrypt("", ""), Collections.singletonList(activity));
        }
    }
}
