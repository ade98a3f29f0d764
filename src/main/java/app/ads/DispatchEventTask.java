package app.ads;

import util.MessageCatalog;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class DispatchEventTask extends BaseTask {
	public final InitErrorReporter reporter;
	public final String eventName;
	public final JSONObject params;

	public DispatchEventTask(InitErrorReporter reporter, String eventName, JSONObject params) {
		this.reporter = reporter;
		this.eventName = eventName;
		this.params = params;
	}

	@Override
	public final void run() {
		InitErrorReporter reporter = this.reporter;
		String eventName = this.eventName;
		JSONObject params = this.params;
		if (reporter.initialized) {
			return;
		}
		EventTracker tracker = ((TrackingState) reporter.config.d).requestSender;
		if (tracker == null) {
			AdQualityLogger.logError(
				TrackingState.logTag,
				MessageCatalog.newBuilder(eventName)
					.append(StringFog.decrypt(
						"",
						""
					)).toString()
			);
			return;
		}
		tracker.trackEvent(eventName, params, null, null);
	}
}
