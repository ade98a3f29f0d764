package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class SendEventTask2 extends BaseTask {
	public final EventTracker adsManager;

	public SendEventTask2(EventTracker adsManager) {
		this.adsManager = adsManager;
	}

	@Override
	public final void run() {
		EventTracker adsManager = this.adsManager;
		com.ironsource.y0_2 config = adsManager.config;
		String key = StringFog.decrypt(
			"",
			""
		);
		ThreadUtils.runOffMain(new TrackingNotifyTask(config, key));
		adsManager.trackEvent(StringFog.decrypt(
			"",
			""
		), new JSONObject(), null, null);
	}
}
