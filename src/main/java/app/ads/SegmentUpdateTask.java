package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

import signin.AccountStore;

public final class SegmentUpdateTask extends SdkTask {
    public final TrackingState session;
    public final ISAdQualitySegment segment;

    public SegmentUpdateTask(TrackingState adQualityManager, ISAdQualitySegment iSAdQualitySegment) {
        this.session = adQualityManager;
        this.segment = iSAdQualitySegment;
    }

    @Override
    public final void execute() {
        TrackingState adQualityManager = this.session;
        boolean ready;
        synchronized (adQualityManager) {
            ready = adQualityManager.isReady;
        }
        if (ready) {
            AccountStore accountStore = adQualityManager.lifecycleHelper;
            if (accountStore != null) {
                ISAdQualitySegment iSAdQualitySegment = this.segment;
                JSONObject jSONObject = new JSONObject(iSAdQualitySegment.getCustomData());
                try {
                    if (!TextUtils.isEmpty(iSAdQualitySegment.getName())) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getName());
                    }
                    if (iSAdQualitySegment.getAge() != -1) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getAge());
                    }
                    if (!TextUtils.isEmpty(iSAdQualitySegment.getGender())) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getGender());
                    }
                    if (iSAdQualitySegment.getLevel() != -1) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getLevel());
                    }
                    if (iSAdQualitySegment.getIsPaying() != null) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getIsPaying().get());
                    }
                    if (iSAdQualitySegment.getInAppPurchasesTotal() != -1.0d) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getInAppPurchasesTotal());
                    }
                    if (iSAdQualitySegment.getUserCreationDate() != 0) {
                        jSONObject.put(StringFog.decrypt("", ""), iSAdQualitySegment.getUserCreationDate());
                    }
                } catch (JSONException unused) {
                }
                EventTracker eventTracker = (EventTracker) accountStore.delegate;
                eventTracker.trackEvent(StringFog.decrypt("", ""), jSONObject, null, null);
            }
        } else if (!ready) {
            AdQualityLogger.logErrorAlways(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        }
    }
}
