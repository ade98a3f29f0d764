package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapter extends ActivityProvider {

	@Override
	public final String getName() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final String getKey() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final Class getActivityClass() {
		return BidMachine.class;
	}

	@Override
	public final NativeCallRouter createHandler() {
		return new BidMachineRouter(StringFog.decrypt("", ""));
	}
}
