package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u43e;

public final class CallbackUnregister extends SdkTask {

	public final AdapterHolder manager;

	public final u43e listener;

	public CallbackUnregister(AdapterHolder manager, u43e listener) {
		this.manager = manager;
		this.listener = listener;
	}

	@Override
	public final void run() {
		manager.listeners.remove(listener);
	}
}
