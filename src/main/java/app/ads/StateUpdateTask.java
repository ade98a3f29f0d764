package app.ads;

public final class StateUpdateTask extends Task2 {
	public final mediation.AdNetworkRegistry cache;
	public final String key;
	public final AdLogLevel errorType;

	public StateUpdateTask(mediation.AdNetworkRegistry cache, String key, AdLogLevel errorType) {
		this.cache = cache;
		this.key = key;
		this.errorType = errorType;
	}

	@Override
	public final void run() {
		mediation.AdNetworkRegistry mediationRegistry = cache;
		String adIdentifier = key;
		AdEventLogger ad = mediationRegistry.find(adIdentifier);
		if (ad != null) {
			AdEventState state = ad.eventState;
			if (state == AdEventState.PENDING
					|| state == AdEventState.LOADING
					|| state == AdEventState.READY) {
				ad.errorLevel = errorType;
				ad.logStateChange(AdEventState.CLOSED);
				mediation.AdNetworkRegistry.store(mediationRegistry, adIdentifier, ad);
			}
		}
	}
}
