package app.ads;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResumedTask extends BaseTask {
	public final ActivityLifecycleTracker controller;
	public final Activity activity;

	public ActivityResumedTask(ActivityLifecycleTracker controller, Activity activity) {
		this.controller = controller;
		this.activity = activity;
	}

	@Override
	public final void run() {
		ActivityLifecycleTracker controller = this.controller;
		Activity activity = this.activity;
		if (ActivityLifecycleTracker.isActivityMatch(controller, activity)) {
			ThreadUtils.postToMain(new ActivityShowMainTask(this));
			controller.paused = false;
			controller.resumed = true;
			if (!controller.sentFirstEvent || controller.pendingReport) {
				if (!activity.isFinishing()) {
					String activityId = Integer.toHexString(activity.hashCode());
					if (!controller.sentFirstEvent) {
						controller.sentFirstEvent = true;
						JSONObject params = new JSONObject();
						controller.sendActivityEvent(activityId, params, activity);
					} else {
						JSONObject params = new JSONObject();
						try {
							params.put(JsonKeys.REPEATED, true);
						} catch (JSONException e) {
							AdQualityLogger.logError(
								ActivityLifecycleTracker.logTag,
								StringFog.decrypt(
									"",
									""
								) + e.getLocalizedMessage()
							);
						}
						controller.sendActivityEvent(activityId, params, activity);
					}
				}
			}
			controller.pendingReport = false;
		}
	}
}
