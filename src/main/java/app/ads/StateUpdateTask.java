package app.ads;

public final class StateUpdateTask extends SdkTask {
	public final app.ads.network.AdNetworkRegistry cache;
	public final String key;
	public final AdLogLevel errorType;

	public StateUpdateTask(app.ads.network.AdNetworkRegistry cache, String key, AdLogLevel errorType) {
		this.cache = cache;
		this.key = key;
		this.errorType = errorType;
	}

	@Override
	public final void run() {
		app.ads.network.AdNetworkRegistry mediationRegistry = cache;
		String adIdentifier = key;
		AdEventLogger ad = mediationRegistry.find(adIdentifier);
		if (ad != null) {
			AdEventState state = ad.eventState;
			if (state == AdEventState.PENDING
					|| state == AdEventState.LOADING
					|| state == AdEventState.READY) {
				ad.errorLevel = errorType;
				ad.logStateChange(AdEventState.CLOSED);
				app.ads.network.AdNetworkRegistry.put(mediationRegistry, adIdentifier, ad);
			}
		}
	}
}
